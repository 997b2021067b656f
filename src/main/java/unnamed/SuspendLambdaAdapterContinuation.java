/*
 * Continuation for SuspendLambdaAdapter.invokeSuspend that keeps the last result. b stores the
 * resumed value, sets the sign bit of label to mark a resumption, and calls invokeSuspend again
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaAdapterContinuation extends nkj {
    int label;
    Object result;
    final SuspendLambdaAdapter owner;

    public SuspendLambdaAdapterContinuation(SuspendLambdaAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
