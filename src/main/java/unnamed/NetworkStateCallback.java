/*
 * Forwards connectivity callbacks to the state service's device-state helper and then schedules a
 * refresh. Capability changes store the new capabilities and, when the transport is Wi-Fi with a
 * WifiInfo, its frequency. Losing a network clears the capabilities and, if it was the Wi-Fi
 * network last seen, the frequency. Available, changed, lost and unavailable events then each call
 * postStateUpdate.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.os.Handler;

import com.google.android.apps.scone.coex.StateService;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

  final StateService service;
  /**
   * Network whose frequency was last stored, so onLost resets the frequency only when that same
   * network goes away.
   */
  private Network lastWifiNetwork = null;

  public NetworkStateCallback(StateService service) {
    this.service = service;
  }

  /**
   * Refreshes Wi-Fi calling first, then posts a task marked for a regulatory update.
   * Link-property and losing events never reach this.
   */
  private final void postStateUpdate() {
    StateService service = this.service;
    service.updateWifiCalling();
    Handler handler = service.handler;
    DeviceStateTask task = service.newDeviceStateTask();
    task.requestRegulatoryUpdate();
    handler.post(task);
  }

  @Override
  public final void onAvailable(Network network) {
    postStateUpdate();
  }

  @Override
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
    StateService service = this.service;
    ((DeviceStateHelper) service.deviceStateProvider.get()).setActiveNetworkCapabilities(caps);
    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      Object transportInfo = caps.getTransportInfo();
      if (transportInfo instanceof WifiInfo) {
        WifiInfo wifiInfo = (WifiInfo) transportInfo;
        this.lastWifiNetwork = network;
        ((DeviceStateHelper) service.deviceStateProvider.get()).setWifiFrequency(wifiInfo.getFrequency());
      }
    }
    postStateUpdate();
  }

  @Override
  public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
  }

  @Override
  public final void onLosing(Network network, int maxMsToLive) {
  }

  @Override
  public final void onLost(Network network) {
    StateService service = this.service;
    ((DeviceStateHelper) service.deviceStateProvider.get()).setActiveNetworkCapabilities(null);
    Network lastWifiNetwork = this.lastWifiNetwork;
    if (lastWifiNetwork != null && lastWifiNetwork.equals(network)) {
      // The Wi-Fi network whose frequency was reported is gone
      ((DeviceStateHelper) service.deviceStateProvider.get()).setWifiFrequency(-1);
      // Forgotten so that a later loss of another network leaves the frequency alone.
      this.lastWifiNetwork = null;
    }
    postStateUpdate();
  }

  @Override
  public final void onUnavailable() {
    postStateUpdate();
  }
}
