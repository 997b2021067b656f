/*
 * Holds at most one scheduled retry future, along with the executor it keeps for callers.
 * cancelPendingRetry cancels a retry that is still pending without interrupting one already
 * running, and clears the reference in every case.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class XfinityRetryHandler {
    public static final kko LOG = kko.m("com/google/android/apps/scone/speedboost/xfinity/XfinityTS43RetryHandlerImpl");
    /**
     * LOGGER is the same instance as LOG.
     */
    public static final kko LOGGER = LOG;
    public ScheduledFuture retryFuture;
    public final ScheduledExecutorService executor;

    public XfinityRetryHandler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public final void cancelPendingRetry() {
        if (this.retryFuture != null && !this.retryFuture.isDone()) {
            LOG.f()
                    .j("com/google/android/apps/scone/speedboost/xfinity/XfinityTS43RetryHandlerImpl", "cancelPendingRetry", 75, "XfinityTS43RetryHandlerImpl.java")
                    .s("XfinityRetryHandler: Cancelling pending retry.");
            // Passing false lets a retry that is already running finish; only one that has not
            // started yet is stopped.
            this.retryFuture.cancel(false);
        }
        // Cleared even when the future is already done or null, so a later check sees no pending
        // retry.
        this.retryFuture = null;
    }

}
