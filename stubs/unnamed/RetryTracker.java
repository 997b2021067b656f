/*
 * Stand-in for gRPC's registry of a channel's uncommitted retriable streams as the first commit's
 * inlined shutdownNow (CallbackAdapter kind 5) reads it: the channel it belongs to.
 */
package unnamed;

public final class RetryTracker {
    public final ChannelImpl channel;

    public RetryTracker(ChannelImpl channel) {
        this.channel = channel;
    }
}
