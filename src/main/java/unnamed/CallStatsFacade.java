package unnamed;

/**
 * Static shortcuts to the CMIssueDetection__ flags under the names the call, IMS and Wi-Fi calling
 * issue detectors read them by; each hands on to the CmIssueDetectionFlags getter of its key. The
 * facade is also the settings view those detectors read through INSTANCE.getSettings() and
 * instance.getFlags(). The switches no CmIssueDetectionFlags key declares are kept here, each under
 * its family's prefix, off or zero by default unless its callers say otherwise.
 */
public final class CallStatsFacade {
    public static final CallStatsFacade INSTANCE = new CallStatsFacade();
    public static final CallStatsFacade instance = INSTANCE;

    static final CmIssueDetectionFlagsApi flags = new CmIssueDetectionFlags();

    private static final ConfigKey minSignalStrength;
    private static final ConfigKey enablePmsRadioIssueEvents;
    private static final ConfigKey skipImsRegistrationCheck;
    private static final ConfigKey disableWfcRegistrationCheck;
    private static final ConfigKey longCallDurationSeconds;
    private static final ConfigKey wfcFailureReportDelayMs;
    private static final ConfigKey wfcIssueConfirmationWaitMs;
    private static final ConfigKey ignoredSimRejectCauses;
    private static final ConfigKey logBufferSize;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        // Declared by CmIssueDetectionFlags without a getter; read here under the same key.
        minSignalStrength = builder.longFlag("CMIssueDetection__min_signal_strength", 2L);
        // The other version's issue-detection flags declare this one, off.
        enablePmsRadioIssueEvents = builder.booleanFlag("CMIssueDetection__enable_pms_radio_issue_events", false);
        skipImsRegistrationCheck = builder.booleanFlag("CMIssueDetection__skip_ims_registration_check", false);
        disableWfcRegistrationCheck = builder.booleanFlag("CMIssueDetection__disable_wfc_registration_check", false);
        // The call log's caller takes 60 seconds as its example of this threshold.
        longCallDurationSeconds = builder.longFlag("CMIssueDetection__long_call_duration_seconds", 60L);
        wfcFailureReportDelayMs = builder.longFlag("CMIssueDetection__wfc_failure_report_delay_ms", 0L);
        wfcIssueConfirmationWaitMs = builder.longFlag("CMIssueDetection__wfc_issue_confirmation_wait_ms", 0L);
        ignoredSimRejectCauses = builder.protoFlag("CMIssueDetection__ignored_sim_reject_causes", new FlagMessageParser(12), "");
        // 0 keeps no PixelCare lines for dumps.
        logBufferSize = builder.longFlag("Pixelcare__log_buffer_size", 0L);
    }

    CallStatsFacade() {}

    public CallStatsFacade getSettings() {
        return this;
    }

    public CallStatsFacade getFlags() {
        return this;
    }

    public static boolean radioIssueListenerEnabled() {
        return flags.isEnableRadioIssue();
    }

    public static boolean isMosEstimationEnabled() {
        return flags.isEnableMosScore();
    }

    public static boolean isMosStatsEnabled() {
        return flags.isEnableMosScore();
    }

    public static boolean isMosBasedAnalysisEnabled() {
        return flags.isEnableMosCallQualityDetection();
    }

    public static long getMinFeedbackCallDuration() {
        return flags.getMinCallDuration();
    }

    public static long getMinAnalysisDurationMillis() {
        return flags.getMinCallDuration();
    }

    public static long failureRateThreshold() {
        return flags.getCallTroubleThreshold();
    }

    public static long getCallFailureRateThreshold() {
        return flags.getCallTroubleThreshold();
    }

    public static long callCountThreshold() {
        return flags.getExamineCallBucket();
    }

    public static long getExamineCallBucketSize() {
        return flags.getExamineCallBucket();
    }

    public static long consecutiveFailureThreshold() {
        return flags.getConsecutiveCallFails();
    }

    public static long getConsistentCallFailureSize() {
        return flags.getConsecutiveCallFails();
    }

    /** Both voice and data must be registered, rejected or matched, not either. */
    public static boolean isFlagJ() {
        return flags.isReportSimIssueForBothVoiceAndData();
    }

    /** The IMS precondition handlers instead of the older IMS issue detection handler. */
    public static boolean isFlagG() {
        return flags.isEnableNewImsRegistrationDetection();
    }

    public static boolean skipImsRegistrationCheck() {
        return (Boolean) skipImsRegistrationCheck.get();
    }

    public static boolean isWfcRegistrationCheckDisabled() {
        return (Boolean) disableWfcRegistrationCheck.get();
    }

    /** Whether radio issues go to the PMS debug manager before GRIL. */
    public static boolean isAirplaneModeOn() {
        return (Boolean) enablePmsRadioIssueEvents.get();
    }

    /** Seconds above which a call counts as long. */
    public static long getCallDurationG() {
        return (Long) longCallDurationSeconds.get();
    }

    public static long getShortCallPacketLossThresholdPercent() {
        return flags.getShortCallPacketLossThresholdPercentage();
    }

    public static long wfcFailureCheckDelayMillis() {
        return (Long) wfcFailureReportDelayMs.get();
    }

    public static long wfcIssueConfirmationWaitMillis() {
        return (Long) wfcIssueConfirmationWaitMs.get();
    }

    public static boolean isSimTransferLoggingEnabled() {
        return flags.isEnableEsimTransferChecker();
    }

    public static boolean isCallSetupDelayLoggingEnabled() {
        return flags.isEnableLongCallSetupDelayDetection();
    }

    public static boolean isLongCallSetupDelayEnabled() {
        return flags.isEnableLongCallSetupDelayDetection();
    }

    public static long getCallSetupDelayThresholdSeconds() {
        return flags.getLongCallSetupDelayThreshold();
    }

    public static long getLongCallSetupDelayThresholdSeconds() {
        return flags.getLongCallSetupDelayThreshold();
    }

    public static long getCallDropWindowMillis() {
        return flags.getExtremeCallDropTimeWindowMs();
    }

    public static long getDropWindowMillis() {
        return flags.getExtremeCallDropTimeWindowMs();
    }

    /** The Wi-Fi RSSI below which Wi-Fi calling is not expected to register. */
    public static long getCallDurationL() {
        return flags.getWfcWifiRssiThreshold();
    }

    /** How long IMS may stay unregistered before it counts as stuck. */
    public static long getCallDurationE() {
        return flags.getImsRegStuckThresholdMs();
    }

    public static long imsRegistrationStuckThresholdMillis() {
        return flags.getImsRegStuckThresholdMs();
    }

    /** Stuck times at or above this are abnormal and not reported. */
    public static long getCallDurationF() {
        return flags.getImsRegStuckUpperThresholdMs();
    }

    /** The carriers whose IMS registration is checked. */
    public static IdList getCallState() {
        return flags.getImsRegCheckAllowlistCarrierIds();
    }

    public final IdList getDisallowedCarriers() {
        return flags.getFeedbackBlocklistCarrierIds();
    }

    public final long getFeedbackIntervalHours() {
        return flags.getFeedbackCooldown();
    }

    public final long getFeedbackSamplingPercent() {
        return flags.getFeedbackPercentage();
    }

    public final double getPacketLossThreshold() {
        return flags.getHighPktDropThreshold();
    }

    public final double getMosThreshold() {
        return flags.getLowMosScoreThreshold();
    }

    public final double getRtpLossThreshold() {
        return flags.getHighRtpLossThreshold();
    }

    public final boolean isLowMosFilterEnabled() {
        return flags.isIgnoreLowMosScoreInHighRtpLoss();
    }

    public final long getSimRejectDelayMillis() {
        return flags.getSimIssueTimerDuration();
    }

    public final long radioToggleConfig() {
        return flags.getPixelcareRecoveryRadioToggleConfig();
    }

    public final long radioToggleDelayMs() {
        return flags.getRadioToggleDelay();
    }

    public final boolean wifiToggleEnabled() {
        return flags.isEnableWifiToggleRecoveryAction();
    }

    public final long wifiToggleDelayMs() {
        return flags.getWifiToggleDelayMs();
    }

    public final long getSignalLevelThreshold() {
        return (Long) minSignalStrength.get();
    }

    public final double getBadQualityDurationThresholdPercent() {
        return flags.getLowMosScoreDurationPercentageForBadCallQuality();
    }

    public final long getLowMosScoresCountThreshold() {
        return flags.getLowMosScoreCountForBadCallQuality();
    }

    public final long minSignalLevelForDataStall() {
        return (Long) minSignalStrength.get();
    }

    public final long getWifiStableThresholdMs() {
        return flags.getMinTimeWifiToStabilizeInMs();
    }

    public final IdList getWfcExcludedCarriers() {
        return flags.getWfcBlocklistCarrierIds();
    }

    /** The carriers that get no SIM or carrier config receivers. */
    public final IdList getExcludedCarrierIds() {
        return flags.getBlocklistForCarrierConfigFailureDetection();
    }

    /** How long LTE or NR must last before IMS should have registered. */
    public final long getContinuityThresholdMs() {
        return flags.getMinLteDurationForImsRegInMs();
    }

    public final long getMinCallCount() {
        return flags.getExtremeCallDropMinCountThreshold();
    }

    public final long getDropPercentageThreshold() {
        return flags.getExtremeCallDropPercentageThreshold();
    }

    public final ValueList getDeactivatedSimSettings() {
        return flags.getDeactivatedSimCategoryRejectCauses();
    }

    public final ValueList getDeactivatedSubscriptionSettings() {
        return flags.getDeactivatedSubscriptionCategoryRejectCauses();
    }

    public final ValueList getIgnoredCausesSettings() {
        return (ValueList) ignoredSimRejectCauses.get();
    }

    public final long logBufferSize() {
        return (Long) logBufferSize.get();
    }

    static long logBufferSizeValue() {
        return (Long) logBufferSize.get();
    }

    static long minSignalStrengthValue() {
        return (Long) minSignalStrength.get();
    }

    static long wfcFailureReportDelayValue() {
        return (Long) wfcFailureReportDelayMs.get();
    }

    static long wfcIssueConfirmationWaitValue() {
        return (Long) wfcIssueConfirmationWaitMs.get();
    }
}
