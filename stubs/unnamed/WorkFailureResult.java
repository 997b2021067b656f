/*
 * Stand-in for a part of the WorkManager copy the app bundles (names no registry serves under these
 * classes), as WorkerContinuation (case 10) makes it when the worker failed or was cancelled (the
 * failure resolution, with no output). (The first commit's name for it there, FailureResult, is the
 * call test outcome in main.)
 */
package unnamed;

public class WorkFailureResult implements WorkResult {
    public final Object output;

    public WorkFailureResult(Object output) {
        this.output = output;
    }
}
