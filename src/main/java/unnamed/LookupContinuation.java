/*
 * Keeps the state of a suspended SessionDelegate.execute call. On resumption it stores the result,
 * sets the sign bit of flags and calls execute again with this object as the continuation and null
 * for both the SQL and the block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LookupContinuation extends ContinuationImpl {

    final SessionDelegate delegate;

    String name;
    Object arg;
    Object result;
    int flags;

    public LookupContinuation(SessionDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit and leaves every other bit of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return delegate.execute(null, null, this);
    }
}
