/*
 * Getters for the CMIssueDetection__ flags, each taking no arguments and typed as long, double,
 * boolean, String, IdList or ValueList. Getters are grouped by return type, but Java matches them
 * by name, so a new flag may go in any group.
 */
package unnamed;

/**
 * The CMIssueDetection__ flags as CmIssueDetectionFlags gives them.
 */
public interface CmIssueDetectionFlagsApi {
    long getRadioToggleDelay();

    long getRecoveryStage();

    long getRepeatedFallbackToCsCallRecoveryThreshold();

    long getShortCallPacketLossThresholdPercentage();

    long getSimIssueTimerDuration();

    long getWfcLongDelayRecoveryWaitTimeMinutes();

    long getWfcWifiRssiThreshold();

    long getWifiToggleDelayMs();

    /**
     * IdList is the type CloseHelper.decode builds from flag bytes through
     * ProtoHelpers.parseIntList; getWfcLongDelayRetryIntervalTimeMinutes sits in this group, so it
     * returns a list, not one number.
     */
    IdList getBlocklistForCarrierConfigFailureDetection();

    IdList getDataDropList();

    IdList getFeedbackBlocklistCarrierIds();

    IdList getIgnoreImsRegistrationRecoveryForCarrierList();

    IdList getImsRegCheckAllowlistCarrierIds();

    IdList getPlmnBlockingRecoveryCarrierIdAllowlist();

    IdList getSimIssueRejectCausesToReport();

    IdList getWfcBlocklistCarrierIds();

    IdList getWfcLongDelayRetryIntervalTimeMinutes();

    /**
     * ValueList is the type CloseHelper.parseValueList builds through
     * ProtoHelpers.parseStringList.
     */
    ValueList getAllowedPreconditionsForCarriers();

    ValueList getDeactivatedSimCategoryRejectCauses();

    ValueList getDeactivatedSubscriptionCategoryRejectCauses();

    ValueList getPixelcareImsRecoveryBlocklistCarrierIds();

    /**
     * These allowlist and blocklist getters return one plain String, not an IdList or ValueList
     * like the other carrier lists.
     */
    String getRadioIssueAllowlist();

    String getRadioIssueBlocklist();

    boolean isAllowImsRecoveryForAllCarriers();

    boolean isDetectIncorrectCapability();

    boolean isEnableCallEnd();

    boolean isEnableDataSetupFail();

    boolean isEnableEsimTransferChecker();

    boolean isEnableImsReg();

    boolean isEnableImsVoiceCapabilityRecovery();

    boolean isEnableLongCallSetupDelayDetection();

    boolean isEnableMosCallQualityDetection();

    boolean isEnableMosScore();

    boolean isEnableNewImsRegistrationDetection();

    boolean isEnablePlmnBlockingRecovery();

    boolean isEnableRadioIssue();

    boolean isEnableSimStateDetector();

    boolean isEnableWifiToggleRecoveryAction();

    boolean isIgnoreLowMosScoreInHighRtpLoss();

    boolean isIgnoreLowMosScoreInPoorSignal();

    boolean isReportSimIssueForBothVoiceAndData();

    /**
     * Percentage flags do not share one type: getLowMosScoreDurationPercentageForBadCallQuality is
     * double, while getShortCallPacketLossThresholdPercentage,
     * getExtremeCallDropPercentageThreshold and getFeedbackPercentage are long.
     */
    double getHighPktDropThreshold();

    double getHighRtpLossThreshold();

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
