package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The pool DownloadHelpers.createExecutorService returns when its settings hold an
 * ExecutorFactory: it runs every task on the WorkStealingExecutor it wraps and keeps the factory,
 * the pool's description, queue size, timeout, thread factory and callback it is built with.
 */
public final class LimitedExecutor extends AbstractExecutorService {
    public final ExecutorFactory factory;
    public final ExecutorSpec spec;
    public final int queueSize;
    public final long timeout;
    public final NamedFactory threadFactory;
    private final WorkStealingExecutor pool;
    public final AwarenessInput callback;

    public LimitedExecutor(ExecutorFactory factory, ExecutorSpec spec, int queueSize, long timeout, NamedFactory threadFactory, WorkStealingExecutor pool, AwarenessInput callback) {
        this.factory = factory;
        this.spec = spec;
        this.queueSize = queueSize;
        this.timeout = timeout;
        this.threadFactory = threadFactory;
        this.pool = pool;
        this.callback = callback;
    }

    @Override
    public final void execute(Runnable command) {
        pool.execute(command);
    }

    @Override
    public final void shutdown() {
        pool.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return pool.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return pool.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return pool.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long time, TimeUnit unit) throws InterruptedException {
        return pool.awaitTermination(time, unit);
    }
}
