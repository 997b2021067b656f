package unnamed;

/**
 * The CMIssueDetection__ flags under the names the other version's call, IMS and Wi-Fi calling
 * detectors read them by: static shortcuts, and INSTANCE.getConfig() as the settings view. Each
 * hands on to the CmIssueDetectionFlags getter of its key, or to the key CallStatsFacade keeps for
 * the switches no CmIssueDetectionFlags key declares.
 */
public final class CallConfigAccessor {
    public static final CallConfigAccessor INSTANCE = new CallConfigAccessor();

    private static final CmIssueDetectionFlagsApi flags = CallStatsFacade.flags;

    private static final ConfigKey opportunisticCarrierIds;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        opportunisticCarrierIds = builder.protoFlag("CMIssueDetection__opportunistic_carrier_ids", new FlagMessageParser(11), "");
    }

    private CallConfigAccessor() {}

    public CallConfigAccessor getConfig() {
        return this;
    }

    /** The carriers whose IMS registration is checked; without overrides, an allowlist. */
    public static IdList getSettings() {
        return flags.getImsRegCheckAllowlistCarrierIds();
    }

    /** How long IMS may stay unregistered before it counts as stuck. */
    public static long getTimerE() {
        return flags.getImsRegStuckThresholdMs();
    }

    public static long getTimerJ() {
        return CallStatsFacade.wfcIssueConfirmationWaitValue();
    }

    public static long getQnsWfcFailureReportDelay() {
        return CallStatsFacade.wfcFailureReportDelayValue();
    }

    public static long getConsistentCallFailureSize() {
        return flags.getConsecutiveCallFails();
    }

    public static long getExamineCallBucketSize() {
        return flags.getExamineCallBucket();
    }

    public static long getCallFailureRateThreshold() {
        return flags.getCallTroubleThreshold();
    }

    public static long getCallDropWindowMillis() {
        return flags.getExtremeCallDropTimeWindowMs();
    }

    public static long getTimerD() {
        return flags.getExtremeCallDropTimeWindowMs();
    }

    /** Stuck times at or above this are abnormal and not reported. */
    public static long getRecentIssueWindowMillis() {
        return flags.getImsRegStuckUpperThresholdMs();
    }

    public static boolean isMosScoreEnabled() {
        return flags.isEnableMosScore();
    }

    public static boolean isMosBasedDetectionEnabled() {
        return flags.isEnableMosCallQualityDetection();
    }

    public static long getMinCallDurationMillis() {
        return flags.getMinCallDuration();
    }

    /** Both voice and data causes must match, not either. */
    public static boolean isFlagH() {
        return flags.isReportSimIssueForBothVoiceAndData();
    }

    public static long getTimerG() {
        return flags.getLongCallSetupDelayThreshold();
    }

    /** The Wi-Fi RSSI below which Wi-Fi calling is not expected to register. */
    public static long getTimerL() {
        return flags.getWfcWifiRssiThreshold();
    }

    public final long getLogBufferSize() {
        return CallStatsFacade.logBufferSizeValue();
    }

    public final long getContinuityThresholdMillis() {
        return flags.getMinLteDurationForImsRegInMs();
    }

    public final IdList getOpportunisticConfig() {
        return (IdList) opportunisticCarrierIds.get();
    }

    public final long getDataSetupFailureNetworkTypeMask() {
        return flags.getBearerBitmask();
    }

    public final long getRadioToggleConfig() {
        return flags.getPixelcareRecoveryRadioToggleConfig();
    }

    public final boolean isSimStateDetectorEnabled() {
        return flags.isEnableSimStateDetector();
    }

    public final ValueList imsRecoveryBlocklist() {
        return flags.getPixelcareImsRecoveryBlocklistCarrierIds();
    }

    public final boolean hasCarrierOverrides() {
        return flags.isAllowImsRecoveryForAllCarriers();
    }

    public final IdList carrierBlocklistOverrides() {
        return flags.getIgnoreImsRegistrationRecoveryForCarrierList();
    }

    public final long getMinCallCount() {
        return flags.getExtremeCallDropMinCountThreshold();
    }

    public final long getExtremeDropPercent() {
        return flags.getExtremeCallDropPercentageThreshold();
    }

    public final IdList getCarrierSettings() {
        return flags.getFeedbackBlocklistCarrierIds();
    }

    public final long getRequestIntervalHours() {
        return flags.getFeedbackCooldown();
    }

    public final long getRequestSamplePercent() {
        return flags.getFeedbackPercentage();
    }

    public final double getRtpLossThreshold() {
        return flags.getHighPktDropThreshold();
    }

    public final double getMosCeiling() {
        return flags.getLowMosScoreThreshold();
    }

    public final boolean isSignalFilterEnabled() {
        return flags.isIgnoreLowMosScoreInPoorSignal();
    }

    public final double getRtpLossLimit() {
        return flags.getHighRtpLossThreshold();
    }

    public final boolean isRtpFilterEnabled() {
        return flags.isIgnoreLowMosScoreInHighRtpLoss();
    }

    /** The retry delays, in minutes, of long-delay Wi-Fi calling recovery. */
    public final IdList getIdList() {
        return flags.getWfcLongDelayRetryIntervalTimeMinutes();
    }

    public final boolean isLongCallSetupDelayEnabled() {
        return flags.isEnableLongCallSetupDelayDetection();
    }

    public final long getDataStallThreshold() {
        return CallStatsFacade.minSignalStrengthValue();
    }
}
