package unnamed;

import android.net.ConnectivityManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * What ConnectivityCoroutine 2's flow runs when it closes: the default-network callback is
 * unregistered. How the per-network callback was registered (kept in registration) no caller
 * shows, so a flow that holds one throws here.
 */
public final class NetworkWaiter implements Function0 {
    private final ConnectivityManager connectivity;
    private final SatelliteDefaultNetworkCallback defaultCallback;
    private final ObjectRef registration;
    private final SatelliteNetworkStateCallback stateCallback;

    public NetworkWaiter(ConnectivityManager connectivity, SatelliteDefaultNetworkCallback defaultCallback, ObjectRef registration,
            SatelliteNetworkStateCallback stateCallback) {
        this.connectivity = connectivity;
        this.defaultCallback = defaultCallback;
        this.registration = registration;
        this.stateCallback = stateCallback;
    }

    @Override
    public Object invoke() {
        connectivity.unregisterNetworkCallback(defaultCallback);
        if (registration.element != null) {
            throw new UnsupportedOperationException("satellite network state: release of its registration not known");
        }
        return Unit.INSTANCE;
    }
}
