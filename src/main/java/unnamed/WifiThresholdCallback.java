/*
 * Network callback that feeds Wi-Fi RSSI to WifiSignalMonitor's handler: capability changes
 * carrying WifiInfo post 4100 with it, and loss reads the current RSSI from WifiManager and posts
 * it as 4099.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

final class WifiThresholdCallback extends ConnectivityManager.NetworkCallback {
    int rssiAtLoss;
    final WifiSignalMonitor owner;

    public WifiThresholdCallback(WifiSignalMonitor wifiSignalMonitor) {
        this.owner = wifiSignalMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Capability updates without WifiInfo transport info post nothing.
        if (((WifiInfo) networkCapabilities.getTransportInfo()) != null) {
            WifiSignalMonitor wifiSignalMonitor = this.owner;
            WifiInfo wifiInfo = (WifiInfo) networkCapabilities.getTransportInfo();
            wifiSignalMonitor.handler.obtainMessage(4100, wifiInfo).sendToTarget();
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        WifiSignalMonitor wifiSignalMonitor = this.owner;
        // rssiAtLoss keeps the reading taken on the latest loss.
        this.rssiAtLoss = wifiSignalMonitor.wifiManager.getConnectionInfo().getRssi();
        WifiSignalMonitor.log("WifiThresholdRegistrationCallback:onLost, network = " + network + "rssi = " + this.rssiAtLoss);
        // Boxed because Message.obj holds an object, and the handler unboxes it as an Integer.
        Integer num = this.rssiAtLoss;
        wifiSignalMonitor.handler.obtainMessage(4099, num).sendToTarget();
    }
}
