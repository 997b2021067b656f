/*
 * Keeps the monitor's Wi-Fi RSSI current from network callbacks. A capability change on a Wi-Fi
 * network stores that network's RSSI, and losing a network clears the value to null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

final class WifiCallback extends ConnectivityManager.NetworkCallback {
    final PerSimCallMonitor monitor;

    public WifiCallback(PerSimCallMonitor perSimCallMonitor) {
        this.monitor = perSimCallMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        WifiInfo wifiInfo;
        // Only the Wi-Fi transport (type 1) with non-null transport info is read; other changes
        // keep the last RSSI.
        if (networkCapabilities.hasTransport(1) && (wifiInfo = (WifiInfo) networkCapabilities.getTransportInfo()) != null) {
            this.monitor.wifiRssi = Integer.valueOf(wifiInfo.getRssi());
            ((LogRecord) ((LogRecord) PerSimCallMonitor.logger.info()).withSite("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PerSimPcmEventTracker$PcmNetworkCallback", "onCapabilitiesChanged", 541, "PerSimPcmEventTracker.java")).logWithInt("TESTDEBUG Updated lastWifiRssi: %s", wifiInfo.getRssi());
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        // Cleared for any lost network this callback sees, so readers must handle a null RSSI.
        this.monitor.wifiRssi = null;
    }
}
