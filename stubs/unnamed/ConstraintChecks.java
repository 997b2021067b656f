/*
 * Stand-in for WorkManager's constraint-tracking coroutine helpers of a newer release than the one
 * served to this build (work-runtime 2.9.1 has neither): the shrinker merged their lambdas into
 * CallTestSessionContinuation bodies 2 and 3, which nothing in the app builds. Called members only;
 * their behaviour lives in the library, so both throw.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.Continuation;

public final class ConstraintChecks {
    private ConstraintChecks() {
    }

    /** Suspends until the work spec's constraints are no longer met and gives the stop reason. */
    public static Object awaitStopReason(WorkConstraintsTracker tracker, WorkSpec spec, Continuation continuation) {
        throw new UnsupportedOperationException("not in work-runtime 2.9.1");
    }

    /** Runs the delegate worker while the constraints hold (the worker's own private step). */
    public static Object runWithConstraints(ConstraintTrackingWorker worker, ListenableWorker delegate,
            WorkConstraintsTracker tracker, WorkSpec spec, Continuation continuation) {
        throw new UnsupportedOperationException("not in work-runtime 2.9.1");
    }
}
