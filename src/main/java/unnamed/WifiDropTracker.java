/*
 * Pairs a CallDropHandler and a WifiManager with two public flags that start false; nothing here
 * changes them.
 */
package unnamed;

import android.net.wifi.WifiManager;

public final class WifiDropTracker {
    public final CallDropHandler handler;
    public boolean isWifiConnected = false;
    public boolean isWifiDropPending = false;
    public final WifiManager wifiManager;

    public WifiDropTracker(CallDropHandler handler, WifiManager wifiManager) {
        this.handler = handler;
        this.wifiManager = wifiManager;
    }
}
