/*
 * Stand-in for the concurrency library's thread factory of a pool whose rejection policy is not
 * DEFAULT: it makes each thread through the factory it wraps. The number it is built with is kept
 * as given.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ExitingThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;
    private final int kind;

    public ExitingThreadFactory(ThreadFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
