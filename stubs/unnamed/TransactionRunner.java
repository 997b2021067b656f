/*
 * Stand-in for a part of the WorkManager copy the app bundles (names no registry serves under these
 * classes), as WorkerContinuation (case 10) casts the work database to it to run the result
 * transaction in.
 */
package unnamed;

public interface TransactionRunner {
    Object runInTransaction(ResultTransaction transaction);
}
