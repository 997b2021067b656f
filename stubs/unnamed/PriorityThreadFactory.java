/*
 * Stand-in for the concurrency library's thread factory of a tracked pool: it makes each thread
 * through the factory it wraps and keeps the pool's execution tracker. The number it is built
 * with is kept as given.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;
    public final ExecutionTracker tracker;
    private final int kind;

    public PriorityThreadFactory(ThreadFactory factory, ExecutionTracker tracker, int kind) {
        this.factory = factory;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
