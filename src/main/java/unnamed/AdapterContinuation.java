/*
 * Continuation state for SuspendLambdaAdapter.invokeSuspend: it keeps the resumed value in result
 * and a step counter in label, then re-enters the owner with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AdapterContinuation extends ContinuationBase {
    public Object result;
    public int label;
    final SuspendLambdaAdapter owner;

    public AdapterContinuation(SuspendLambdaAdapter suspendLambdaAdapter, Continuation continuation) {
        super(continuation);
        this.owner = suspendLambdaAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE makes label negative and keeps its low bits as the step. For
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
