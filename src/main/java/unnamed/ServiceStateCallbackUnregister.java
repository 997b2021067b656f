package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Unregisters the ServiceStateCallback from the subscription's TelephonyManager when the flow that
 * registered it closes.
 */
public final class ServiceStateCallbackUnregister implements Function0 {
    public final PrivateNetworkTelephonyManager manager;
    public final ServiceStateCallback callback;

    public ServiceStateCallbackUnregister(PrivateNetworkTelephonyManager manager, ServiceStateCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.manager.getTelephonyManager().unregisterTelephonyCallback(this.callback);
        return Unit.INSTANCE;
    }
}
