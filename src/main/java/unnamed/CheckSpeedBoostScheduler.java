package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the executor that the check of an active speed boost is scheduled on, and the pending
 * check (opportunisticSubscriptions, a ScheduledFuture) so that a lost network can cancel it.
 */
public final class CheckSpeedBoostScheduler {
    public final ScheduledExecutorService executor;
    public Object opportunisticSubscriptions;

    public CheckSpeedBoostScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
