/*
 * Joins two executors behind one ListeningScheduledExecutorService. The forwarding base routes
 * immediate work and lifecycle calls through delegate(), while the four scheduling methods pass
 * their arguments unchanged to the second executor.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * A listening scheduled executor over two executors: work that is run or submitted now goes to the
 * blocking executor, work for later goes to the scheduled one.
 */
public final class TaskExecutorImpl extends ForwardingListeningExecutorService implements ListeningScheduledExecutorService {
    private final ListeningExecutorService blockingExecutor;
    private final ListeningScheduledExecutorService scheduledExecutor;

    public TaskExecutorImpl(ListeningExecutorService blockingExecutor, ListeningScheduledExecutorService scheduledExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    protected ListeningExecutorService delegate() {
        return blockingExecutor;
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduledExecutor.schedule(command, delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduledExecutor.schedule(callable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // A fixed rate counts each period from a run's start: with initial delay 0 and period 10
        // s, runs begin at 0, 10 and 20 s.
        return scheduledExecutor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // A fixed delay counts from each run's end: with delay 10 s and runs lasting 3 s, runs
        // start at 0, 13 and 26 s.
        return scheduledExecutor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
