/*
 * Stand-in for Play services' wearable channel listener (ChannelApi.ChannelListener), under the name
 * its callers use; no registry serves it. Told when a channel opens, closes, or one of its sides
 * closes.
 */
package unnamed;

import com.google.android.gms.wearable.Channel;

public interface ChannelListener {
    void onChannelOpened(Channel channel);

    void onChannelClosed(Channel channel);

    void onInputClosed(Channel channel);

    void onOutputClosed(Channel channel);
}
