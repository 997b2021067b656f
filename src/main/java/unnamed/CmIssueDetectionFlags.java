/*
 * Declares the CMIssueDetection flags as public static Flag2 fields and builds them all once in
 * the static initializer from one shared FlagBuilder. It implements CmIssueDetectionFlagsApi with
 * a getter for each field. Each getter calls getValue on its flag at call time and casts the
 * result to the type the flag was built as: Boolean for booleanFlag, Long for longFlag, Double for
 * doubleFlag, String for stringFlag, and the list type its parser yields for protoFlag. The class
 * keeps no cache, so every call sees what getValue returns at that moment. Because the fields are
 * public, code can also read a Flag2 directly, bypassing the getters.
 */
package unnamed;

public final class CmIssueDetectionFlags implements CmIssueDetectionFlagsApi {
    /**
     * Each field is static final, so it must get exactly one assignment in the static block below;
     * leaving one unassigned there will not compile.
     */
    public static final Flag2 allowImsRecoveryForAllCarriers;
    public static final Flag2 allowedPreconditionsForCarriers;
    public static final Flag2 bearerBitmask;
    public static final Flag2 blocklistForCarrierConfigFailureDetection;
    public static final Flag2 callTroubleThreshold;
    public static final Flag2 consecutiveCallFails;
    public static final Flag2 dataDropList;
    public static final Flag2 deactivatedSimCategoryRejectCauses;
    public static final Flag2 deactivatedSubscriptionCategoryRejectCauses;
    public static final Flag2 detectIncorrectCapability;
    public static final Flag2 dumpsysLines;
    public static final Flag2 enableCallEnd;
    public static final Flag2 enableDataSetupFail;
    public static final Flag2 enableEsimTransferChecker;
    public static final Flag2 enableImsReg;
    public static final Flag2 enableImsVoiceCapabilityRecovery;
    public static final Flag2 enableLongCallSetupDelayDetection;
    public static final Flag2 enableMosCallQualityDetection;
    public static final Flag2 enableMosScore;
    public static final Flag2 enableNewImsRegistrationDetection;
    public static final Flag2 enablePlmnBlockingRecovery;
    public static final Flag2 enableRadioIssue;
    public static final Flag2 enableSimStateDetector;
    public static final Flag2 enableWifiToggleRecoveryAction;
    public static final Flag2 examineCallBucket;
    public static final Flag2 extremeCallDropMinCountThreshold;
    public static final Flag2 extremeCallDropPercentageThreshold;
    public static final Flag2 extremeCallDropTimeWindowMs;
    public static final Flag2 feedbackBlocklistCarrierIds;
    public static final Flag2 feedbackCooldown;
    public static final Flag2 feedbackPercentage;
    public static final Flag2 highPktDropThreshold;
    public static final Flag2 highRtpLossThreshold;
    public static final Flag2 ignoreImsRegistrationRecoveryForCarrierList;
    public static final Flag2 ignoreLowMosScoreInHighRtpLoss;
    public static final Flag2 ignoreLowMosScoreInPoorSignal;
    public static final Flag2 imsRegCheckAllowlistCarrierIds;
    public static final Flag2 imsRegStuckThresholdMs;
    public static final Flag2 imsRegStuckUpperThresholdMs;
    public static final Flag2 longCallSetupDelayThreshold;
    public static final Flag2 lowMosScoreCountForBadCallQuality;
    public static final Flag2 lowMosScoreDurationPercentageForBadCallQuality;
    public static final Flag2 lowMosScoreThreshold;
    public static final Flag2 minCallDuration;
    public static final Flag2 minLteDurationForImsRegInMs;
    public static final Flag2 minRtpInactiveDuration;
    public static final Flag2 minTimeWifiToStabilizeInMs;
    public static final Flag2 nldBearerBitmask;
    public static final Flag2 pixelcareImsRecoveryBlocklistCarrierIds;
    public static final Flag2 pixelcareRecoveryRadioToggleConfig;
    public static final Flag2 plmnBlockingRecoveryCarrierIdAllowlist;
    public static final Flag2 plmnBlockingRecoveryDelayMs;
    public static final Flag2 qnsRecoveryWaitTimeMs;
    public static final Flag2 radioIssueAllowlist;
    public static final Flag2 radioIssueBlocklist;
    public static final Flag2 radioToggleDelay;
    public static final Flag2 recoveryStage;
    public static final Flag2 repeatedFallbackToCsCallRecoveryThreshold;
    public static final Flag2 reportSimIssueForBothVoiceAndData;
    public static final Flag2 shortCallPacketLossThresholdPercentage;
    public static final Flag2 simIssueRejectCausesToReport;
    public static final Flag2 simIssueTimerDuration;
    public static final Flag2 wfcBlocklistCarrierIds;
    public static final Flag2 wfcLongDelayRecoveryWaitTimeMinutes;
    public static final Flag2 wfcLongDelayRetryIntervalTimeMinutes;
    public static final Flag2 wfcWifiRssiThreshold;
    public static final Flag2 wifiToggleDelayMs;

