package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * An executor as the graph binds it: every call goes to the (decorated) executor it was made
 * from. It answers each name its users cast a bound executor to. The registry the binding was
 * made with is kept as given, unread.
 */
public final class ExecutorBinding extends ForwardingListeningExecutorService
        implements ScheduledExecutorService2, BackgroundExecutor, ScheduledBackgroundExecutor {
    private final ListeningScheduledExecutorService delegate;
    private final jni registry;

    public ExecutorBinding(ListeningScheduledExecutorService delegate, jni registry) {
        delegate.getClass();
        this.delegate = delegate;
        this.registry = registry;
    }

    @Override
    protected ListeningScheduledExecutorService delegate() {
        return delegate;
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
