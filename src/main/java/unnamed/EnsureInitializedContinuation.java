/*
 * Continuation object for the owner's ensureInitialized. On resume it stores the result, sets the
 * label's sign bit and calls ensureInitialized again with itself, which reads those fields to
 * continue where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class EnsureInitializedContinuation extends ContinuationBase {
    Object result;
    int label;
    final ClearcutLoggerImpl owner;

    public EnsureInitializedContinuation(ClearcutLoggerImpl clearcutLoggerImpl, Continuation continuation) {
        super(continuation);
        this.owner = clearcutLoggerImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureInitialized(this);
    }
}
