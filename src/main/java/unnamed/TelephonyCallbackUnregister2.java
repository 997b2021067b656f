/*
 * Function0 that unregisters the given MobileDataCallback from the tracker's TelephonyManager and
 * returns Unit. It must hold the same callback instance that was registered for the removal to
 * take effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TelephonyCallbackUnregister2 implements Function0 {
    public final MobileDataTracker telephony;
    public final MobileDataCallback callback;

    public TelephonyCallbackUnregister2(MobileDataTracker telephony, MobileDataCallback callback) {
        this.telephony = telephony;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.telephony.getTelephonyManager().unregisterTelephonyCallback(this.callback);
        return Unit.INSTANCE;
    }
}
