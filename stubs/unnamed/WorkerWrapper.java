/*
 * Stand-in for a part of the WorkManager copy the app bundles (names no registry serves under these
 * classes), as WorkerContinuation (cases 9 and 10) reads it: WorkManager's WorkerWrapper: the
 * context the worker runs in, the database the result is written in and the run step (not shown:
 * throws).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class WorkerWrapper {
    public Object workerContext;
    public Object database;

    public Object run(Continuation continuation) {
        throw new UnsupportedOperationException("worker run: not shown");
    }
}
