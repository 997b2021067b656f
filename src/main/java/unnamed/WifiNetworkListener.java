/*
 * Callbacks a Wi-Fi listener receives from SpeedBoostWifiNetworkCallback; matches decides which
 * listener handles a link change.
 */
package unnamed;

import android.net.LinkProperties;

public interface WifiNetworkListener {

  void apply(LinkProperties linkProperties);

  void onAvailable();

  void onLost();

  boolean matches(LinkProperties linkProperties);
}
