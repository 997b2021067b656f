/*
 * Network callback that moves each capabilities change, with its network and capabilities, onto
 * the owning PdmEventManager's executor as an ExecutorTask of kind 15.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesListener extends ConnectivityManager.NetworkCallback {

    public final PdmEventManager monitor;

    /**
     * Starts at -1, which is neither of the 1 (cellular) and 2 (Wi-Fi) codes that PdmEventManager
     * uses.
     */
    public int lastTransportType = -1;

    public NetworkCapabilitiesListener(PdmEventManager monitor) {
        this.monitor = monitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities newNetworkCapabilities) {
        this.monitor.executor.execute(
                new ExecutorTask(
                        (Object) this, (Object) network, (Object) newNetworkCapabilities, 15, (int[]) null));

    }
}
