package unnamed;

import android.net.wifi.WifiUsabilityStatsEntry;

/**
 * One usability stats report with the per-interval values the scorer derives from it: counter
 * deltas against the previous report, the ratios built from them, and the model features. NaN marks
 * a value that is missing.
 */
public final class UsabilitySample {
    public final WifiUsabilityStatsEntry stats;

    public double radioOnTime;
    public double txSuccess;
    public double rxSuccess;
    public double txRetries;
    public double radioRxTime;
    public double radioTxTime;
    public double scanTime;
    public double roamScanTime;
    public double radioOnFreqTime;
    public double ccaBusyFreqTime;
    public double txBad;
    public double totalFrames;
    public double txSuccessRatio;
    public double txRetryRatio;
    public double txTimeRatio;
    public double linkSpeed;
    public double rxLinkSpeed;
    public double rssi;
    public double rxEfficiency;
    public double activeRatio;
    public double ccaRatio;
    public double feature;
    /**
     * The receive throughput and beacon count features of the model that also takes the receive
     * link speed (FeatureNormalizer, with enable_model_with_rx_link_speed_beacon_rx). This scorer
     * derives neither, so they stay missing and the normaliser puts the history mean in their place.
     */
    public double rxThroughput = Double.NaN;
    public double beaconRx = Double.NaN;

    public UsabilitySample(WifiUsabilityStatsEntry stats) {
        this.stats = stats;
    }
}
