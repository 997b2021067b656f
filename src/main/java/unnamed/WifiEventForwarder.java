/*
 * Turns ImsEventSource callbacks into messages on the WifiSignalMonitor's handler, so the work
 * runs on that handler's thread: loss posts 4097, availability 4098, capability changes 4100 with
 * the WifiInfo.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

final class WifiEventForwarder implements ImsEventSource {
    final WifiSignalMonitor owner;

    public WifiEventForwarder(WifiSignalMonitor wifiSignalMonitor) {
        this.owner = wifiSignalMonitor;
    }

    @Override
    public final void onWifiCapabilitiesChanged(WifiInfo wifiInfo, NetworkCapabilities networkCapabilities) {
        // Updates without WifiInfo are dropped, since the handler reads RSSI from it.
        if (wifiInfo != null) {
            this.owner.handler.obtainMessage(4100, wifiInfo).sendToTarget();
        }
    }

    @Override
    public final void onWifiAvailable() {
        this.owner.handler.sendEmptyMessage(4098);
    }

    @Override
    public final void onWifiLost() {
        this.owner.handler.sendEmptyMessage(4097);
    }
}
