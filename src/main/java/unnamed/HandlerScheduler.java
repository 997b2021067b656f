package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * An executor that runs its work on a handler's thread (the graph binds the main thread's as
 * kind 2): work now is posted, work for later posted delayed, and repeated work posted again after
 * each run. The handler's looper outlives the executor, so it cannot be shut down.
 */
public final class HandlerScheduler extends AbstractListeningExecutorService implements ScheduledBackgroundExecutor {
    private final int kind;
    private final Handler handler;
    /** The settings the graph made it with (an optional value); not read. */
    private final Object config;

    public HandlerScheduler(int kind, Handler handler, Object config) {
        handler.getClass();
        this.kind = kind;
        this.handler = handler;
        this.config = config;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command, null), delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        ListenableFutureTask<V> task = ListenableFutureTask.create(callable);
        long runAt = SystemClock.uptimeMillis() + unit.toMillis(delay);
        post(task, runAt);
        return new ScheduledTask<>(task, runAt);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return repeat(command, initialDelay, unit.toMillis(period), true, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return repeat(command, initialDelay, unit.toMillis(delay), false, unit);
    }

    /**
     * Runs command first after initialDelay, then again every stepMillis: counted from each
     * planned start at a fixed rate, from each end otherwise. It ends when cancelled or when a run
     * throws, which fails the returned future.
     */
    private ListenableScheduledFuture<?> repeat(Runnable command, long initialDelay, long stepMillis, boolean fixedRate, TimeUnit unit) {
        command.getClass();
        if (stepMillis <= 0) {
            throw new IllegalArgumentException("period must be positive");
        }
        RepeatingTask task = new RepeatingTask(command, stepMillis, fixedRate);
        task.runAt = SystemClock.uptimeMillis() + unit.toMillis(initialDelay);
        post(task, task.runAt);
        return new ScheduledTask<>(task, task.runAt);
    }

    private void post(Runnable task, long runAt) {
        if (!handler.postAtTime(task, runAt)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("A handler's executor cannot be shut down");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("A handler's executor cannot be shut down");
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    /** Repeated work: each run, unless the task is done, posts the next. */
    private final class RepeatingTask extends com.google.common.util.concurrent.AbstractFuture<Void> implements Runnable {
        private final Runnable command;
        private final long stepMillis;
        private final boolean fixedRate;
        long runAt;

        RepeatingTask(Runnable command, long stepMillis, boolean fixedRate) {
            this.command = command;
            this.stepMillis = stepMillis;
            this.fixedRate = fixedRate;
        }

        @Override
        public void run() {
            if (isDone()) {
                return;
            }
            try {
                command.run();
            } catch (Throwable t) {
                setException(t);
                return;
            }
            runAt = (fixedRate ? runAt : SystemClock.uptimeMillis()) + stepMillis;
            if (!isDone() && !handler.postAtTime(this, runAt)) {
                setException(new RejectedExecutionException(handler + " is shutting down"));
            }
        }

        @Override
        protected void afterDone() {
            handler.removeCallbacks(this);
        }
    }

    /** A task's future that also tells how long until it runs; cancelling it unposts the task. */
    private final class ScheduledTask<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements ListenableScheduledFuture<V> {
        private final long runAt;
        private final Runnable task;

        ScheduledTask(ListenableFuture<V> task, long runAt) {
            super(task);
            this.task = (Runnable) task;
            this.runAt = runAt;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                handler.removeCallbacks(task);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(runAt - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
