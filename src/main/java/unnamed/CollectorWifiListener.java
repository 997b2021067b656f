package unnamed;

import android.net.wifi.WifiInfo;

/**
 * Forwards Wi-Fi availability to a WifiPowerStatsCollector's handler as messages 206 (available)
 * and 207 (lost). Changes of the connected network's info are not counted.
 */
public final class CollectorWifiListener implements WifiInfoListener {
    final WifiPowerStatsCollector collector;

    public CollectorWifiListener(WifiPowerStatsCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onWifiAvailable() {
        collector.handler.sendEmptyMessage(206);
    }

    @Override
    public void onWifiInfoChanged(WifiInfo wifiInfo) {
    }

    @Override
    public void onWifiLost() {
        collector.handler.sendEmptyMessage(207);
    }
}
