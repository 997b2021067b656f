/*
 * Stand-in for the concurrency library's thread factory of a pool whose rejection policy is not
 * DEFAULT: it makes each thread through the factory it wraps. Nothing shows what the number it is
 * built with selects, so it is not kept.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ExitingThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public ExitingThreadFactory(ThreadFactory factory, int kind) {
        this.factory = factory;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
