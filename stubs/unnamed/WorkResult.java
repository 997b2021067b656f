/*
 * Stand-in for a part of the WorkManager copy the app bundles (names no registry serves under these
 * classes), as WorkerContinuation (case 10) handles it: a worker's resolved result
 * (WorkerWrapper.Resolution).
 */
package unnamed;

public interface WorkResult {
}
