/*
 * Stand-in for the concurrency library's layered thread factory (a library of the maker that no
 * registry serves): it makes each thread through the factory it wraps. The graph layers it over
 * the base factories of its pools (kind 0 over the given factory, kind 1 over that for the blocking
 * pool, then the pool's name), and DownloadHelpers.createExecutorService puts it (kind 0) over the
 * factory of a pool whose rejection policy is not DEFAULT (the first commit calls it
 * ExitingThreadFactory there); nothing shows what the kind adds to a thread, so it is not kept.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    private final ThreadFactory factory;

    public ThreadFactoryWrapper(ThreadFactory factory, int kind) {
        this.factory = factory;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
