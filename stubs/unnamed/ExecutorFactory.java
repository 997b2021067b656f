/*
 * Stand-in for the executor factory of the concurrency library whose presence in ExecutorSettings
 * makes DownloadHelpers.createExecutorService wrap the pool in a LimitedExecutor. The first
 * commit's DownloadHelpers calls no member of it.
 */
package unnamed;

public interface ExecutorFactory {
    /** Read by the merged supplier SwitchSupplier only to load the class before naming its runnable. */
    int threadCount = 0;
}
