/*
 * Function0 that, when invoked, unregisters the held call-state callback from the manager's
 * telephony manager, undoing what CallbackRegister did with the same pair.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackUnregister implements Function0 {
    public final PrivateNetworkManager manager;
    public final CallStateCallback callback;

    public CallbackUnregister(PrivateNetworkManager privateNetworkManager, CallStateCallback callStateCallback) {
        this.manager = privateNetworkManager;
        this.callback = callStateCallback;
    }

    @Override
    public final Object invoke() {
        this.manager.getTelephonyManager().unregisterTelephonyCallback(this.callback);
        return Unit.INSTANCE;
    }
}
