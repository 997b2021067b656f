/*
 * Logs each network the callback is told about becoming available or lost, and mirrors that into
 * the owning WifiNetworkUtils' connected flag.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

final class WifiNetworkCallback4 extends ConnectivityManager.NetworkCallback {
  final WifiNetworkUtils utils;
  public WifiNetworkCallback4(WifiNetworkUtils wifiNetworkUtils) {
    this.utils = wifiNetworkUtils;
  }

  @Override
  public final void onAvailable(Network network) {
    WifiNetworkUtils.logger.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/perfstats/WifiNetworkUtils$WifiNetworkCallback", "onAvailable", 65, "WifiNetworkUtils.java")
      .log("Wifi available, network=%s", network);
    // The flag reflects only the latest event, whichever network it concerns.
    utils.connected = true;
  }

  @Override
  public final void onLost(Network network) {
    WifiNetworkUtils.logger.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/perfstats/WifiNetworkUtils$WifiNetworkCallback", "onLost", 71, "WifiNetworkUtils.java")
      .log("Wifi lost, network=%s", network);
    // Losing any one network sets the flag false, even if another reported network is still
    // available.
    utils.connected = false;
  }
}
