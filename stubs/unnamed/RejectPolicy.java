/*
 * Stand-in for the rejection policy of the thread-pool configuration of the concurrency library
 * that DownloadHelpers.createExecutorService reads; a pool whose policy is not DEFAULT gets its
 * threads from a ThreadFactoryWrapper (kind 0). The first commit names only DEFAULT.
 */
package unnamed;

public enum RejectPolicy {
    DEFAULT
}
