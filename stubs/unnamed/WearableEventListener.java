/*
 * Stand-in for Play services' WearableListenerService; no registry serves
 * it. The listener that wearable events are handed to: it hears channel events itself and through
 * h, and is told of the connected nodes. Its callbacks do nothing unless a subclass overrides them.
 */
package unnamed;

import com.google.android.gms.wearable.Channel;

import java.util.List;

public class WearableEventListener implements ChannelListener {
    /** Also hears the channel events. */
    public final ChannelListener h;

    public WearableEventListener(ChannelListener h) {
        this.h = h;
    }

    /** The nodes now connected. */
    public void a(List nodes) {
    }

    @Override
    public void onChannelOpened(Channel channel) {
    }

    @Override
    public void onChannelClosed(Channel channel) {
    }

    @Override
    public void onInputClosed(Channel channel) {
    }

    @Override
    public void onOutputClosed(Channel channel) {
    }
}
