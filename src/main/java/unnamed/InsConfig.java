/*
 * Declares the read-only tuning values for network evaluation: thresholds, windows, timers, score
 * weights, feature switches and two parsed lists, each read through a getter with no arguments.
 * InsConfigImpl backs each getter with a flag of the matching kind, so long getters come from long
 * flags, double getters from double flags, boolean getters from boolean flags and the IdList
 * getters from parsed flags. Units appear only in the getter names (Millis, Kbps, Dbm,
 * Percentage), and no conversion happens behind them.
 */
package unnamed;

/**
 * The getters are grouped loosely, not sorted, and an implementation must supply every one.
 */
public interface InsConfig {
    /**
     * This threshold and getCellularLowSignalSwitchingThreshold, at the end of the long getters,
     * both default to 1 in InsConfigImpl.
     */
    long getCellularLowSignalValidationThreshold();

    long getCodeControlAfterDogfood();

    long getServiceModes();

    long getTriggeredWifiHandoverWindowMillis();

    /**
     * The insufficient-bandwidth long getters follow in flag-name order. Their double-valued
     * siblings sit elsewhere: one comes right after getLowL2LinkRxTputThresholdKbps and the rest
     * are in a later block.
     */
    long getInsufficientBandwidthBaselineMinKeepaliveKbps();

    long getInsufficientBandwidthBaselineThresholdMillis();

    long getInsufficientBandwidthCallingMinAvgKbps();

    long getInsufficientBandwidthContentBufferingMaxBurstDurationMillis();

    long getInsufficientBandwidthContentBufferingMinAvgKbps();

    long getInsufficientBandwidthContentBufferingMinMeanBurstIntervalMs();

    long getInsufficientBandwidthGracePeriodMillis();

    long getInsufficientBandwidthHealthyBurstSpeedKbps();

    long getInsufficientBandwidthLiveStreamingMaxBurstDurationMillis();

    long getInsufficientBandwidthLiveStreamingMaxMeanBurstIntervalMs();

    long getInsufficientBandwidthLiveStreamingMinAvgKbps();

    long getInsufficientBandwidthRecentWindowMillis();

    long getInsufficientBandwidthSegmentedIdleThresholdKbps();

    long getInsufficientBandwidthSegmentedMinBurstCount();

    long getInsufficientBandwidthSensitiveWindowMillis();

    long getInsufficientBandwidthSustainedWindowMillis();

    long getL2RxTputForInsufficientBw();

    long getL2TxTputForInsufficientBw();

    long getL3CumulativeLoopCountThreshold();

    long getL3CumulativeRxBytesThreshold();

    long getL3StatsReadMinTimeGapMillis();

    long getLowL2LinkRxTputThresholdKbps();

    /**
     * This is a double among long getters, and an implementation must return the double its flag
     * holds.
     */
    double getInsufficientBandwidthBurstStabilityCv();

    long getTcpStatsNumberOfUpdate();

    long getTcpStatsTimeThresholdForActiveMillis();

    long getTcpSynRetryBackoffThreshold();

    long getTcpTimeoutThresholdMillis();

    long getTcpTrafficStatIntervalMillis();

    long getTcpTrafficStatMaxRxThreshold();

    long getTcpTrafficStatMinTxThreshold();

    long getTcpTrafficStatTxRetransmitRateThreshold();

    long getTransportSwitchThreshold();

    long getWifiBlocklistMaxIterations();

    long getWifiRssiSwitchingHysteresisDbm();

    long getWifiRssiThresholdForCellularRecoveryDbm();

    /**
     * Returns a parsed IdList rather than a number; InsConfigImpl reads it from a parsed flag.
     */
    IdList getAnomalyReportingList();

    /**
     * Despite the Seconds suffix, this returns the parsed IdList message, not a long.
     */
    IdList getWifiBlocklistDurationSeconds();

    /**
     * These are boolean switches. In InsConfigImpl the calling and segmented analysers and Wi-Fi
     * data stall detection default to true, and the other four default to false.
     */
    boolean getDebugLog();

    boolean getEnableAppTrafficMonitor();

    boolean getEnableCachedBandwidthValidationOnCellular();

    boolean getEnableCallingTrafficAnalyzer();

    boolean getEnableSegmentedTrafficAnalyzer();

