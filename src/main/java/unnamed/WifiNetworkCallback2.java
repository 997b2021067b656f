/*
 * Receives Wi-Fi network events from the platform and keeps the connection state in
 * WifiNetworkUtils in step with them. Each event snapshots whether the device looked connected,
 * updates the boolean and the set of network ids, and logs. It then asks the utils to notify
 * listeners if that answer changed.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

final class WifiNetworkCallback2 extends ConnectivityManager.NetworkCallback {
    final WifiNetworkUtils utils;
    
    public WifiNetworkCallback2(WifiNetworkUtils WifiNetworkUtils) {
        this.utils = WifiNetworkUtils;
    }

    @Override
    public void onAvailable(Network availableNetwork) {
        // Locks the same monitor that the synchronized methods of the utils use, so the snapshot,
        // update and dispatch cannot interleave with listener changes or another event.
        synchronized (utils) {
            final boolean wasConnected = utils.isConnected();
            // Assume we're connected if we receive a NetworkCallback#onAvailable() event.
            utils.connected = true;
            utils.connectedNetworks.add(availableNetwork.getNetId());
            WifiNetworkUtils.logger.atInfo()
                    .withLogSite(
                            "com/google/android/apps/scone/perfstats/WifiNetworkUtils$WifiNetworkCallback",
                            "onAvailable",
                            127,
                            "WifiNetworkUtils.java")
                    .log(
                            "onAvailable %s, connected %s",
                            availableNetwork.getNetId(),
                            utils.connectedNetworks);
            utils.dispatchConnectivity(wasConnected);
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (utils) {
            final boolean wasConnected = utils.isConnected();
            // Clears the boolean even if other networks remain up; only the id set keeps those.
            // With network-id tracking on, losing 100 while 101 is still up therefore leaves
            // isConnected true.
            utils.connected = false;
            utils.connectedNetworks.remove(network.getNetId());
            WifiNetworkUtils.logger.atInfo()
                    .withLogSite(
                            "com/google/android/apps/scone/perfstats/WifiNetworkUtils$WifiNetworkCallback",
                            "onLost",
                            139,
                            "WifiNetworkUtils.java")
                    .log(
                            "onLost %s, connected %s",
                            network.getNetId(),
                            utils.connectedNetworks);
            utils.dispatchConnectivity(wasConnected);
        }
    }
}
