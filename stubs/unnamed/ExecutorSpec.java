/*
 * Stand-in for the description of one pool of the concurrency library that
 * DownloadHelpers.createExecutorService hands to LimitedExecutor. The first commit calls no member
 * of it.
 */
package unnamed;

public interface ExecutorSpec {
}
