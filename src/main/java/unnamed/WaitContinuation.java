/*
 * Records a resumed result, sets the sign bit of flags, and calls service.waitBeforeCheck(null,
 * this) again so the wait continues from this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class WaitContinuation extends ContinuationImpl {
    final MobileDataRecoveryService service;
    Object result;
    int flags;

    public WaitContinuation(MobileDataRecoveryService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return service.waitBeforeCheck(null, this);
    }
}
