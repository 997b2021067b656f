/*
 * Function0 that removes the held ActiveDataSubscriptionListener from the manager's telephony
 * manager when invoked, undoing TelephonyCallbackRegister for the same pair. After this, the
 * listener stops feeding its producer scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TelephonyCallbackUnregister3 implements Function0 {
    public final PrivateNetworkManager manager;
    public final ActiveDataSubscriptionListener callback;

    public TelephonyCallbackUnregister3(PrivateNetworkManager privateNetworkManager, ActiveDataSubscriptionListener activeDataSubscriptionListener) {
        this.manager = privateNetworkManager;
        this.callback = activeDataSubscriptionListener;
    }

    @Override
    public final Object invoke() {
        this.manager.getTelephonyManager().unregisterTelephonyCallback(this.callback);
        return Unit.INSTANCE;
    }
}
