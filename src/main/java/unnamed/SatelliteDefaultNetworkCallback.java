package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The default-network callback of ConnectivityCoroutine 2's flow (built nowhere): it shares the
 * flow's lock and state with the per-network callback and keeps in registration what
 * NetworkWaiter must release. What it does on a change no caller shows, so its callbacks throw.
 */
public final class SatelliteDefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    final Object lock;
    final ObjectRef network;
    final ObjectRef capabilities;
    final SatelliteHelper helper;
    final IntRef subscriptionId;
    final ObjectRef registration;
    final SatelliteNetworkStateCallback stateCallback;
    final IntRef level;
    final ProducerScope scope;

    public SatelliteDefaultNetworkCallback(Object lock, ObjectRef network, ObjectRef capabilities, SatelliteHelper helper,
            IntRef subscriptionId, ObjectRef registration, SatelliteNetworkStateCallback stateCallback, IntRef level,
            ProducerScope scope) {
        this.lock = lock;
        this.network = network;
        this.capabilities = capabilities;
        this.helper = helper;
        this.subscriptionId = subscriptionId;
        this.registration = registration;
        this.stateCallback = stateCallback;
        this.level = level;
        this.scope = scope;
    }

    @Override
    public void onCapabilitiesChanged(Network changed, NetworkCapabilities networkCapabilities) {
        throw new UnsupportedOperationException("satellite default network: change handling not known");
    }

    @Override
    public void onLost(Network lost) {
        throw new UnsupportedOperationException("satellite default network: loss handling not known");
    }
}
