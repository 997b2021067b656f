/*
 * Continuation that stores the resumed value in result and re-enters WorkerRunner.runWorker with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ContinuationWrapper extends ContinuationBase {
    Object result;
    int label;
    final WorkerRunner runner;

    public ContinuationWrapper(WorkerRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits as they were before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.runner.runWorker(this);
    }
}
