/*
 * Keeps the state of a suspended SessionDelegate.process call. On resumption it stores the result,
 * sets the sign bit of flags and calls process again with this continuation and null for both the
 * scope and the block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessContinuation extends ContinuationImpl {

    final SessionDelegate delegate;

    int position;
    Object result;
    int flags;

    public ProcessContinuation(SessionDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return delegate.process(null, null, this);
    }
}
