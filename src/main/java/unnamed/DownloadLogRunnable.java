/*
 * Records the outcome of a download future as an ExecutionStats event in two passes. A runnable
 * with any nonzero stage measures elapsed time and schedules a stage-0 copy of itself. The stage-0
 * copy maps the finished future to a status code, may merge extra data into the status entry, and
 * logs the stats through manager.eventLogger. The stage-0 copy reuses startTimeMs to carry elapsed
 * milliseconds, so the same field is a start time in one pass and a duration in the next.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class DownloadLogRunnable implements Runnable {
    /**
     * Zero selects the logging pass; every other value selects the timing pass in the default
     * branch.
     */
    private final int stage;
    public final MobileDataManager manager;
    /**
     * For the timing pass this is a millisecond reading of the elapsedRealtimeNanos clock; for a
     * stage-0 instance it holds the elapsed milliseconds that become stats.durationMs.
     */
    public final long startTimeMs;
    public final StatusEntry logBuilder;
    public final ListenableFuture resultFuture;
    public final AwarenessInput extras;

    public DownloadLogRunnable(MobileDataManager manager, long startTimeMs, StatusEntry logBuilder, ListenableFuture resultFuture, AwarenessInput extras, int stage) {
        this.stage = stage;
        this.manager = manager;
        this.startTimeMs = startTimeMs;
        this.logBuilder = logBuilder;
        this.resultFuture = resultFuture;
        this.extras = extras;
    }

    /**
     * Assigns the same fields as the first constructor with a different parameter order; the
     * timing pass uses this one to build the stage-0 copy.
     */
    public DownloadLogRunnable(MobileDataManager manager, StatusEntry logBuilder, ListenableFuture resultFuture, AwarenessInput extras, long startTimeMs, int stage) {
        this.stage = stage;
        this.manager = manager;
        this.logBuilder = logBuilder;
        this.resultFuture = resultFuture;
        this.extras = extras;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void run() {
        switch (stage) {
            case 0: {
                ListenableFuture future = this.resultFuture;
                Object result = null;
                int status;

                // Map the outcome of the future to a status code.
                try {
                    // Futures.getDone requires a completed future; if the future is not done it
                    // throws IllegalStateException, which falls into the status 8 branch below.
                    // Boolean true maps to 3 and false to 4.
                    result = Futures.getDone(future);
                    if (true == ((Boolean) result).booleanValue()) {
                        status = 3;
                    } else {
                        status = 4;
                    }
                } catch (Throwable t) {
                    Throwable err = t;

                    // getDone wraps a failure of the future in ExecutionException, so the cause is
                    // unwrapped before it is classified; a cancelled future throws
                    // CancellationException directly.
                    if (err instanceof ExecutionException) {
                        err = err.getCause();
                    }

                    if (err instanceof CancellationException) {
                        status = 5;
                    } else if (err instanceof InterruptedException) {
                        status = 6;
                    } else if (err instanceof IOException) {
                        status = 7;
                    } else if (err instanceof IllegalStateException) {
                        status = 8;
                    } else if (err instanceof IllegalArgumentException) {
                        status = 9;
                    } else if (err instanceof UnsupportedOperationException) {
                        status = 10;
                    } else if (err instanceof DownloadException) {
                        status = 11;
                    } else {
                        status = 4;
                    }
                }

                ProtoMessage logEntry = this.logBuilder;

                // Merge the extra log data into the entry when a result is available.
                if (result != null) {
                    AwarenessInput extras = this.extras;
                    // The new builder is seeded with the original entry, extras.secondary is
                    // merged on top, and the built message replaces logEntry.
                    MessageBuilder entryBuilder = (MessageBuilder) logEntry.dynamicMethod(5, null);
                    entryBuilder.mergeFrom(logEntry);
                    entryBuilder.mergeFrom((ProtoMessage) extras.secondary);
                    logEntry = (StatusEntry) entryBuilder.build();
                }

                MessageBuilder statsBuilder = ExecutionStats.DEFAULT_INSTANCE.createBuilder();

                // Every field write below follows the same pattern: make the builder's instance
                // mutable if needed, then read instance again before writing to it.
                if (!statsBuilder.instance.isMutable()) {
                    statsBuilder.copyOnWrite();
                }

                ExecutionStats stats = (ExecutionStats) statsBuilder.instance;
                stats.kind = 1;
                stats.bitField0 = 1 | stats.bitField0;

                if (!statsBuilder.instance.isMutable()) {
                    statsBuilder.copyOnWrite();
                }

                stats = (ExecutionStats) statsBuilder.instance;
                // Status codes shift down by two, so true logs 1, false or an unclassified error
                // logs 2, and cancellation through DownloadException log 3 through 9.
                stats.resultCode = status - 2;
                stats.bitField0 |= 2;

                if (!statsBuilder.instance.isMutable()) {
                    statsBuilder.copyOnWrite();
                }

                stats = (ExecutionStats) statsBuilder.instance;
                stats.bitField0 = 4 | stats.bitField0;
                stats.durationMs = startTimeMs;

                if (!statsBuilder.instance.isMutable()) {
                    statsBuilder.copyOnWrite();
                }

                ExecutionStats statsInstance = (ExecutionStats) statsBuilder.instance;

                // getClass() throws NullPointerException on a null entry before it can be added to
                // the list.
                logEntry.getClass();
                ProtoList entries = statsInstance.statusEntries;

                // The repeated list is replaced by a mutable copy before the add when the current
                // list is not modifiable.
                if (!entries.isModifiable()) {
                    statsInstance.statusEntries = ProtoMessage.mutableCopy(entries);
                }

                MobileDataManager manager = this.manager;
                statsInstance.statusEntries.add(logEntry);

                // Log the download stats.
                ExecutionStats builtStats = (ExecutionStats) statsBuilder.build();
                manager.eventLogger.log(builtStats);
                break;
            }

            default: {
                long startTimeMs = this.startTimeMs;
                // The nanosecond clock is converted to milliseconds before the start is
                // subtracted, e.g. 5,000,000,000 ns is 5000 ms, and a start of 4200 gives 800 ms.
                long elapsedTimeNs = DownloadHelpers.elapsedRealtimeNanos() / 1000000L - startTimeMs;

                MobileDataManager manager = this.manager;
                StatusEntry logBuilder = this.logBuilder;
                ListenableFuture resultFuture = this.resultFuture;
                AwarenessInput extras = this.extras;

                // The stage-0 copy is wrapped by CallbackWrapper and submitted to manager.executor
                // rather than run inline.
                Futures.submit(CallbackWrapper.wrapRunnable(new DownloadLogRunnable(manager, logBuilder, resultFuture, extras, elapsedTimeNs, 0)), manager.executor);
                break;
            }
        }
    }

}
