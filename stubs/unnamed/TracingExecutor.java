/*
 * Stand-in for the tracing library's executor (the maker's library, which no registry serves): the
 * app's scheduled executor as the graph binds it (DownloadHelpers.wrapWithTracing). Tasks run
 * through the wrapper on the scheduled executor, and delayed tasks are scheduled on it; no trace is
 * carried, as the tracing library is not here.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TracingExecutor extends ForwardingListeningExecutorService implements ScheduledExecutorService2 {
    private final SerialWrapper wrapper;
    private final ScheduledExecutorService2 executor;

    public TracingExecutor(SerialWrapper wrapper, ScheduledExecutorService2 executor) {
        this.wrapper = wrapper;
        this.executor = executor;
    }

    @Override
    protected ListeningExecutorService delegate() {
        return executor;
    }

    @Override
    public void execute(Runnable task) {
        wrapper.execute(task);
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return executor.schedule(command, delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return executor.schedule(callable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
