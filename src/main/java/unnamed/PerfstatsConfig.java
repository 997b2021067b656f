/*
 * Declares the perfstats flag surface as no-argument accessors with no setters, typed as boolean
 * switches, long counts and durations, double thresholds, and a few structured objects. Callers
 * see only this interface, so where each value comes from is left entirely to the implementing
 * class. Adding a method here obliges every implementing class to supply it, because interface
 * methods without a body are abstract.
 */
package unnamed;

/**
 * The Perfstats__ flags as PerfstatsFlags gives them; FeatureFlags6 hands its static accessors on
 * to these.
 */
public interface PerfstatsConfig {
    /**
     * One of four accessors that return an object rather than a scalar; the others are
     * getRelayMetricsOverrideAllowanceReasons and getModemMetricsAllowAtomList (both IdList) and
     * getRelayMetricsEventQuotas (MetricsBatch).
     */
    IdList getModemMetricsAtomListToClearDataWhenPull();

    IdList getRelayMetricsOverrideAllowanceReasons();

    /**
     * Boolean switches start here, but doubles are declared among them (getBadMosThreshold,
     * getMaxConsecutiveMosDiffForChoppiness, getMaxMosDiffForChoppiness), so check each method's
     * return type rather than relying on its position.
     */
    boolean isAocCrashEnabled();

    boolean isCollectRoamingState();

    boolean isDataRelayMetricsEnabled();

    boolean isDataRelayMetricsEnabledV4();

    boolean isDataRelayMetricsLogToStatsdShuffled();

    boolean isDataRelayMetricsPhase2Enabled();

    boolean isDeviceRingerStateEnabled();

    boolean isDisableRelayMetricsPulls();

    boolean isEnableSatelliteCumulativeMetrics();

    boolean isEnableSatelliteMetricsCollectionMinInterval();

    boolean isEnableSatelliteMetricsLogToStatsd();

    boolean isEnableUserMobileDataStateListener();

    boolean isImsRelayMetricsCallFailCountInSingleWifiConnectionEnabled();

    boolean isImsRelayMetricsEnabled();

    boolean isImsRelayMetricsLogSensitiveEnabled();

    boolean isImsRelayMetricsLogToStatsdShuffled();

    boolean isImsRelayMetricsPhase2Enabled();

    boolean isImsRelayMetricsSeparateCallEndReasonEnabled();

    boolean isImsRelayMetricsVoiceCallEndSlicingEnabled();

    boolean isImsRelayMetricsWfcSettingStatusTelecomCallFailCountEnabled();

    boolean isIpsQueryPsRatOnly();

    boolean isIpsUpdateRatOnSsChange();

    boolean isEccMetricsEnabled();

    boolean isEnabled();

    /**
     * A double that sits among the booleans; it returns whatever the implementation supplies, and
     * nothing in this interface bounds its range.
     */
    double getBadMosThreshold();

    boolean isRelayMetricsEnhancedGroupNumberLogging();

    boolean isRelayMetricsLogPhase2AndAboveToStatsdSequential();

    boolean isRelayMetricsLogPhase2ToNimbus();

    boolean isRelayMetricsLogPhase2ToNimbusDefaultEnable();

    boolean isRelayMetricsLogPhase2ToStatsdShuffled();

    boolean isRelayMetricsLogPhase4ToNimbus();

    boolean isRelayMetricsLogPhase4ToStatsdShuffled();

    boolean isRelayMetricsLogToNimbus();

    boolean isRelayMetricsLogToNimbusDefaultEnable();

    boolean isRelayMetricsLogToStatsd();

    boolean isRelayMetricsLogToStatsdShuffled();

    boolean isRelayMetricsMintPruneEmptyStackRat();

    boolean isRelayMetricsMissedAndRejectedCallCountEnabled();

    boolean isRelayMetricsOdpmPrioritizeSubsystem();

    boolean isRelayMetricsOttCallSlicingEnabled();

    boolean isRelayMetricsOverrideAllowanceByReasonLogToStatsd();

    boolean isRelayMetricsOverrideAllowanceCarrierRoamingNtnLogToStatsd();

    boolean isRelayMetricsOverrideAllowanceEccLogToStatsd();

    boolean isRelayMetricsOverrideAllowanceRoamingLogToStatsd();

    boolean isRelayMetricsPmsModemCrashAndRestartCountEnabled();

    boolean isRelayMetricsRemoveInactiveStacks();

    boolean isRelayMetricsRestartTimerAfterEvents();

    boolean isRelayMetricsRetainApMetricsForDsds();

    boolean isRelayMetricsSkipDsds();

    boolean isRelayMetricsStretchIntervalUnderDoze();

    boolean isRelayMetricsTestModeBypassEventSliceQuota();

    boolean isModemMetricsEnabled();