    static {
        // One builder instance produces every flag. The block runs once, when the class is
        // initialized, and that happens before any instance exists, so a getter never sees an
        // unassigned field.
        FlagBuilder flagBuilder = new FlagBuilder().withDefaultOverrides().build();
        // Keys take the CMIssueDetection__ prefix plus the field name in snake_case, and the
        // second argument is the value used when nothing overrides the key.
        allowImsRecoveryForAllCarriers = flagBuilder.booleanFlag(
                "CMIssueDetection__allow_ims_recovery_for_all_carriers", false);
        // Proto flags take a parser and an encoded default. Every flag built with
        // FlagMessageParser(12) is read back as a ValueList of strings, and every one built with
        // FlagMessageParser(11) as an IdList of numbers. Changing a flag's parser number means
        // changing its getter's cast to match.
        allowedPreconditionsForCarriers = flagBuilder.protoFlag(
                "CMIssueDetection__allowed_preconditions_for_carriers",
                new FlagMessageParser(12),
                "Cg1kZWZhdWx0OjEsMiwz");
        // Default 0 sets no bit in the mask. nldBearerBitmask further down starts the same way,
        // but it is its own key.
        bearerBitmask = flagBuilder.longFlag("CMIssueDetection__bearer_bitmask", 0L);
        blocklistForCarrierConfigFailureDetection = flagBuilder.protoFlag(
                "CMIssueDetection__blocklist_for_carrier_config_failure_detection",
                new FlagMessageParser(11),
                "");
        // Default 25, the same number examineCallBucket defaults to further down. They are
        // separate keys, so overriding one leaves the other at 25.
        callTroubleThreshold = flagBuilder.longFlag("CMIssueDetection__call_trouble_threshold", 25L);
        consecutiveCallFails = flagBuilder.longFlag("CMIssueDetection__consecutive_call_fails", 5L);
        // The third argument is an encoded string handed to the parser, not readable text; the
        // parser turns it into the IdList that getDataDropList casts to.
        dataDropList = flagBuilder.protoFlag(
                "CMIssueDetection__data_drop_list",
                new FlagMessageParser(11),
                "CgSHEKgR");
        deactivatedSimCategoryRejectCauses = flagBuilder.protoFlag(
                "CMIssueDetection__deactivated_sim_category_reject_causes",
                new FlagMessageParser(12),
                "");
        deactivatedSubscriptionCategoryRejectCauses = flagBuilder.protoFlag(
                "CMIssueDetection__deactivated_subscription_category_reject_causes",
                new FlagMessageParser(12),
                "");
        // One of the eight boolean flags here that default to true. The others are enableCallEnd,
        // enableDataSetupFail, enableImsReg, enableRadioIssue, enableSimStateDetector and the two
        // ignoreLowMosScore flags; every other boolean defaults to false.
        detectIncorrectCapability = flagBuilder.booleanFlag(
                "CMIssueDetection__detect_incorrect_capability", true);
        dumpsysLines = flagBuilder.longFlag("CMIssueDetection__dumpsys_lines", 100L);
        enableCallEnd = flagBuilder.booleanFlag("CMIssueDetection__enable_call_end", true);
        enableDataSetupFail = flagBuilder.booleanFlag("CMIssueDetection__enable_data_setup_fail", true);
        enableEsimTransferChecker = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_esim_transfer_checker", false);
        enableImsReg = flagBuilder.booleanFlag("CMIssueDetection__enable_ims_reg", true);
        enableImsVoiceCapabilityRecovery = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_ims_voice_capability_recovery", false);
        enableLongCallSetupDelayDetection = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_long_call_setup_delay_detection", false);
        enableMosCallQualityDetection = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_mos_call_quality_detection", false);
        // enableMosScore and enableMosCallQualityDetection are separate keys, both false by
        // default, so turning one on leaves the other off.
        enableMosScore = flagBuilder.booleanFlag("CMIssueDetection__enable_mos_score", false);
        enableNewImsRegistrationDetection = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_new_ims_registration_detection", false);
        enablePlmnBlockingRecovery = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_plmn_blocking_recovery", false);
        enableRadioIssue = flagBuilder.booleanFlag("CMIssueDetection__enable_radio_issue", true);
        enableSimStateDetector = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_sim_state_detector", true);
        enableWifiToggleRecoveryAction = flagBuilder.booleanFlag(
                "CMIssueDetection__enable_wifi_toggle_recovery_action", false);
        examineCallBucket = flagBuilder.longFlag("CMIssueDetection__examine_call_bucket", 25L);
        // The three extreme-call-drop defaults are a minimum count of 3, a percentage threshold of
        // 30, and a window of 86400000. Read as milliseconds, as the _ms key says, the window is
        // 24 hours (86400000 / 3600000).
        extremeCallDropMinCountThreshold = flagBuilder.longFlag(
                "CMIssueDetection__extreme_call_drop_min_count_threshold", 3L);
        extremeCallDropPercentageThreshold = flagBuilder.longFlag(
                "CMIssueDetection__extreme_call_drop_percentage_threshold", 30L);
        extremeCallDropTimeWindowMs = flagBuilder.longFlag(
                "CMIssueDetection__extreme_call_drop_time_window_ms", 86400000L);
        // Shares its encoded default string with wfcBlocklistCarrierIds further down, but the two
        // are separate keys and can be overridden independently.
        feedbackBlocklistCarrierIds = flagBuilder.protoFlag(
                "CMIssueDetection__feedback_blocklist_carrier_ids",
                new FlagMessageParser(11),
                "CgLFDw");
        // Default 36, with no unit in the key; getFeedbackCooldown returns it unconverted.
        feedbackCooldown = flagBuilder.longFlag("CMIssueDetection__feedback_cooldown", 36L);
        // Default 0. shortCallPacketLossThresholdPercentage also starts at 0.
        feedbackPercentage = flagBuilder.longFlag("CMIssueDetection__feedback_percentage", 0L);
        // Double flags. These two loss thresholds default to fractions below 1 (0.1 and 0.15),
        // while lowMosScoreDurationPercentageForBadCallQuality further down defaults to 50.0.
        highPktDropThreshold = flagBuilder.doubleFlag(
                "CMIssueDetection__high_pkt_drop_threshold", 0.1);
        highRtpLossThreshold = flagBuilder.doubleFlag(
                "CMIssueDetection__high_rtp_loss_threshold", 0.15);
        ignoreImsRegistrationRecoveryForCarrierList = flagBuilder.protoFlag(
                "CMIssueDetection__ignore_ims_registration_recovery_for_carrier_list",
                new FlagMessageParser(11),
                "");
        // Both ignoreLowMosScore flags default to true, unlike the two MOS enable flags above,
        // which default to false.
        ignoreLowMosScoreInHighRtpLoss = flagBuilder.booleanFlag(
                "CMIssueDetection__ignore_low_mos_score_in_high_rtp_loss", true);
        ignoreLowMosScoreInPoorSignal = flagBuilder.booleanFlag(
                "CMIssueDetection__ignore_low_mos_score_in_poor_signal", true);
        imsRegCheckAllowlistCarrierIds = flagBuilder.protoFlag(
                "CMIssueDetection__ims_reg_check_allowlist_carrier_ids",
                new FlagMessageParser(11),
                "ChUBrw78CsEKown8DeIQ4g/hC6kPqw8");
        flagBuilder.protoFlag(
                "CMIssueDetection__ims_reg_check_whitelist_carrier_ids",
                new FlagMessageParser(11),
                "ChEBrw78CsEKown8DeIQ4g/hCw");
        // The stuck thresholds default to 60000 and 1200000, which in milliseconds are 1 and 20
        // minutes. The lower default sits below the upper, but nothing in this class keeps them
        // ordered if only one is overridden.
        imsRegStuckThresholdMs = flagBuilder.longFlag(
                "CMIssueDetection__ims_reg_stuck_threshold_ms", 60000L);
        imsRegStuckUpperThresholdMs = flagBuilder.longFlag(
                "CMIssueDetection__ims_reg_stuck_upper_threshold_ms", 1200000L);
        longCallSetupDelayThreshold = flagBuilder.longFlag(
                "CMIssueDetection__long_call_setup_delay_threshold", 15L);
        // Two low MOS limits are set here: a count of 2 and, two lines down, a duration percentage
        // of 50.0. They are separate keys.
        lowMosScoreCountForBadCallQuality = flagBuilder.longFlag(
                "CMIssueDetection__low_mos_score_count_for_bad_call_quality", 2L);
        lowMosScoreDurationPercentageForBadCallQuality = flagBuilder.doubleFlag(
                "CMIssueDetection__low_mos_score_duration_percentage_for_bad_call_quality", 50.0);
        // Built as a double, so a fractional default like 1.75 keeps its precision; a longFlag
        // could not hold it.
        lowMosScoreThreshold = flagBuilder.doubleFlag(
                "CMIssueDetection__low_mos_score_threshold", 1.75);
        // Default 10000, with no unit in the key, unlike the two neighbouring min-duration keys,
        // which are named in ms.
        minCallDuration = flagBuilder.longFlag("CMIssueDetection__min_call_duration", 10000L);
        // 300000 ms is 5 minutes (300000 / 60000). minTimeWifiToStabilizeInMs uses the same
        // default.
        minLteDurationForImsRegInMs = flagBuilder.longFlag(
                "CMIssueDetection__min_lte_duration_for_ims_reg_in_ms", 300000L);
        minRtpInactiveDuration = flagBuilder.longFlag(
                "CMIssueDetection__min_rtp_inactive_duration", 8000L);
        flagBuilder.longFlag("CMIssueDetection__min_signal_strength", 2L);
        minTimeWifiToStabilizeInMs = flagBuilder.longFlag(
                "CMIssueDetection__min_time_wifi_to_stabilize_in_ms", 300000L);
        nldBearerBitmask = flagBuilder.longFlag("CMIssueDetection__nld_bearer_bitmask", 0L);
        pixelcareImsRecoveryBlocklistCarrierIds = flagBuilder.protoFlag(
                "CMIssueDetection__pixelcare_ims_recovery_blocklist_carrier_ids",
                new FlagMessageParser(12),
                "");
        // A long rather than a boolean despite the Config name; default 1.
        pixelcareRecoveryRadioToggleConfig = flagBuilder.longFlag(
                "CMIssueDetection__pixelcare_recovery_radio_toggle_config", 1L);
        plmnBlockingRecoveryCarrierIdAllowlist = flagBuilder.protoFlag(
                "CMIssueDetection__plmn_blocking_recovery_carrier_id_allowlist",
                new FlagMessageParser(11),
                "CgqKDq8OzhDiEJhO");
        // 150000 ms is 2.5 minutes (150000 / 60000).
        plmnBlockingRecoveryDelayMs = flagBuilder.longFlag(
                "CMIssueDetection__plmn_blocking_recovery_delay_ms", 150000L);
        // 120000 ms is 2 minutes (120000 / 60000).
        qnsRecoveryWaitTimeMs = flagBuilder.longFlag(
                "CMIssueDetection__qns_recovery_wait_time_ms", 120000L);
        // A string flag, not a proto flag, so getRadioIssueAllowlist returns the raw text.
        radioIssueAllowlist = flagBuilder.stringFlag(
                "CMIssueDetection__radio_issue_allowlist", "");
        flagBuilder.stringFlag(
                "CMIssueDetection__radio_issue_blacklist", "1:1,7,8,9,12,14,15,16,17,18,19,20,21");
        // The default is text of the form 1: followed by a comma-separated list. This class hands
        // it to callers unparsed and does not check its shape.
        radioIssueBlocklist = flagBuilder.stringFlag(
                "CMIssueDetection__radio_issue_blocklist", "1:1,7,8,9,12,14,15,16,17,18,19,20,21");
        flagBuilder.stringFlag(
                "CMIssueDetection__radio_issue_notification_allowlist", "");
        // radioToggleDelay and wifiToggleDelayMs both default to 500; only the Wi-Fi key names its
        // unit.
        radioToggleDelay = flagBuilder.longFlag("CMIssueDetection__radio_toggle_delay", 500L);
        recoveryStage = flagBuilder.longFlag("CMIssueDetection__recovery_stage", 4L);
        // Default 3, the same as extremeCallDropMinCountThreshold; the keys are independent.
        repeatedFallbackToCsCallRecoveryThreshold = flagBuilder.longFlag(
                "CMIssueDetection__repeated_fallback_to_cs_call_recovery_threshold", 3L);
        reportSimIssueForBothVoiceAndData = flagBuilder.booleanFlag(
                "CMIssueDetection__report_sim_issue_for_both_voice_and_data", false);
        shortCallPacketLossThresholdPercentage = flagBuilder.longFlag(
                "CMIssueDetection__short_call_packet_loss_threshold_percentage", 0L);
        simIssueRejectCausesToReport = flagBuilder.protoFlag(
                "CMIssueDetection__sim_issue_reject_causes_to_report",
                new FlagMessageParser(11),
                "");
        // Default 900000, with no unit in the key.
        simIssueTimerDuration = flagBuilder.longFlag(
                "CMIssueDetection__sim_issue_timer_duration", 900000L);
        wfcBlocklistCarrierIds = flagBuilder.protoFlag(
                "CMIssueDetection__wfc_blocklist_carrier_ids",
                new FlagMessageParser(11),
                "CgLFDw");
        // 720 minutes is 12 hours (720 / 60). This one is a long, while its retry-interval sibling
        // below is a proto list.
        wfcLongDelayRecoveryWaitTimeMinutes = flagBuilder.longFlag(
                "CMIssueDetection__wfc_long_delay_recovery_wait_time_minutes", 720L);
        // Despite the Minutes suffix, this is a proto flag read back as IdList, not a long.
        wfcLongDelayRetryIntervalTimeMinutes = flagBuilder.protoFlag(
                "CMIssueDetection__wfc_long_delay_retry_interval_time_minutes",
                new FlagMessageParser(11),
                "CgQKFB48");
        // The only negative default among the long flags here (-65), so callers comparing against
        // it must keep the sign.
        wfcWifiRssiThreshold = flagBuilder.longFlag(
                "CMIssueDetection__wfc_wifi_rssi_threshold", -65L);
        wifiToggleDelayMs = flagBuilder.longFlag(
                "CMIssueDetection__wifi_toggle_delay_ms", 500L);
    }

