/*
 * Feeds connectivity callbacks into DeviceStateHelper and posts a regulatory update through
 * postUpdate on each availability, capability, loss or unavailable event. The Wi-Fi frequency is
 * recorded from capabilities carrying WifiInfo and reset to -1 only when that same network is
 * lost. Link property and losing callbacks do nothing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

import com.google.android.apps.scone.coex.StateService;

/** Monitors network changes and posts device state updates */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
  final StateService service;

  /**
   * The network whose WifiInfo last set the Wi-Fi frequency; onLost compares against it.
   */
  private Network activeNetwork = null;

  public NetworkMonitor(StateService service) {
    this.service = service;
  }

  private final void postUpdate() {
    // Wi-Fi calling state is refreshed before the task is fetched and posted.
    service.updateWifiCalling();
    DeviceStateTask notifyTask = service.getDeviceStateTask();
    notifyTask.requestRegulatoryUpdate();
    service.handler.post(notifyTask);
  }

  @Override
  public void onAvailable(Network network) {
    postUpdate();
  }

  @Override
  public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
    ((DeviceStateHelper) service.deviceStateProvider.get())
        .setActiveNetworkCapabilities(capabilities);
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      Object info = capabilities.getTransportInfo();
      if (info instanceof WifiInfo) {
        WifiInfo wifiInfo = (WifiInfo) info;
        this.activeNetwork = network;
        ((DeviceStateHelper) service.deviceStateProvider.get()).setWifiFrequency(wifiInfo.getFrequency());
      }
    }
    postUpdate();
  }

  @Override
  public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {}

  @Override
  public void onLosing(Network network, int maxMsToLive) {}

  @Override
  public void onLost(Network network) {
    ((DeviceStateHelper) service.deviceStateProvider.get()).setActiveNetworkCapabilities(null);
    // Capabilities are cleared for any lost network, but the frequency is reset only when the lost
    // one is the recorded Wi-Fi network, so losing a cellular network keeps it.
    if (activeNetwork != null && activeNetwork.equals(network)) {
      ((DeviceStateHelper) service.deviceStateProvider.get()).setWifiFrequency(-1);
      activeNetwork = null;
    }
    postUpdate();
  }

  @Override
  public void onUnavailable() {
    postUpdate();
  }
}
