/*
 * Holds the saved state of MobileDataRecoveryService.isRecoveryActionRequired between suspensions.
 * invokeSuspend stores the resumed value, sets the sign bit of label, and re-enters that method
 * with zero, null and false arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class BooleanContinuation extends ContinuationBase {
    Object result;
    Object savedValue;
    int label;
    final MobileDataRecoveryService owner;

    public BooleanContinuation(MobileDataRecoveryService mobileDataRecoveryService, Continuation continuation) {
        super(continuation);
        this.owner = mobileDataRecoveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isRecoveryActionRequired(0, null, false, this);
    }
}
