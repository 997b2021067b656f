/*
 * Saved state for CarrierSettingsUpdaterImpl.waitForOtaCompletion, keeping savedIndex between
 * resumptions. invokeSuspend records the resumed value, sets the sign bit of label, and calls back
 * into that method passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class CarrierSettingsContinuation extends ContinuationBase {
    Object result;
    int label;
    int savedIndex;
    final CarrierSettingsUpdaterImpl owner;

    public CarrierSettingsContinuation(CarrierSettingsUpdaterImpl carrierSettingsUpdaterImpl, Continuation continuation) {
        super(continuation);
        this.owner = carrierSettingsUpdaterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForOtaCompletion(0, null, null, this);
    }
}
