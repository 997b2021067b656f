/*
 * Stand-in for a part of the WorkManager copy the app bundles (names no registry serves under these classes), as WorkerContinuation (case 11) runs it: the constraint tracking worker of the WorkManager version whose worker
 * suspends (2.10; the build has 2.9.1, whose ConstraintTrackingWorker has no such step). Its
 * suspending work step (g) is not shown, so it throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ConstraintTrackingWorker {
    public Object g(Continuation continuation) {
        throw new UnsupportedOperationException("constraint tracking work: not shown");
    }
}
