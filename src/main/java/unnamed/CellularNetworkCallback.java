/*
 * Moves cellular capability changes from the ConnectivityManager callback onto the owning
 * monitor's executor.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class CellularNetworkCallback extends ConnectivityManager.NetworkCallback {
    final CellularNetworkMonitor monitor;

    public CellularNetworkCallback(CellularNetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Opcode 2 rebuilds the monitor's CellularQuality with this network and its validated
        // capability, then notifies the monitor.
        DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(this, network, networkCapabilities, 2);
        this.monitor.executor.execute(dispatchRunnable4);
    }
}
