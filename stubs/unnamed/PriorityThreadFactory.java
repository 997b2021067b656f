/*
 * Stand-in for the concurrency library's thread factory of a tracked pool: it makes each thread
 * through the factory it wraps. The pool's workers tell the execution tracker themselves
 * (TrackerCallback), and nothing shows what the number it is built with selects, so neither is
 * kept.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public PriorityThreadFactory(ThreadFactory factory, ExecutionTracker tracker, int kind) {
        this.factory = factory;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
