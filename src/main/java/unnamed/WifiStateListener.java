package unnamed;

public final class WifiStateListener implements WifiAvailabilityListener {
    public final WifiApCollector collector;

    public WifiStateListener(WifiApCollector collector) {
        this.collector = collector;
    }

    @Override // unnamed.WifiAvailabilityListener
    public final void onWifiAvailabilityChanged(boolean z) {
        // Availability reaches the collector, on its executor, only when the flag is on;
        // WifiApNetworkCallback skips its own update in that case.
        if (FeatureFlags6.isEnabled()) {
            WifiApCollector collector = this.collector;
            collector.executor.execute(new DispatchRunnable2(collector, z, 18));
        }
    }
}
