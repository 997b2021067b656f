package unnamed;

import android.net.wifi.WifiInfo;

/**
 * Callbacks for Wi-Fi becoming available, its WifiInfo changing, and Wi-Fi being lost.
 */
public interface WifiInfoListener {
    void onWifiAvailable();

    void onWifiInfoChanged(WifiInfo wifiInfo);

    void onWifiLost();
}
