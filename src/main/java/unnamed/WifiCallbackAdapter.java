/*
 * Forwards Wi-Fi available and lost events either to a SatisfactionListener or, when built with
 * type 0, to a WifiStatsCollector as handler messages 206 and 207, which set and clear its
 * satisfiedFlag on its handler thread. Capability changes are ignored.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

public final class WifiCallbackAdapter implements ImsEventSource {
    private final int type;
    final Object target;

    public WifiCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // unnamed.ImsEventSource
    public void onWifiAvailable() {
        int i = this.type;
        Object obj = this.target;
        // Any nonzero type casts the target to SatisfactionListener, so the object given to the
        // constructor must match the type given with it.
        if (i != 0) {
            ((SatisfactionListener) obj).onWifiAvailable();
        } else {
            ((WifiStatsCollector) obj).handler.sendEmptyMessage(206);
        }
    }

    @Override
    public void onWifiCapabilitiesChanged(WifiInfo wifiInfo, NetworkCapabilities capabilities) {
    }

    @Override // unnamed.ImsEventSource
    public void onWifiLost() {
        int i = this.type;
        Object obj = this.target;
        if (i != 0) {
            ((SatisfactionListener) obj).onWifiLost();
        } else {
            ((WifiStatsCollector) obj).handler.sendEmptyMessage(207);
        }
    }
}