    /**
     * Long getters unbox the result of getValue on every call. A flag built as another kind would
     * make the Long cast throw ClassCastException here rather than when the flag is built.
     */
    @Override
    public final long getRadioToggleDelay() {
        return ((Long) radioToggleDelay.getValue()).longValue();
    }

    @Override
    public final long getRecoveryStage() {
        return ((Long) recoveryStage.getValue()).longValue();
    }

    @Override
    public final long getRepeatedFallbackToCsCallRecoveryThreshold() {
        return ((Long) repeatedFallbackToCsCallRecoveryThreshold.getValue()).longValue();
    }

    @Override
    public final long getShortCallPacketLossThresholdPercentage() {
        return ((Long) shortCallPacketLossThresholdPercentage.getValue()).longValue();
    }

    @Override
    public final long getSimIssueTimerDuration() {
        return ((Long) simIssueTimerDuration.getValue()).longValue();
    }

    @Override
    public final long getWfcLongDelayRecoveryWaitTimeMinutes() {
        return ((Long) wfcLongDelayRecoveryWaitTimeMinutes.getValue()).longValue();
    }

    @Override
    public final long getWfcWifiRssiThreshold() {
        return ((Long) wfcWifiRssiThreshold.getValue()).longValue();
    }

    @Override
    public final long getWifiToggleDelayMs() {
        return ((Long) wifiToggleDelayMs.getValue()).longValue();
    }

