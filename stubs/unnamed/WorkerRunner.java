/*
 * Stand-in for WorkManager's worker wrapper (androidx.work.impl.WorkerWrapper) in the newer,
 * coroutine-based form the bundled copy was shrunk from; work-runtime 2.9.1, the served version,
 * has another shape and keeps these members private or package-private. Holds what the copied
 * callers read: the work spec id, the spec store and the work spec record, and the suspending
 * runWorker that ContinuationWrapper re-enters. Running a worker is not shown by any caller, so
 * runWorker throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class WorkerRunner {
    public String workSpecId;
    public WorkSpecStore store;
    /** The work spec being run; AsyncTraceEndCallback takes its hash as the trace cookie. */
    public Object record;

    public Object runWorker(Continuation continuation) {
        throw new UnsupportedOperationException("WorkerRunner.runWorker");
    }
}
