/*
 * Declares only read-only getters for issue-detection settings, with no setters or defaults. It
 * uses longs for delays, counts and thresholds, doubles for loss and MOS score thresholds,
 * booleans for feature switches, IdList and ValueList for carrier and cause lists, and plain
 * Strings for the radio-issue allow and block lists. Each implementation decides where every value
 * comes from.
 */
package unnamed;

/**
 * The CMIssueDetection__ flags as IssueDetectionFlagsImpl, the older of the two issue-detection
 * flags classes, gives them (CmIssueDetectionFlagsApi is the newer one's).
 */
public interface CallSettings {
    /**
     * Units show only in some names (Ms, Minutes, Percentage); for getters without one, such as
     * this, getFeedbackCooldown or getExamineCallBucket, the interface fixes no unit.
     */
    long getRadioToggleDelay();

    long getRecoveryStage();

    long getRepeatedFallbackToCsCallRecoveryThreshold();

    long getShortCallPacketLossThresholdPercentage();

    long getSimIssueTimerDuration();

    long getWfcLongDelayRecoveryWaitTimeMinutes();

    long getWfcWifiRssiThreshold();

    long getWifiToggleDelayMs();

    IdList getBlocklistForCarrierConfigFailureDetection();

    IdList getDataDropList();

    IdList getFeedbackBlocklistCarrierIds();

    IdList getIgnoreImsRegistrationRecoveryForCarrierList();

    IdList getImsRegCheckAllowlistCarrierIds();

    IdList getPlmnBlockingRecoveryCarrierIdAllowlist();

    IdList getSimIssueRejectCausesToReport();

    IdList getWfcBlocklistCarrierIds();

    /**
     * Returns an IdList, not a long like getWfcLongDelayRecoveryWaitTimeMinutes, so callers get a
     * list rather than a single value.
     */
    IdList getWfcLongDelayRetryIntervalTimeMinutes();

    ValueList getAllowedPreconditionsForCarriers();

    ValueList getDeactivatedSimCategoryRejectCauses();

    ValueList getDeactivatedSubscriptionCategoryRejectCauses();

    ValueList getPixelcareImsRecoveryBlocklistCarrierIds();

    /**
     * This and getRadioIssueBlocklist return a String, unlike the IdList and ValueList getters, so
     * the interface gives these two lists no structure.
     */
    String getRadioIssueAllowlist();

    String getRadioIssueBlocklist();

    boolean getAllowImsRecoveryForAllCarriers();

    boolean getEnableCallEnd();

    boolean getEnableDataSetupFail();

    boolean getEnableEsimTransferCheckerAfterFix();

    boolean getEnableImsReg();

    boolean getEnableImsVoiceCapabilityRecovery();

    boolean getEnableLongCallSetupDelayDetection();

    boolean getEnableMosCallQualityDetection();

    boolean getEnableMosScore();

    boolean getEnableNewImsRegistrationDetection();

    boolean getEnablePlmnBlockingRecovery();

    boolean getEnablePmsRadioIssueEvents();

    boolean getEnableRadioIssue();

    boolean getEnableSimStateDetector();

    boolean getEnableWifiToggleRecoveryAction();

    boolean getIgnoreLowMosScoreInHighRtpLoss();

    boolean getReportSimIssueForBothVoiceAndData();

    double getHighPktDropThreshold();

    double getHighRtpLossThreshold();

    /**
     * A double percentage, while getShortCallPacketLossThresholdPercentage returns a long, so
     * comparing the two needs a conversion.
     */
    double getLowMosScoreDurationPercentageForBadCallQuality();

    double getLowMosScoreThreshold();

    long getBearerBitmask();

    long getCallTroubleThreshold();

    long getConsecutiveCallFails();

    long getDumpsysLines();

    long getExamineCallBucket();

    long getExtremeCallDropMinCountThreshold();

    long getExtremeCallDropPercentageThreshold();

    long getExtremeCallDropTimeWindowMs();

    long getFeedbackCooldown();

    long getFeedbackPercentage();

    long getImsRegStuckThresholdMs();

    long getImsRegStuckUpperThresholdMs();

    long getLongCallSetupDelayThreshold();

    long getLowMosScoreCountForBadCallQuality();

    long getMinCallDuration();

    long getMinLteDurationForImsRegInMs();

    long getMinRtpInactiveDuration();

    long getMinTimeWifiToStabilizeInMs();

    long getNldBearerBitmask();

    long getPixelcareRecoveryRadioToggleConfig();

    long getPlmnBlockingRecoveryDelayMs();

    long getQnsRecoveryWaitTimeMs();
}