    /**
     * These flags were built with FlagMessageParser(11), so their getters cast to IdList.
     */
    @Override
    public final IdList getBlocklistForCarrierConfigFailureDetection() {
        return (IdList) blocklistForCarrierConfigFailureDetection.getValue();
    }

    @Override
    public final IdList getDataDropList() {
        return (IdList) dataDropList.getValue();
    }

    @Override
    public final IdList getFeedbackBlocklistCarrierIds() {
        return (IdList) feedbackBlocklistCarrierIds.getValue();
    }

    @Override
    public final IdList getIgnoreImsRegistrationRecoveryForCarrierList() {
        return (IdList) ignoreImsRegistrationRecoveryForCarrierList.getValue();
    }

    @Override
    public final IdList getImsRegCheckAllowlistCarrierIds() {
        return (IdList) imsRegCheckAllowlistCarrierIds.getValue();
    }

    @Override
    public final IdList getPlmnBlockingRecoveryCarrierIdAllowlist() {
        return (IdList) plmnBlockingRecoveryCarrierIdAllowlist.getValue();
    }

    @Override
    public final IdList getSimIssueRejectCausesToReport() {
        return (IdList) simIssueRejectCausesToReport.getValue();
    }

    @Override
    public final IdList getWfcBlocklistCarrierIds() {
        return (IdList) wfcBlocklistCarrierIds.getValue();
    }