    boolean getEnableVerifyingCurrentNetwork();

    boolean getEnableWifiDataStallDetection();

    /**
     * These are dBm and millisecond values. InsConfigImpl defaults this guard threshold to -78 and
     * the timer after it to 10000 ms.
     */
    long getLowRssiGuardingThresholdDbm();

    long getLowRssiGuardingTimerMillis();

    long getMidPacketLossRateThresholdPercentage();

    long getMinL3LinkTxPacketsCountThreshold();

    long getNetworkValidationTimeoutMillis();

    long getNoL2L3StatSuspiciousScorePerMillis();

    long getNudRssiLowThreshold();

    long getNudRssiVeryLowThreshold();

    long getPoorL2LinkRxTputThresholdKbps();

    long getPoorL2PerScorePerMillis();

    long getPoorL2SpeedScorePerMillis();

    long getPoorL3LinkRxTputThresholdKbps();

    long getPostSwitchingAospGuardingTimerMillis();

    long getPostSwitchingGuardingTimerMillis();

    long getPostSwitchingWifiGuardingTimerMillis();

    long getRecentWindowSizeMillis();

    long getRssiForInsufficientBw();

    long getRttScoreDeductionRatio();

    long getSwitchingStateTimeoutMillis();

    long getTcpBackoffThreshold();

    long getTcpCompensateByNumSocketRecentlyReceived();

    long getTcpMaxRtoWeightForDeduction();

    long getTcpMetricsScoreMultiplier();

    long getTcpRttThresholdForScoreCalc();

    long getTcpStatsGuardingIntervalMillis();

    long getTcpStatsIntervalMillis();

    /**
     * Double-valued insufficient-bandwidth tuning: ratios, Cv limits, confidence thresholds and a
     * decay rate.
     */
    double getInsufficientBandwidthCallingMaxVarRatio();

    double getInsufficientBandwidthConfidenceStartThreshold();

    double getInsufficientBandwidthConfidenceTrackingThreshold();

    double getInsufficientBandwidthContentBufferingSpeedConsistencyCv();

    double getInsufficientBandwidthDecayRateLambda();

    double getInsufficientBandwidthLiveStreamingSpeedConsistencyCv();

    double getInsufficientBandwidthSegmentedRegularityCv();

    double getInsufficientBandwidthThresholdDropRatio();

    /**
     * The remaining long getters cover the Wi-Fi score, cached bandwidth limits, cellular
     * validation limits and evaluation windows.
     */
    long getAospWifiScoreThresholdForSwitch();

    long getAsymmetricL3DataScorePerMillis();

    long getAsymmetricTrafficMetricControl();

    long getBandwidthCheckRxThresholdKbps();

    long getCachedBandwidthInfoCacheTimeMillis();

    long getCachedBandwidthInfoHashKeyLifeTimeMillis();

    long getCachedBandwidthMinDlKbps();

    long getCachedBandwidthMinUlKbps();

    long getCallingInsufficiencyThresholdKbps();

    long getCellularValidationBackoffMillis();

    long getCellularValidationMaxPerHour();

    long getCellularValidationRttThresholdMs();

    long getEnoughL3DataScore();

    long getEvaluationWindowSizeMillis();

    long getHighPacketLossRateThresholdPercentage();

    long getHighPerThresholdPercentage();

    long getCellularLowSignalSwitchingThreshold();

    /** The bandwidth history window in ms (TelephonyStatsWriter.getRadioCounterT). */
    long counterT();

    /**
     * In InsConfigImpl, counterL, counterAx, counterAz and counterAa all default to 0.
     */
    long counterL();

    long counterAx();

    long counterAz();

    long counterAa();

    /** The cached bandwidth measurement's minimum period in ms (InternetNetworkEvaluator connect). */
    long sampleDelayMillis();

    /** The cached bandwidth measurement's maximum period in ms. */
    long sampleDurationMillis();

    /** Most packets a low-delay TCP socket may carry and still be left out of the score. */
    long maxIgnoredPacketCount();

    /** The same limit for a low-delay socket that received nothing recently. */
    long maxIgnoredPacketCountWithoutReceive();

    /** The Wi-Fi link speed in Mbps below which a weak RSSI makes Wi-Fi bad (isWifiBad). */
    long getMinLinkSpeedMbps();
}
