/*
 * Stand-in for a part of the WorkManager copy the app bundles (names no registry serves under these
 * classes), as WorkerContinuation (case 10) runs it in the work database: the step that records a
 * worker's result. What it writes is not shown; it only keeps the result and the wrapper.
 */
package unnamed;

public class ResultTransaction {
    public final WorkResult result;
    public final WorkerWrapper wrapper;

    public ResultTransaction(WorkResult result, WorkerWrapper wrapper) {
        this.result = result;
        this.wrapper = wrapper;
    }
}
