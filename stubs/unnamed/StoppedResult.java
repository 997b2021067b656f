/*
 * Stand-in for a part of the WorkManager copy the app bundles (names no registry serves under these
 * classes), as WorkerContinuation (case 10) makes it when the worker was stopped, with the stop
 * reason.
 */
package unnamed;

public class StoppedResult implements WorkResult {
    public final int reason;

    public StoppedResult(int reason) {
        this.reason = reason;
    }
}
