/*
 * Stand-in for a follow-up task of gRPC's channel shutdown as the first commit inlined it
 * (CallbackAdapter kind 5 queues kind 4 with the retry tracker and kind 1 with the channel on the
 * channel's synchronization executor). What each does is gRPC's own and not shown by the first
 * commit, so run throws.
 */
package unnamed;

public final class ChannelTask implements Runnable {
    private final int kind;
    public final Object target;

    public ChannelTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("gRPC shutdown task " + kind + " is not shown by the app");
    }
}
