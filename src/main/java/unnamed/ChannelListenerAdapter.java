/*
 * Adapts a BatchManager to the ChannelListener callbacks without acting on any channel event: each
 * of the four callbacks only calls getClass() on its channel, which throws NullPointerException
 * when the channel is null. Equality and hash code come solely from the wrapped BatchManager, so
 * two adapters over equal managers count as the same set member or map key.
 */
package unnamed;

import com.google.android.gms.wearable.Channel;

public final class ChannelListenerAdapter implements ChannelListener {
    private final BatchManager callback;

    public ChannelListenerAdapter(BatchManager batchManager) {
        this.callback = batchManager;
    }

    @Override
    public final void onChannelOpened(Channel channel) {
        channel.getClass();
    }

    @Override
    public final void onChannelClosed(Channel channel) {
        channel.getClass();
    }

    @Override
    public final void onInputClosed(Channel channel) {
        channel.getClass();
    }

    @Override
    public final void onOutputClosed(Channel channel) {
        channel.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.callback.equals(((ChannelListenerAdapter) obj).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
