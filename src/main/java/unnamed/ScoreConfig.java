package unnamed;

/**
 * The thresholds WifiUsabilityScorer turns a model score into a reported score and NUD, scan and
 * blocklist triggers with. Those the usability scorer flags already declare are read from
 * WifiScorerFlags; the rest are kept here under the same WifiUsabilityScorer__ prefix. The
 * instance is its own provider: configProvider.getConfig() gives it.
 */
public final class ScoreConfig {
    public static final ScoreConfig configProvider = new ScoreConfig();

    private static final ConfigKey resetIntervalMillis;
    private static final ConfigKey txBadWeight;
    private static final ConfigKey txBadThreshold;
    private static final ConfigKey rssiCriticalThreshold;
    private static final ConfigKey rssiHighThreshold;
    private static final ConfigKey goodLinkSpeedMbps;
    private static final ConfigKey fairLinkSpeedMbps;
    private static final ConfigKey outputScale;

    static {
        ConfigBuilder builder = new FlagBuilder().withPrefix("WifiUsabilityScorer__");
        // A gap longer than this between two reports clears the history.
        resetIntervalMillis = builder.longFlag("history_reset_interval_millis", 10000L);
        // A report counts as failing when txBadWeight * txBad reaches txSuccess.
        txBadWeight = builder.doubleFlag("tx_bad_weight", 1.0d);
        txBadThreshold = builder.longFlag("tx_bad_threshold", 10L);
        // At or below this RSSI the score is forced under 50 whatever the model says.
        rssiCriticalThreshold = builder.longFlag("rssi_critical_threshold", -88L);
        // The weaker of the two RSSI levels: even a good link speed asks for NUD at or below it.
        rssiHighThreshold = builder.longFlag("rssi_high_threshold", -85L);
        goodLinkSpeedMbps = builder.longFlag("good_link_speed_mbps", 24L);
        fairLinkSpeedMbps = builder.longFlag("fair_link_speed_mbps", 12L);
        // The scale WifiManager gets in the upper 16 bits of the score flags.
        outputScale = builder.longFlag("output_scale", 100L);
    }

    public ScoreConfig getConfig() {
        return this;
    }

    public long getResetIntervalMillis() {
        return (Long) resetIntervalMillis.get();
    }

    public long getMinRxThreshold() {
        return ((Integer) WifiScorerFlags.rxPktCountForUpdateStatsThreshold.get()).longValue();
    }

    public double getTxBadWeight() {
        return (Double) txBadWeight.get();
    }

    public long getTxBadThreshold() {
        return (Long) txBadThreshold.get();
    }

    public long getRssiCriticalThreshold() {
        return (Long) rssiCriticalThreshold.get();
    }

    /** While the last score is under 50 this is added to the base score, so recovery takes more. */
    public double getBoostBonus() {
        return (Double) WifiScorerFlags.thresholdHysteresis.get();
    }

    public long getOutputScale() {
        return (Long) outputScale.get();
    }

    public static long getMinTotalThreshold() {
        return ((Integer) WifiScorerFlags.txPktCountForUpdateStatsThreshold.get()).longValue();
    }

    public static double getRssiLowThreshold() {
        return (Double) WifiScorerFlags.scoreBreachingRssiThreshold.get();
    }

    /** The model score that maps to a reported 50. */
    public static double getBaseScore() {
        return (Double) WifiScorerFlags.threshold.get();
    }

    public static double getScoreThreshold() {
        return ((Integer) WifiScorerFlags.scanTriggeringThreshold.get()).doubleValue();
    }

    public static long getRssiHighThreshold() {
        return (Long) rssiHighThreshold.get();
    }

    public static long getGoodLinkSpeedMbps() {
        return (Long) goodLinkSpeedMbps.get();
    }

    public static long getFairLinkSpeedMbps() {
        return (Long) fairLinkSpeedMbps.get();
    }
}
