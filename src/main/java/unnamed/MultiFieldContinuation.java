/*
 * Carries the locals of executeRecoverySequence in MobileDataRecoveryService between suspensions:
 * attempt, flag, phase, five saved values and the callback session. invokeSuspend saves the
 * resumed result, sets the sign bit of label, and re-enters that method with zero and null
 * arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class MultiFieldContinuation extends ContinuationBase {
    int attempt;
    boolean flag;
    Object firstValue;
    Object fifthValue;
    Object fourthValue;
    int phase;
    Object result;
    RecoverMobileDataServiceCallbackProxy session;
    int label;
    Object secondValue;
    Object thirdValue;
    final MobileDataRecoveryService owner;

    public MultiFieldContinuation(MobileDataRecoveryService mobileDataRecoveryService, Continuation continuation) {
        super(continuation);
        this.owner = mobileDataRecoveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeRecoverySequence(0, null, null, null, null, null, this);
    }
}
