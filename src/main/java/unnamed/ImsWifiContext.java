/*
 * Bundles a subscription and phone id with the drop detector and WifiManager used for them, plus
 * two mutable flags that start false.
 */
package unnamed;

import android.net.wifi.WifiManager;

public final class ImsWifiContext {
    public final CallDropDetector callDropDetector;
    public final int phoneId;
    public final int subId;
    public final WifiManager wifiManager;
    public boolean wifiStateChanged = false;
    public boolean pendingWifiRestore = false;

    /**
     * Argument order is the subscription id first, then the phone id.
     */
    public ImsWifiContext(int i, int i2, CallDropDetector callDropDetector, WifiManager wifiManager) {
        this.subId = i;
        this.phoneId = i2;
        this.callDropDetector = callDropDetector;
        this.wifiManager = wifiManager;
    }
}
