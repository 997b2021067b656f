package unnamed;

import android.net.Network;

import java.util.Set;

/**
 * Tethering updates listener.
 */
public interface TetheringListener {
  /**
   * Called when the set of tethered interfaces changes.
   * @param interfaces The tethered interfaces.
   */
  void onTetheredInterfacesChanged(Set<String> interfaces);

  /**
   * Called when the upstream network changes.
   * @param upstream The Network object representing the upstream interface, possibly null.
   */
  void onUpstreamChanged(Network upstream);
}
