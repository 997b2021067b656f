package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Holds the scheduler ScheduledTask schedules its delayed task on. Nothing in the first commit
 * makes one, so it only carries the scheduler.
 */
public final class SchedulerHolder {
    public final ListeningScheduledExecutorService scheduler;

    public SchedulerHolder(ListeningScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
