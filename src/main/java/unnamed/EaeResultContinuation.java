/*
 * Continuation frame for a suspending SuspendLambdaAdapter call. On resume it stores the result,
 * sets the sign bit of stateBits as the resumed marker and re-enters invokeSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EaeResultContinuation extends nkj {
    public Object input;
    public int stateBits;
    final SuspendLambdaAdapter adapter;

    public EaeResultContinuation(SuspendLambdaAdapter suspendLambdaAdapter, Continuation continuation) {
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
