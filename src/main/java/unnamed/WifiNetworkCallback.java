/*
 * Bridges ConnectivityManager network callbacks to a WifiStatMonitor. Availability and loss update
 * the monitor's connection status at once on the callback thread, then queue a NetworkEventTask on
 * the monitor's clock executor; capability and link-property changes are only queued, wrapped in
 * DispatchRunnable4.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    final WifiStatMonitor monitor;

    public WifiNetworkCallback(WifiStatMonitor wifiStatMonitor) {
        super();
        this.monitor = wifiStatMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        WifiStatMonitor wifiStatMonitor = this.monitor;
        // The status is set before the task is handed to the executor, so the monitor already
        // records the network as connected when the task is queued.
        wifiStatMonitor.updateWifiConnectionStatus(true, network, null);
        NetworkEventTask networkEventTask = new NetworkEventTask(this, network, 16);

        wifiStatMonitor.clock.execute(networkEventTask);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        DispatchRunnable4 runnableWrapper = new DispatchRunnable4(this, network, networkCapabilities, 12);

        this.monitor.clock.execute(runnableWrapper);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // The trailing null cast to char[] only selects the five-argument DispatchRunnable4
        // constructor.
        DispatchRunnable4 runnableWrapper = new DispatchRunnable4((Object) this, (Object) network, (Object) linkProperties, 11, (char[]) null);

        this.monitor.clock.execute(runnableWrapper);
    }

    @Override
    public final void onLost(Network network) {
        WifiStatMonitor wifiStatMonitor = this.monitor;
        wifiStatMonitor.updateWifiConnectionStatus(false, network, null);
        NetworkEventTask networkEventTask = new NetworkEventTask(this, network, 15);

        wifiStatMonitor.clock.execute(networkEventTask);
    }
}
