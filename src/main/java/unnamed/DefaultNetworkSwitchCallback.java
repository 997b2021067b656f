/*
 * Forwards the system's default-network events to the tracker. Each callback wraps its arguments
 * in a task and hands it to the tracker's executor, so the work runs there instead of on the
 * ConnectivityManager callback thread. The last constructor argument picks the task's kind.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class DefaultNetworkSwitchCallback extends ConnectivityManager.NetworkCallback {
    final DefaultNetworkSwitchTracker tracker;

    public DefaultNetworkSwitchCallback(DefaultNetworkSwitchTracker defaultNetworkTracker) {
        this.tracker = defaultNetworkTracker;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // Availability and loss share NetworkEventTask and differ only in its kind: 0 here and 1
        // in onLost.
        NetworkEventTask onAvailableTask = new NetworkEventTask(this, network, 0);
        tracker.executor.execute(onAvailableTask);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(this, network, networkCapabilities, 6);
        tracker.executor.execute(dispatchRunnable4);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkEventTask onLostTask = new NetworkEventTask(this, network, 1);
        tracker.executor.execute(onLostTask);
    }
}
