/*
 * Continuation used by SuspendLambdaAdapter.invokeSuspend: resuming it stores the result, sets the
 * sign bit of flags and calls invokeSuspend again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFlagContinuation extends nkj {
    public Object result;
    public int flags;
    final SuspendLambdaAdapter owner;
    public Object savedResult;

    public SuspendFlagContinuation(SuspendLambdaAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
