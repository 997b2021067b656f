/*
 * Network callback that passes Wi-Fi events on to a set of WifiNetworkListener objects.
 * Availability and loss go to every listener, while a link-property change goes only to the first
 * listener whose matches() accepts it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;

public final class SpeedBoostWifiNetworkCallback extends ConnectivityManager.NetworkCallback {

  /**
   * Raw set: every element must be a WifiNetworkListener, or iteration throws ClassCastException.
   */
  private final Set listeners;

  public SpeedBoostWifiNetworkCallback(Set linkedProperties) {
    listeners = linkedProperties;
  }

  @Override
  public final void onAvailable(Network network) {
    Log.d("SpeedBoostWifiNetworkCallback",
        "Wifi available, network=".concat(String.valueOf(String.valueOf(network))));
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      WifiNetworkListener wifiNetworkListener = (WifiNetworkListener) iterator.next();
      wifiNetworkListener.onAvailable();
    }
  }

  @Override
  public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      WifiNetworkListener wifiNetworkListener = (WifiNetworkListener) iterator.next();
      // The break stops after the first match, so when several listeners match, the set's
      // iteration order decides which one applies the change.
      if (wifiNetworkListener.matches(linkProperties)) {
        wifiNetworkListener.apply(linkProperties);

        break;
      }
    }
  }

  @Override
  public final void onLost(Network network) {
    Log.d("SpeedBoostWifiNetworkCallback", "Wifi lost, network=".concat(String.valueOf(String.valueOf(network))));
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      WifiNetworkListener wifiNetworkListener = (WifiNetworkListener) iterator.next();
      wifiNetworkListener.onLost();
    }
  }
}
