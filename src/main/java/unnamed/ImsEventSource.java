/*
 * Callback contract for Wi-Fi capability changes, availability and loss, implemented by
 * WifiEventForwarder.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

public interface ImsEventSource {
    void onWifiCapabilitiesChanged(WifiInfo wifiInfo, NetworkCapabilities networkCapabilities);

    void onWifiAvailable();

    void onWifiLost();
}
