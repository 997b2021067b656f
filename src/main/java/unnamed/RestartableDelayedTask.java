package unnamed;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Runs a {@link Runnable} after a fixed delay, keeping at most one scheduled run pending.
 */
public final class RestartableDelayedTask {
  public final Runnable task;
  private final long delay;
  private final TimeUnit delayUnit;
  private final ListeningScheduledExecutorService scheduler;
  private final ListeningScheduledExecutorService fallbackScheduler;
  public Optional<ListenableFuture> pendingFuture = Optional.empty();

  /**
   * Constructs a task with the provided delay that utilizes the provided scheduler to execute
   * the task after the delay.
   *
   * @param task the runnable to run asynchronously
   * @param delay the delay to schedule by
   * @param unit the TimeUnit of the delay param
   * @param scheduler the executor that will run the runnable
   * @param fallbackScheduler the alternative executor for scheduling and running the task
   */
  public RestartableDelayedTask(
      Runnable task,
      long delay,
      TimeUnit unit,
      ListeningScheduledExecutorService scheduler,
      ListeningScheduledExecutorService fallbackScheduler) {
    this.task = task;
    this.delay = delay;
    this.delayUnit = unit;
    this.scheduler = scheduler;
    this.fallbackScheduler = fallbackScheduler;
  }

  /** Cancels the execution of the task if the task is pending. */
  public void cancel2() {
    // isPending already implies a future is present. cancel(false) does not interrupt a run
    // already in progress.
    if (isPending() && pendingFuture.isPresent()) {
      pendingFuture.get().cancel(false);
    }
  }

  /** Cancels a pending run and schedules the task again on the primary scheduler. */
  public void restart() {
    cancel2();
    scheduleWithPrimary();
  }

  /** Schedules the task on the primary scheduler unless it is already pending. */
  public void scheduleWithPrimary() {
    schedule(scheduler);
  }

  /** Schedules the task on the fallback scheduler unless it is already pending. */
  public void scheduleWithFallback() {
    schedule(fallbackScheduler);
  }

  /** Returns true if the task was scheduled and is not done and not cancelled. */
  public boolean isPending() {
    // No future ever scheduled counts as not pending.
    return pendingFuture
        .map(future -> Boolean.valueOf(!future.isDone() && !future.isCancelled()))
        .orElse(false);
  }

  private void schedule(ListeningScheduledExecutorService executor) {
    // At most one run is pending. A call while pending is a no-op: the delay is not restarted, and
    // a fallback request during a primary run is ignored.
    if (isPending()) {
      return;
    }

    ListenableFuture future = kox.q(new AsyncTaskSwitch(this, 3), delay, delayUnit, executor);
    // The completion callback runs on the same executor that ran the task.
    kox.z(future, new SwitchAsyncCallback(this, 13), executor);
    this.pendingFuture = Optional.of(future);
  }
}
