/*
 * Turns Wi-Fi connectivity callbacks into messages on the monitor's handler. onAvailable posts 1,
 * a link property change posts 3 with the LinkProperties as obj, and loss posts 2 and then tells
 * the scorer directly. Only the link property message carries data, and the handler applies the
 * state changes on its own thread.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Handler;

public final class WifiNetworkCallback3 extends ConnectivityManager.NetworkCallback {
    final WifiNetworkStateMonitor monitor;

    public WifiNetworkCallback3(WifiNetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        WifiNetworkStateMonitor.log(
                "Wifi available, network= " + String.valueOf(network));
        this.monitor.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        WifiNetworkStateMonitor.log(
                "Wifi link properties changed, linkProperties = " + String.valueOf(linkProperties));
        Handler monitor = this.monitor.handler;
        monitor.sendMessage(monitor.obtainMessage(3, linkProperties));
    }

    @Override
    public final void onLost(Network network) {
        WifiNetworkStateMonitor.log("Wifi lost, network= " + String.valueOf(network));

        WifiNetworkStateMonitor component = this.monitor;
        // The loss message is queued before the scorer is called, but the scorer runs at once on
        // the callback thread, so it can see the loss before the handler does.
        component.handler.sendEmptyMessage(2);

        ScoreHandler scorer = component.scorer;
        scorer.onWifiLost();
    }
}
