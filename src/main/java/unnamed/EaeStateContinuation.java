/*
 * Continuation frame for a suspending SuspendLambdaAdapter call. Resuming records the result,
 * marks stateBits with its sign bit and calls invokeSuspend again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EaeStateContinuation extends nkj {
    public Object input;
    public int stateBits;
    final SuspendLambdaAdapter adapter;

    public EaeStateContinuation(SuspendLambdaAdapter suspendLambdaAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = suspendLambdaAdapter;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.adapter.invokeSuspend(null, this);
    }
}
