/*
 * Resumption state for MobileDataRecoveryService.waitBeforeCheck. invokeSuspend stores the value
 * it is resumed with, sets the sign bit of label, and re-enters waitBeforeCheck with a null
 * argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class HandlerContinuation extends ContinuationBase {
    Object result;
    int label;
    final MobileDataRecoveryService owner;

    public HandlerContinuation(MobileDataRecoveryService mobileDataRecoveryService, Continuation continuation) {
        super(continuation);
        this.owner = mobileDataRecoveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitBeforeCheck(null, this);
    }
}
