/*
 * Wraps a scheduled executor so every task runs through one sequential queue built over it, while
 * the delegate keeps the timing. Immediate work goes straight into the queue. Delayed and periodic
 * work is handed to the delegate as a small job that only enqueues the real task when it fires.
 * One-shot futures pair the task's result with the delegate's timer, and lifecycle calls act on
 * the delegate alone.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the tasks given to it one at a time, in the order they become due, on a shared scheduled
 * executor: a task submitted now waits for the one before it, and a scheduled task joins the
 * queue when its delay has passed. Shutting it down shuts down the shared executor.
 */
public final class SequentialScheduledExecutor extends AbstractListeningExecutorService
        implements ListeningScheduledExecutorService {
    private final ListeningScheduledExecutorService delegate;
    private final Executor sequential;

    private SequentialScheduledExecutor(ListeningScheduledExecutorService delegate) {
        this.delegate = delegate;
        // Each wrapper owns its own queue, so two wrappers over one delegate, including two from
        // separate sequential calls, do not order their tasks against each other.
        this.sequential = MoreExecutors.newSequentialExecutor(delegate);
    }

    /** A sequential view of the executor. */
    public static ListeningScheduledExecutorService sequential(ListeningScheduledExecutorService executor) {
        return new SequentialScheduledExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        sequential.execute(command);
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(ListenableFutureTask.create(command, null), delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return schedule(ListenableFutureTask.create(callable), delay, unit);
    }

    private <V> ListenableScheduledFuture<V> schedule(ListenableFutureTask<V> task, long delay, TimeUnit unit) {
        // The delay only decides when the task joins the queue. The task starts once every task
        // queued before it has finished, so it can run later than the delay.
        ListenableScheduledFuture<?> timer = delegate.schedule(() -> sequential.execute(task), delay, unit);
        return new ScheduledTask<>(task, timer);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The periodic job returns as soon as command is queued, so the rate holds even when
        // command runs longer than period, and the extra runs wait in the queue. The returned
        // future is the delegate's, so cancelling it stops further enqueues but not a run already
        // queued.
        return delegate.scheduleAtFixedRate(() -> sequential.execute(command), initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(() -> sequential.execute(command), initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    /** The task's result, with the delay of the timer that queues it; cancelling stops both. */
    private static final class ScheduledTask<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements ListenableScheduledFuture<V> {
        private final ListenableScheduledFuture<?> timer;

        ScheduledTask(ListenableFutureTask<V> task, ListenableScheduledFuture<?> timer) {
            super(task);
            this.timer = timer;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // The task is cancelled first, and the timer only if that worked. The timer is not
            // interrupted, and if it has already fired, the queued task is cancelled and does not
            // run its body.
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                timer.cancel(false);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Delay and ordering come from the timer, so they describe when the task is queued,
            // not when it runs.
            return timer.getDelay(unit);
        }

        @Override
        public int compareTo(Delayed other) {
            return timer.compareTo(other);
        }
    }
}
