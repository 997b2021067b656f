package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The per-network callback of ConnectivityCoroutine 2's flow (built nowhere): it shares the flow's
 * lock, its level (starting at Integer.MIN_VALUE) and the two network references with the
 * default-network callback. What it sends on a change no caller shows, so its callbacks throw.
 */
public final class SatelliteNetworkStateCallback extends ConnectivityManager.NetworkCallback {
    final Object lock;
    final IntRef level;
    final ObjectRef network;
    final ObjectRef capabilities;
    final ProducerScope scope;

    public SatelliteNetworkStateCallback(Object lock, IntRef level, ObjectRef network, ObjectRef capabilities, ProducerScope scope) {
        this.lock = lock;
        this.level = level;
        this.network = network;
        this.capabilities = capabilities;
        this.scope = scope;
    }

    @Override
    public void onCapabilitiesChanged(Network changed, NetworkCapabilities networkCapabilities) {
        throw new UnsupportedOperationException("satellite network state: change handling not known");
    }

    @Override
    public void onLost(Network lost) {
        throw new UnsupportedOperationException("satellite network state: loss handling not known");
    }
}
