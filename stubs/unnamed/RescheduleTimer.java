/*
 * Stand-in for gRPC's rescheduler (io.grpc.internal.Rescheduler, package private in grpc-core): a
 * timer whose deadline can move without cancelling the scheduled wake-up. The wake-up is
 * DispatchTask kind 15 (hand over to the executor), which runs kind 14 (run the task or sleep on).
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RescheduleTimer {
    final Runnable task;
    final Executor executor;
    final ScheduledExecutorService scheduler;
    /** How far reschedule moves the deadline. */
    final long delayNanos;
    boolean enabled;
    long runAtNanos;
    ScheduledFuture<?> future;

    RescheduleTimer(Runnable task, Executor executor, ScheduledExecutorService scheduler, long delayNanos) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.delayNanos = delayNanos;
    }

    long currentNanos() {
        return System.nanoTime();
    }

    /** Moves the deadline to delayNanos from now; schedules a wake-up only if none comes in time. */
    void reschedule() {
        long newRunAtNanos = currentNanos() + delayNanos;
        enabled = true;
        if (future == null || newRunAtNanos - runAtNanos < 0) {
            if (future != null) {
                future.cancel(false);
            }
            future = scheduler.schedule(new DispatchTask(this, 15), delayNanos, TimeUnit.NANOSECONDS);
        }
        runAtNanos = newRunAtNanos;
    }
}
