/*
 * Continuation object for the owner's queryOptInStatus. On resume it stores the result, sets the
 * label's sign bit and calls queryOptInStatus again with itself, which reads those fields to
 * continue where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class OptInQueryContinuation extends ContinuationBase {
    Object result;
    int label;
    final ClearcutLoggerImpl owner;

    public OptInQueryContinuation(ClearcutLoggerImpl clearcutLoggerImpl, Continuation continuation) {
        super(continuation);
        this.owner = clearcutLoggerImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryOptInStatus(this);
    }
}