    @Override
    public final IdList getWfcLongDelayRetryIntervalTimeMinutes() {
        return (IdList) wfcLongDelayRetryIntervalTimeMinutes.getValue();
    }

    /**
     * These flags were built with FlagMessageParser(12), so their getters cast to ValueList.
     */
    @Override
    public final ValueList getAllowedPreconditionsForCarriers() {
        // A flag built with the other parser would make this cast throw ClassCastException.
        return (ValueList) allowedPreconditionsForCarriers.getValue();
    }

    @Override
    public final ValueList getDeactivatedSimCategoryRejectCauses() {
        return (ValueList) deactivatedSimCategoryRejectCauses.getValue();
    }

    @Override
    public final ValueList getDeactivatedSubscriptionCategoryRejectCauses() {
        return (ValueList) deactivatedSubscriptionCategoryRejectCauses.getValue();
    }

    @Override
    public final ValueList getPixelcareImsRecoveryBlocklistCarrierIds() {
        return (ValueList) pixelcareImsRecoveryBlocklistCarrierIds.getValue();
    }

    /**
     * Returns the raw flag text; splitting the list into entries is left to callers.
     */
    @Override
    public final String getRadioIssueAllowlist() {
        return (String) radioIssueAllowlist.getValue();
    }

    @Override
    public final String getRadioIssueBlocklist() {
        return (String) radioIssueBlocklist.getValue();
    }

