/*
 * Resumption state for MobileDataRecoveryService.handleOtaUpdate, keeping savedIndex across
 * suspensions. invokeSuspend saves the resumed value, sets the sign bit of label, and calls
 * handleOtaUpdate again with 0 and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SingleFieldContinuation extends ContinuationBase {
    Object result;
    int label;
    int savedIndex;
    final MobileDataRecoveryService owner;

    public SingleFieldContinuation(MobileDataRecoveryService mobileDataRecoveryService, Continuation continuation) {
        super(continuation);
        this.owner = mobileDataRecoveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleOtaUpdate(0, this);
    }
}
