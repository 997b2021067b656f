/*
 * Stand-in for the thread-pool configuration of the concurrency library that
 * DownloadHelpers.createExecutorService and getOptionalTracker read: whether the pool is tracked,
 * its rejection policy and its number of threads.
 */
package unnamed;

public final class ExecutorConfig {
    public final boolean tracked;
    public final RejectPolicy policy;
    public final int threads;

    public ExecutorConfig(boolean tracked, RejectPolicy policy, int threads) {
        this.tracked = tracked;
        this.policy = policy;
        this.threads = threads;
    }
}