    /**
     * Boolean getters unbox on every call, so a null from getValue would surface here as a
     * NullPointerException.
     */
    @Override
    public final boolean isAllowImsRecoveryForAllCarriers() {
        return ((Boolean) allowImsRecoveryForAllCarriers.getValue()).booleanValue();
    }

    @Override
    public final boolean isDetectIncorrectCapability() {
        return ((Boolean) detectIncorrectCapability.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableCallEnd() {
        return ((Boolean) enableCallEnd.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableDataSetupFail() {
        return ((Boolean) enableDataSetupFail.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableEsimTransferChecker() {
        return ((Boolean) enableEsimTransferChecker.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableImsReg() {
        return ((Boolean) enableImsReg.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableImsVoiceCapabilityRecovery() {
        return ((Boolean) enableImsVoiceCapabilityRecovery.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableLongCallSetupDelayDetection() {
        return ((Boolean) enableLongCallSetupDelayDetection.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableMosCallQualityDetection() {
        return ((Boolean) enableMosCallQualityDetection.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableMosScore() {
        return ((Boolean) enableMosScore.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableNewImsRegistrationDetection() {
        return ((Boolean) enableNewImsRegistrationDetection.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnablePlmnBlockingRecovery() {
        return ((Boolean) enablePlmnBlockingRecovery.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableRadioIssue() {
        return ((Boolean) enableRadioIssue.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableSimStateDetector() {
        return ((Boolean) enableSimStateDetector.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnableWifiToggleRecoveryAction() {
        return ((Boolean) enableWifiToggleRecoveryAction.getValue()).booleanValue();
    }

    @Override
    public final boolean isIgnoreLowMosScoreInHighRtpLoss() {
        return ((Boolean) ignoreLowMosScoreInHighRtpLoss.getValue()).booleanValue();
    }

    @Override
    public final boolean isIgnoreLowMosScoreInPoorSignal() {
        return ((Boolean) ignoreLowMosScoreInPoorSignal.getValue()).booleanValue();
    }

    @Override
    public final boolean isReportSimIssueForBothVoiceAndData() {
        return ((Boolean) reportSimIssueForBothVoiceAndData.getValue()).booleanValue();
    }

    /**
     * The Double cast fails if the flag was built as a longFlag, even when its value is a whole
     * number.
     */
    @Override
    public final double getHighPktDropThreshold() {
        return ((Double) highPktDropThreshold.getValue()).doubleValue();
    }

    @Override
    public final double getHighRtpLossThreshold() {
        return ((Double) highRtpLossThreshold.getValue()).doubleValue();
    }

    @Override
    public final double getLowMosScoreDurationPercentageForBadCallQuality() {
        return ((Double) lowMosScoreDurationPercentageForBadCallQuality.getValue()).doubleValue();
    }

    @Override
    public final double getLowMosScoreThreshold() {
        return ((Double) lowMosScoreThreshold.getValue()).doubleValue();
    }

    /**
     * Returns the whole mask as one long; testing individual bits is up to the caller.
     */
    @Override
    public final long getBearerBitmask() {
        return ((Long) bearerBitmask.getValue()).longValue();
    }

    @Override
    public final long getCallTroubleThreshold() {
        return ((Long) callTroubleThreshold.getValue()).longValue();
    }

    @Override
    public final long getConsecutiveCallFails() {
        return ((Long) consecutiveCallFails.getValue()).longValue();
    }

    @Override
    public final long getDumpsysLines() {
        return ((Long) dumpsysLines.getValue()).longValue();
    }

    @Override
    public final long getExamineCallBucket() {
        return ((Long) examineCallBucket.getValue()).longValue();
    }

    @Override
    public final long getExtremeCallDropMinCountThreshold() {
        return ((Long) extremeCallDropMinCountThreshold.getValue()).longValue();
    }

    @Override
    public final long getExtremeCallDropPercentageThreshold() {
        return ((Long) extremeCallDropPercentageThreshold.getValue()).longValue();
    }

    /**
     * Returns the window unconverted (86400000 by default), so callers must treat it in the key's
     * ms unit.
     */
    @Override
    public final long getExtremeCallDropTimeWindowMs() {
        return ((Long) extremeCallDropTimeWindowMs.getValue()).longValue();
    }

    @Override
    public final long getFeedbackCooldown() {
        return ((Long) feedbackCooldown.getValue()).longValue();
    }

    @Override
    public final long getFeedbackPercentage() {
        return ((Long) feedbackPercentage.getValue()).longValue();
    }

    @Override
    public final long getImsRegStuckThresholdMs() {
        return ((Long) imsRegStuckThresholdMs.getValue()).longValue();
    }

    @Override
    public final long getImsRegStuckUpperThresholdMs() {
        return ((Long) imsRegStuckUpperThresholdMs.getValue()).longValue();
    }

    @Override
    public final long getLongCallSetupDelayThreshold() {
        return ((Long) longCallSetupDelayThreshold.getValue()).longValue();
    }

    @Override
    public final long getLowMosScoreCountForBadCallQuality() {
        return ((Long) lowMosScoreCountForBadCallQuality.getValue()).longValue();
    }

    @Override
    public final long getMinCallDuration() {
        return ((Long) minCallDuration.getValue()).longValue();
    }

    @Override
    public final long getMinLteDurationForImsRegInMs() {
        return ((Long) minLteDurationForImsRegInMs.getValue()).longValue();
    }

    @Override
    public final long getMinRtpInactiveDuration() {
        return ((Long) minRtpInactiveDuration.getValue()).longValue();
    }

    @Override
    public final long getMinTimeWifiToStabilizeInMs() {
        return ((Long) minTimeWifiToStabilizeInMs.getValue()).longValue();
    }

    @Override
    public final long getNldBearerBitmask() {
        return ((Long) nldBearerBitmask.getValue()).longValue();
    }

    @Override
    public final long getPixelcareRecoveryRadioToggleConfig() {
        return ((Long) pixelcareRecoveryRadioToggleConfig.getValue()).longValue();
    }

    @Override
    public final long getPlmnBlockingRecoveryDelayMs() {
        return ((Long) plmnBlockingRecoveryDelayMs.getValue()).longValue();
    }

    @Override
    public final long getQnsRecoveryWaitTimeMs() {
        return ((Long) qnsRecoveryWaitTimeMs.getValue()).longValue();
    }
}
