/*
 * Stand-in for gRPC's channel implementation as the first commit's inlined shutdownNow
 * (CallbackAdapter kind 5) reads it: its channel logger, shutdown, the tracker of its uncommitted
 * retriable streams and the synchronization executor its follow-up tasks (ChannelTask) are queued
 * on. grpc-core's own class is package-private; how the channel shuts down (served
 * io.grpc.ManagedChannel's shutdown) is its own and stays abstract here.
 */
package unnamed;

import io.grpc.ManagedChannel;

import java.util.concurrent.Executor;

public abstract class ChannelImpl extends ManagedChannel {
    /** Logs a channel event at a level. */
    public interface ChannelLog {
        void log(int level, String message);
    }

    public final ChannelLog channelLogger;
    public final RetryTracker retryTracker;
    public final Executor syncExecutor;

    protected ChannelImpl(ChannelLog channelLogger, Executor syncExecutor) {
        this.channelLogger = channelLogger;
        this.syncExecutor = syncExecutor;
        this.retryTracker = new RetryTracker(this);
    }
}
