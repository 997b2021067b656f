/*
 * Tracks one network's validation for a ModemTrafficMonitor. A capability change can adopt the
 * network, restart monitoring when the DNS address changes shortly after a stop, and report pass
 * or fail when validation flips. The owner's activeNetwork, pending flag and validationState are
 * the shared state, and onLost resets all three for the tracked network so that the next network
 * can be adopted.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class NetworkValidationCallback extends ConnectivityManager.NetworkCallback {
  final ModemTrafficMonitor owner;

  public NetworkValidationCallback(ModemTrafficMonitor owner1) {
    owner = owner1;
  }

  // Capability 16 is NET_CAPABILITY_VALIDATED, 17 is NET_CAPABILITY_CAPTIVE_PORTAL.
  @Override
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    String s = ErrorLogger.describeChange(
          networkCapabilities,
          network,
          "Network capabilities changed. network: ",
          ", NetworkCapabilities: ");
    owner.log(s);
    Network setnetwork = owner.activeNetwork;
    // Once a network is tracked, callbacks for any other network are ignored.
    if (setnetwork != null && !setnetwork.equals(network)) {
      return;
    }
    // Until a validated callback has set pending, an unvalidated callback is skipped and no
    // network is adopted.
    if (!owner.pending && !networkCapabilities.hasCapability(16)) {
      owner.log("Skipping first callback without NET_CAPABILITY_VALIDATED");
      return;
    }
    owner.activeNetwork = network;
    // DNS is rechecked only within the flag's timer after stopTimeMillis. For example, a value of
    // 30 gives 30000 ms, so a callback 10000 ms after the stop is checked and one 40000 ms after
    // it is not.
    if (SystemClock.elapsedRealtime() - owner.stopTimeMillis < TimeUnit.SECONDS.
           toMillis(ConnectivityMonitorFlags.getModemTrafficMonitorTimer())) {
      String dns = owner.dnsIp;
      String s2;
      if (owner.isPrivateDnsActive()) {
        s2 = owner.getPrivateDnsIp();
      } else {
        s2 = owner.getDnsIp();
      }
      // A change restarts monitoring only when the new address is non-empty and the static
      // validationEnabled switch is on.
      if (!dns.equals(s2) && !"".equals(s2) && ModemTrafficMonitor.validationEnabled) {
        owner.log(ErrorLogger.describeDnsChange(
              s2,
              dns,
              "checkDnsChange: dns ip change from [",
              "] to [",
              "]"));
        owner.startMonitoring();
      }
    }
    int hasInternet = networkCapabilities.hasCapability(16) ? 1 : 0;
    boolean flag2;
    // A status is reported when the state is unknown (-1) or differs. For example, -1 followed by
    // validated reports, 1 followed by 1 stays quiet, and 1 followed by 0 reports.
    if (owner.validationState == -1 || owner.validationState != hasInternet) {
      flag2 = true;
    } else {
      flag2 = false;
    }
    if (networkCapabilities.hasCapability(16)) {
      owner.pending = true;
    }
    ModemTrafficMonitor owner2 = owner;
    owner2.log("oldValidation: " + owner2.validationState + ", newValidationStatus: " + hasInternet);
    if (flag2) {
      // No status is sent while the captive-portal capability is present, though validationState
      // is still updated below.
      if (networkCapabilities != null &&
          !networkCapabilities.hasCapability(17)) {
        if (networkCapabilities.hasCapability(16)) {
           owner.log("validation: Pass.");
           ConnectivityMonitorFlags.isPmsValidationStatusEnabled();
           owner.sendValidationStatus(5);
        } else {
           owner.log("validation: Fail.");
           ConnectivityMonitorFlags.isPmsValidationStatusEnabled();
           owner.sendValidationStatus(4);
        }
      }
    }
    owner.validationState = hasInternet;
  }

  @Override
  public final void onLost(Network network) {
    if (owner.activeNetwork == null) {
      owner.log("onLost(): network null");
      return;
    }
    Network setnetwork = owner.activeNetwork;
    if (setnetwork != null) {
      if (setnetwork.equals(network)) {
        owner.validationState = -1;
        // getAndSet(false) clears started atomically, so stopTrafficStatsMonitor runs only once
        // even if onLost repeats.
        if (owner.started.getAndSet(false)) {
          owner.log("Network Lost. Do stop traffic monitor.");
          owner.stopTrafficStatsMonitor();
        }
        owner.pending = false;
        owner.activeNetwork = null;
      }
    }
  }
}
