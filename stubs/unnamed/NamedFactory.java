/*
 * Stand-in for the concurrency library's thread factory that a pool with an ExecutorFactory
 * makes its threads with: it wraps the factory it is given and makes each thread through it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public NamedFactory(ThreadFactory factory) {
        this.factory = factory;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
