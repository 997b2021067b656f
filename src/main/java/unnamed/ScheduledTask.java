/*
 * Async step that ignores its input and schedules an IndexedTask(6) on the holder's scheduler
 * after the fixed delay. It returns the scheduler's future, so the chain continues when that
 * future completes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class ScheduledTask implements AsyncFunction {
    public final SchedulerHolder executor;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTask(SchedulerHolder executor, long delay, TimeUnit unit) {
        this.executor = executor;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return executor.scheduler.schedule(new IndexedTask(6), delay, unit);
    }
}