    /**
     * This and isRelayMetricsEnabledDefaultEnable are two separate accessors, like the other
     * DefaultEnable pairs, and this interface derives neither value from the other, so a caller
     * must pick the one it means.
     */
    boolean isRelayMetricsEnabled();

    boolean isRelayMetricsEnabledDefaultEnable();

    boolean isSatelliteMetricsEnabled();

    boolean isSatelliteMetricsModemEventEnabled();

    boolean isRelayMetricsAllowWakeup();

    boolean isRelayMetricsAllowWakeupDefaultEnable();

    boolean isRelayMetricsApEnableToplinePlugin();

    boolean isRelayMetricsApPhase2Enabled();

    boolean isRelayMetricsApPhase2EnabledDefaultEnable();

    boolean isRelayMetricsCheckRegularStatsdLogging();

    boolean isRelayMetricsChooseDdsStackUnderDsds();

    boolean isRelayMetricsCpPhase2Enabled();

    boolean isRelayMetricsCpPhase4Enabled();

    boolean isRelayMetricsEmergencyCallEndSlicingEnabled();

    boolean isRelayMetricsEmergencyCallStartSlicingEnabled();

    boolean isRelayMetricsEnableAirplaneModeSlicing();

    boolean isRelayMetricsEnableGrilCpPlugin();

    boolean isRelayMetricsEnableImsRegSlicingV2();

    boolean isRelayMetricsEnableKpiPuller();

    boolean isRelayMetricsEnableMintPlugin();

    boolean isRelayMetricsEnableOnBugreportSlicing();

    boolean isRelayMetricsEnableP26AtomsWriteToStatsd();

    boolean isRelayMetricsEnablePerfstatsPowerstatsProcess();

    boolean isRelayMetricsEnablePmsCp2apWakeupCount();

    boolean isRelayMetricsEnableVoiceCallSlicingV2();

    double getMaxConsecutiveMosDiffForChoppiness();

    boolean isRelayMetricsUseExactAlarm();

    boolean isRelayMetricsUseExactAlarmDefaultEnable();

    boolean isRelayMetricsVersionLoggingEnabled();

    boolean isSelfmanagedAndOttFiCallsRelayMetricsEnabled();

    boolean isSwitchSpecificCarrierId();

    boolean isUseSharedWifiTracking();

    double getMaxMosDiffForChoppiness();

    /**
     * The long accessors run from here down to getVoiceCallEndCodesIntervalMs, and their name
     * suffixes mix Millis, Ms, Seconds, Hours and Minutes. Convert to one unit before comparing or
     * adding values, for example 2 seconds from a Seconds accessor is 2000 for a Millis one.
     */
    long getDataRelayMetricsLastDataStallDurationThresholdMillis();

    long getGroupNumber();

    long getMaxNonSidPacketsForSilence();

    long getMaxVoiceFramesInSilence();

    long getMinRtpPacketsForSilence();

    long getMintManagerInitTimeoutSeconds();

    long getRelayMetricsKpiPullerCollectionTimeoutSeconds();

    long getRelayMetricsMaxCcPerPull();

    long getRelayMetricsMaxFailedCpPulls();

    long getRelayMetricsMaxPullDelaySeconds();

    long getRelayMetricsMintCallbackTimeoutSeconds();

    long getRelayMetricsPullIntervalSeconds();

    long getRelayMetricsPullIntervalSecondsDefaultEnable();

    long getRelayMetricsQuotaResetIntervalMs();

    long getRelayMetricsShufflingAtomCacheBucketHours();

    long getRelayMetricsShufflingAtomCacheSize();

    long getSatelliteMetricsCollectionInitialDelayMillis();

    long getSatelliteMetricsCollectionIntervalMillis();

    long getSatelliteMetricsCollectionMaxPeriodMinutes();

    long getStopTestDefault();

    long getVoiceCallEndCodesIntervalMs();

    MetricsBatch getRelayMetricsEventQuotas();

    IdList getModemMetricsAllowAtomList();

    boolean isCollectCallQuality();

    boolean isRelayMetricsLoggingEnabled();

    boolean isVoiceCallCheckWifiForRat();

    /**
     * Unlike the other booleans this accessor has no is prefix, so a search for is-prefixed flags
     * misses it.
     */
    boolean collectBatteryEnergy();

    boolean isNetworkCarrierMccEnabled();

    /** NtnConfig's values (see PerfstatsFlags: keys and defaults are guesses). */
    long intervalMillis();

    /**
     * Like intervalMillis above, this and the next four accessors have no perfstats-style prefix,
     * and the names of this one and maxRetries carry no unit.
     */
    long rateLimit();

    long maxRetries();

    double scaleFactor();

    /**
     * Neither ratio nor threshold is constrained by the interface, so a caller that needs a 0 to 1
     * range must check it itself.
     */
    double ratio();

    double threshold();
}
