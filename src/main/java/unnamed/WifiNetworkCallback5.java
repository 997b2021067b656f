/*
 * Turns connectivity callbacks for the Wi-Fi network into messages for the monitor's handler: 1
 * when the network is available, 2 when it is lost, and 3 carrying the new LinkProperties. Posting
 * the work means it runs on the handler's looper instead of the callback thread.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Handler;

public final class WifiNetworkCallback5 extends ConnectivityManager.NetworkCallback {
    final WifiNetworkStateMonitor monitor;

    public WifiNetworkCallback5(WifiNetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        WifiNetworkStateMonitor.log("Wifi available, network= ".concat(String.valueOf(String.valueOf(network))));
        monitor.handler.sendEmptyMessage(1);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        WifiNetworkStateMonitor.log("Wifi link properties changed, linkProperties = ".concat(String.valueOf(String.valueOf(linkProperties))));
        Handler handler = monitor.handler;
        // The LinkProperties travel in the message's obj field, which the handler reads to find
        // the link addresses.
        handler.sendMessage(handler.obtainMessage(3, linkProperties));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        WifiNetworkStateMonitor.log("Wifi lost, network= ".concat(String.valueOf(String.valueOf(network))));
        WifiNetworkStateMonitor wifiNetworkStateMonitor = monitor;
        wifiNetworkStateMonitor.handler.sendEmptyMessage(2);
        // The handler takes no action for message 2, so this direct call to the scorer, made on
        // the callback thread, is the only effect of losing Wi-Fi.
        wifiNetworkStateMonitor.scorer.onWifiLost();
    }
}
