/*
 * Holds the CM issue detection settings as sixty-six static ConfigKey fields, all created in one
 * static initializer from a shared ConfigBuilder chain and each read back by one getter. Every
 * getter calls b() on its key and casts the result. Seventeen Boolean, thirty Long and four Double
 * values are unboxed, while two String, nine IdList and four ValueList values are returned as the
 * cast object. Nothing in the class caches a value, so each getter call goes back to its key.
 * Because the fields are static, every instance shares the same keys.
 */
package unnamed;

/** Set of flags controlling the CM issue detection feature. */
public final class IssueDetectionFlagsImpl implements CallSettings {
  /**
   * Each field is a blank static final, so the static block must assign every one exactly once or
   * compilation fails. Fields are declared in alphabetical order of flag name, but the getters
   * below are grouped by return type, so look a key up by name rather than by position.
   */
  private static final ConfigKey allowImsRecoveryForAllCarriers;
  private static final ConfigKey allowedPreconditionsForCarriers;
  private static final ConfigKey bearerBitmask;
  private static final ConfigKey blocklistForCarrierConfigFailureDetection;
  private static final ConfigKey callTroubleThreshold;
  private static final ConfigKey consecutiveCallFails;
  private static final ConfigKey dataDropList;
  private static final ConfigKey deactivatedSimCategoryRejectCauses;
  private static final ConfigKey deactivatedSubscriptionCategoryRejectCauses;
  private static final ConfigKey dumpsysLines;
  private static final ConfigKey enableCallEnd;
  private static final ConfigKey enableDataSetupFail;
  private static final ConfigKey enableEsimTransferCheckerAfterFix;
  private static final ConfigKey enableImsReg;
  private static final ConfigKey enableImsVoiceCapabilityRecovery;
  private static final ConfigKey enableLongCallSetupDelayDetection;
  private static final ConfigKey enableMosCallQualityDetection;
  private static final ConfigKey enableMosScore;
  private static final ConfigKey enableNewImsRegistrationDetection;
  private static final ConfigKey enablePlmnBlockingRecovery;
  private static final ConfigKey enablePmsRadioIssueEvents;
  private static final ConfigKey enableRadioIssue;
  private static final ConfigKey enableSimStateDetector;
  private static final ConfigKey enableWifiToggleRecoveryAction;
  private static final ConfigKey examineCallBucket;
  private static final ConfigKey extremeCallDropMinCountThreshold;
  private static final ConfigKey extremeCallDropPercentageThreshold;
  private static final ConfigKey extremeCallDropTimeWindowMs;
  private static final ConfigKey feedbackBlocklistCarrierIds;
  private static final ConfigKey feedbackCooldown;
  private static final ConfigKey feedbackPercentage;
  private static final ConfigKey highPktDropThreshold;
  private static final ConfigKey highRtpLossThreshold;
  private static final ConfigKey ignoreImsRegistrationRecoveryForCarrierList;
  private static final ConfigKey ignoreLowMosScoreInHighRtpLoss;
  private static final ConfigKey imsRegCheckAllowlistCarrierIds;
  private static final ConfigKey imsRegStuckThresholdMs;
  private static final ConfigKey imsRegStuckUpperThresholdMs;
  private static final ConfigKey longCallSetupDelayThreshold;
  private static final ConfigKey lowMosScoreCountForBadCallQuality;
  private static final ConfigKey lowMosScoreDurationPercentageForBadCallQuality;
  private static final ConfigKey lowMosScoreThreshold;
  private static final ConfigKey minCallDuration;
  private static final ConfigKey minLteDurationForImsRegInMs;
  private static final ConfigKey minRtpInactiveDuration;
  private static final ConfigKey minTimeWifiToStabilizeInMs;
  private static final ConfigKey nldBearerBitmask;
  private static final ConfigKey pixelcareImsRecoveryBlocklistCarrierIds;
  private static final ConfigKey pixelcareRecoveryRadioToggleConfig;
  private static final ConfigKey plmnBlockingRecoveryCarrierIdAllowlist;
  private static final ConfigKey plmnBlockingRecoveryDelayMs;
  private static final ConfigKey qnsRecoveryWaitTimeMs;
  private static final ConfigKey radioIssueAllowlist;
  private static final ConfigKey radioIssueBlocklist;
  private static final ConfigKey radioToggleDelay;
  private static final ConfigKey recoveryStage;
  private static final ConfigKey repeatedFallbackToCsCallRecoveryThreshold;
  private static final ConfigKey reportSimIssueForBothVoiceAndData;
  private static final ConfigKey shortCallPacketLossThresholdPercentage;
  private static final ConfigKey simIssueRejectCausesToReport;
  private static final ConfigKey simIssueTimerDuration;
  private static final ConfigKey wfcBlocklistCarrierIds;
  private static final ConfigKey wfcLongDelayRecoveryWaitTimeMinutes;
  private static final ConfigKey wfcLongDelayRetryIntervalTimeMinutes;
  private static final ConfigKey wfcWifiRssiThreshold;
  private static final ConfigKey wifiToggleDelayMs;

  static {
    // All keys come from the object this c().a() chain returns, so a change to the chain affects
    // every key in the class at once.
    ConfigBuilder instance = new ConfigBuilder().c().a();
    // Keys paired with a boolean literal are built with h, with a long literal with f, with a
    // double literal with e, and with a plain string with g. List keys are built with i plus a
    // FlagProtoParser and a string literal. Each getter's cast has to agree with what its key's
    // b() yields, or the read throws ClassCastException.
    allowImsRecoveryForAllCarriers =
        instance.h("CMIssueDetection__allow_ims_recovery_for_all_carriers", true);
    // In this class, parser argument 17 goes with every key read back as ValueList, and 18 goes
    // with every key read back as IdList. Keep that pairing, together with the getter's cast, when
    // adding a list key.
    allowedPreconditionsForCarriers =
        instance.i(
            "CMIssueDetection__allowed_preconditions_for_carriers",
            new FlagProtoParser(17),
            "Cg1kZWZhdWx0OjEsMiwz");
    // The bitmask is kept as a single long; getBearerBitmask returns it whole, with no bit
    // extraction in this class.
    bearerBitmask = instance.f("CMIssueDetection__bearer_bitmask", 0L);
    blocklistForCarrierConfigFailureDetection =
        instance.i(
            "CMIssueDetection__blocklist_for_carrier_config_failure_detection",
            new FlagProtoParser(18),
            "");
    callTroubleThreshold = instance.f("CMIssueDetection__call_trouble_threshold", 25L);
    consecutiveCallFails = instance.f("CMIssueDetection__consecutive_call_fails", 5L);
    dataDropList =
        instance.i("CMIssueDetection__data_drop_list", new FlagProtoParser(18), "CgSHEKgR");
    deactivatedSimCategoryRejectCauses =
        instance.i(
            "CMIssueDetection__deactivated_sim_category_reject_causes",
            new FlagProtoParser(17),
            "");
    deactivatedSubscriptionCategoryRejectCauses =
        instance.i(
            "CMIssueDetection__deactivated_subscription_category_reject_causes",
            new FlagProtoParser(17),
            "");
    dumpsysLines = instance.f("CMIssueDetection__dumpsys_lines", 100L);
    enableCallEnd = instance.h("CMIssueDetection__enable_call_end", true);
    enableDataSetupFail = instance.h("CMIssueDetection__enable_data_setup_fail", true);
    enableEsimTransferCheckerAfterFix =
        instance.h("CMIssueDetection__enable_esim_transfer_checker_after_fix", true);
    enableImsReg = instance.h("CMIssueDetection__enable_ims_reg", true);
    enableImsVoiceCapabilityRecovery =
        instance.h("CMIssueDetection__enable_ims_voice_capability_recovery", false);
    enableLongCallSetupDelayDetection =
        instance.h("CMIssueDetection__enable_long_call_setup_delay_detection", false);
    enableMosCallQualityDetection =
        instance.h("CMIssueDetection__enable_mos_call_quality_detection", false);
    enableMosScore = instance.h("CMIssueDetection__enable_mos_score", false);
    enableNewImsRegistrationDetection =
        instance.h("CMIssueDetection__enable_new_ims_registration_detection", false);
    enablePlmnBlockingRecovery =
        instance.h("CMIssueDetection__enable_plmn_blocking_recovery", false);
    enablePmsRadioIssueEvents =
        instance.h("CMIssueDetection__enable_pms_radio_issue_events", false);
    enableRadioIssue = instance.h("CMIssueDetection__enable_radio_issue", true);
    enableSimStateDetector = instance.h("CMIssueDetection__enable_sim_state_detector", true);
    enableWifiToggleRecoveryAction =
        instance.h("CMIssueDetection__enable_wifi_toggle_recovery_action", false);
    examineCallBucket = instance.f("CMIssueDetection__examine_call_bucket", 25L);
    extremeCallDropMinCountThreshold =
        instance.f("CMIssueDetection__extreme_call_drop_min_count_threshold", 3L);
    extremeCallDropPercentageThreshold =
        instance.f("CMIssueDetection__extreme_call_drop_percentage_threshold", 30L);
    // 86400000 ms works out to 24 h (24 × 60 × 60 × 1000), the largest long literal in this block.
    extremeCallDropTimeWindowMs =
        instance.f("CMIssueDetection__extreme_call_drop_time_window_ms", 86400000L);
    // Uses the same parser argument and the same string literal as wfc_blocklist_carrier_ids
    // below. They remain two independent keys, so changing one does not change the other.
    feedbackBlocklistCarrierIds =
        instance.i(
            "CMIssueDetection__feedback_blocklist_carrier_ids", new FlagProtoParser(18), "CgLFDw");
    feedbackCooldown = instance.f("CMIssueDetection__feedback_cooldown", 36L);
    feedbackPercentage = instance.f("CMIssueDetection__feedback_percentage", 0L);
    highPktDropThreshold = instance.e("CMIssueDetection__high_pkt_drop_threshold", 0.1d);
    highRtpLossThreshold = instance.e("CMIssueDetection__high_rtp_loss_threshold", 0.15d);
    ignoreImsRegistrationRecoveryForCarrierList =
        instance.i(
            "CMIssueDetection__ignore_ims_registration_recovery_for_carrier_list",
            new FlagProtoParser(18),
            "CgqtDL4Q0hPmDrQQ");
    ignoreLowMosScoreInHighRtpLoss =
        instance.h("CMIssueDetection__ignore_low_mos_score_in_high_rtp_loss", true);
    imsRegCheckAllowlistCarrierIds =
        instance.i(
            "CMIssueDetection__ims_reg_check_allowlist_carrier_ids",
            new FlagProtoParser(18),
            "ChUBrw78CsEKown8DeIQ4g/hC6kPqw8");
    instance.i(
        "CMIssueDetection__ims_reg_check_whitelist_carrier_ids",
        new FlagProtoParser(18),
        "ChEBrw78CsEKown8DeIQ4g/hCw");
    // Together with the upper threshold below, this gives 60000 ms (1 min) and 1200000 ms (20
    // min). The two are separate keys, so keeping the lower one below the upper one is left to
    // whoever sets them.
    imsRegStuckThresholdMs = instance.f("CMIssueDetection__ims_reg_stuck_threshold_ms", 60000L);
    imsRegStuckUpperThresholdMs =
        instance.f("CMIssueDetection__ims_reg_stuck_upper_threshold_ms", 1200000L);
    longCallSetupDelayThreshold =
        instance.f("CMIssueDetection__long_call_setup_delay_threshold", 15L);
    lowMosScoreCountForBadCallQuality =
        instance.f("CMIssueDetection__low_mos_score_count_for_bad_call_quality", 2L);
    lowMosScoreDurationPercentageForBadCallQuality =
        instance.e(
            "CMIssueDetection__low_mos_score_duration_percentage_for_bad_call_quality", 50.0d);
    lowMosScoreThreshold = instance.e("CMIssueDetection__low_mos_score_threshold", 1.75d);
    minCallDuration = instance.f("CMIssueDetection__min_call_duration", 10000L);
    // 300000 ms is 5 min, the same literal used for min_time_wifi_to_stabilize_in_ms further down.
    minLteDurationForImsRegInMs =
        instance.f("CMIssueDetection__min_lte_duration_for_ims_reg_in_ms", 300000L);
    minRtpInactiveDuration = instance.f("CMIssueDetection__min_rtp_inactive_duration", 8000L);
    instance.f("CMIssueDetection__min_signal_strength", 2L);
    minTimeWifiToStabilizeInMs =
        instance.f("CMIssueDetection__min_time_wifi_to_stabilize_in_ms", 300000L);
    // Kept separate from bearer_bitmask above, though both are built with 0L and read back as
    // plain longs.
    nldBearerBitmask = instance.f("CMIssueDetection__nld_bearer_bitmask", 0L);
    pixelcareImsRecoveryBlocklistCarrierIds =
        instance.i(
            "CMIssueDetection__pixelcare_ims_recovery_blocklist_carrier_ids",
            new FlagProtoParser(17),
            "");
    pixelcareRecoveryRadioToggleConfig =
        instance.f("CMIssueDetection__pixelcare_recovery_radio_toggle_config", 1L);
    plmnBlockingRecoveryCarrierIdAllowlist =
        instance.i(
            "CMIssueDetection__plmn_blocking_recovery_carrier_id_allowlist",
            new FlagProtoParser(18),
            "CgqKDq8OzhDiEJhO");
    // 150000 ms is 2.5 min; the QNS wait that follows uses 120000 ms, which is 2 min.
    plmnBlockingRecoveryDelayMs =
        instance.f("CMIssueDetection__plmn_blocking_recovery_delay_ms", 150000L);
    qnsRecoveryWaitTimeMs = instance.f("CMIssueDetection__qns_recovery_wait_time_ms", 120000L);
    radioIssueAllowlist = instance.g("CMIssueDetection__radio_issue_allowlist", "");
    instance.g("CMIssueDetection__radio_issue_blacklist", "1:1,7,8,9,12,14,15,16,17,18,19,20,21");
    // A plain string read back unparsed: getRadioIssueBlocklist returns the text as-is, and
    // nothing in this class splits it.
    radioIssueBlocklist =
        instance.g("CMIssueDetection__radio_issue_blocklist", "1:1,7,8,9,12,14,15,16,17,18,19,20,21");
    instance.g("CMIssueDetection__radio_issue_notification_allowlist", "");
    // Uses the same 500 literal as wifi_toggle_delay_ms at the end of the block, but the two keys
    // are independent.
    radioToggleDelay = instance.f("CMIssueDetection__radio_toggle_delay", 500L);
    recoveryStage = instance.f("CMIssueDetection__recovery_stage", 4L);
    repeatedFallbackToCsCallRecoveryThreshold =
        instance.f("CMIssueDetection__repeated_fallback_to_cs_call_recovery_threshold", 3L);
    reportSimIssueForBothVoiceAndData =
        instance.h("CMIssueDetection__report_sim_issue_for_both_voice_and_data", false);
    shortCallPacketLossThresholdPercentage =
        instance.f("CMIssueDetection__short_call_packet_loss_threshold_percentage", 0L);
    simIssueRejectCausesToReport =
        instance.i(
            "CMIssueDetection__sim_issue_reject_causes_to_report", new FlagProtoParser(18), "");
    simIssueTimerDuration = instance.f("CMIssueDetection__sim_issue_timer_duration", 900000L);
    wfcBlocklistCarrierIds =
        instance.i("CMIssueDetection__wfc_blocklist_carrier_ids", new FlagProtoParser(18), "CgLFDw");
    // 720 min is 12 h. This key is kept in minutes, unlike the millisecond keys elsewhere in the
    // block.
    wfcLongDelayRecoveryWaitTimeMinutes =
        instance.f("CMIssueDetection__wfc_long_delay_recovery_wait_time_minutes", 720L);
    // Built with i and parser argument 18, so this minutes-named key is read back as an IdList,
    // not a long like the wait-time key above it.
    wfcLongDelayRetryIntervalTimeMinutes =
        instance.i(
            "CMIssueDetection__wfc_long_delay_retry_interval_time_minutes",
            new FlagProtoParser(18),
            "CgQKFB48");
    // The only negative literal in the block; getWfcWifiRssiThreshold unboxes it as a signed long.
    wfcWifiRssiThreshold = instance.f("CMIssueDetection__wfc_wifi_rssi_threshold", -65L);
    wifiToggleDelayMs = instance.f("CMIssueDetection__wifi_toggle_delay_ms", 500L);
  }

  /**
   * Long getters cast b() to Long and call longValue(), so a null from the key throws
   * NullPointerException. This first run covers eight of the thirty long keys; the remaining
   * twenty-two follow the Double getters.
   */
  @Override
  public final long getRadioToggleDelay() {
    return ((Long) radioToggleDelay.b()).longValue();
  }

  @Override
  public final long getRecoveryStage() {
    return ((Long) recoveryStage.b()).longValue();
  }

  @Override
  public final long getRepeatedFallbackToCsCallRecoveryThreshold() {
    return ((Long) repeatedFallbackToCsCallRecoveryThreshold.b()).longValue();
  }

  @Override
  public final long getShortCallPacketLossThresholdPercentage() {
    return ((Long) shortCallPacketLossThresholdPercentage.b()).longValue();
  }

  @Override
  public final long getSimIssueTimerDuration() {
    return ((Long) simIssueTimerDuration.b()).longValue();
  }

  @Override
  public final long getWfcLongDelayRecoveryWaitTimeMinutes() {
    return ((Long) wfcLongDelayRecoveryWaitTimeMinutes.b()).longValue();
  }

  @Override
  public final long getWfcWifiRssiThreshold() {
    return ((Long) wfcWifiRssiThreshold.b()).longValue();
  }

  @Override
  public final long getWifiToggleDelayMs() {
    return ((Long) wifiToggleDelayMs.b()).longValue();
  }

  /**
   * List and String getters only cast and do no unboxing. A null from b() reaches the caller as
   * null, and an object of another type throws ClassCastException here.
   */
  @Override
  public final IdList getBlocklistForCarrierConfigFailureDetection() {
    return (IdList) blocklistForCarrierConfigFailureDetection.b();
  }

  @Override
  public final IdList getDataDropList() {
    return (IdList) dataDropList.b();
  }

  @Override
  public final IdList getFeedbackBlocklistCarrierIds() {
    return (IdList) feedbackBlocklistCarrierIds.b();
  }

  @Override
  public final IdList getIgnoreImsRegistrationRecoveryForCarrierList() {
    return (IdList) ignoreImsRegistrationRecoveryForCarrierList.b();
  }

  @Override
  public final IdList getImsRegCheckAllowlistCarrierIds() {
    return (IdList) imsRegCheckAllowlistCarrierIds.b();
  }

  @Override
  public final IdList getPlmnBlockingRecoveryCarrierIdAllowlist() {
    return (IdList) plmnBlockingRecoveryCarrierIdAllowlist.b();
  }

  @Override
  public final IdList getSimIssueRejectCausesToReport() {
    return (IdList) simIssueRejectCausesToReport.b();
  }

  @Override
  public final IdList getWfcBlocklistCarrierIds() {
    return (IdList) wfcBlocklistCarrierIds.b();
  }

  @Override
  public final IdList getWfcLongDelayRetryIntervalTimeMinutes() {
    return (IdList) wfcLongDelayRetryIntervalTimeMinutes.b();
  }

  /**
   * These are the ValueList getters for the four keys built with parser argument 17. To move a key
   * between IdList and ValueList, change this cast and the CallSettings signature together, since
   * both carry the type.
   */
  @Override
  public final ValueList getAllowedPreconditionsForCarriers() {
    return (ValueList) allowedPreconditionsForCarriers.b();
  }

  @Override
  public final ValueList getDeactivatedSimCategoryRejectCauses() {
    return (ValueList) deactivatedSimCategoryRejectCauses.b();
  }

  @Override
  public final ValueList getDeactivatedSubscriptionCategoryRejectCauses() {
    return (ValueList) deactivatedSubscriptionCategoryRejectCauses.b();
  }

  @Override
  public final ValueList getPixelcareImsRecoveryBlocklistCarrierIds() {
    return (ValueList) pixelcareImsRecoveryBlocklistCarrierIds.b();
  }

  @Override
  public final String getRadioIssueAllowlist() {
    return (String) radioIssueAllowlist.b();
  }

  @Override
  public final String getRadioIssueBlocklist() {
    return (String) radioIssueBlocklist.b();
  }

  /**
   * Boolean getters unbox with booleanValue(). Of the seventeen boolean keys, eight are built with
   * true and nine with false.
   */
  @Override
  public final boolean getAllowImsRecoveryForAllCarriers() {
    return ((Boolean) allowImsRecoveryForAllCarriers.b()).booleanValue();
  }

  @Override
  public final boolean getEnableCallEnd() {
    return ((Boolean) enableCallEnd.b()).booleanValue();
  }

  @Override
  public final boolean getEnableDataSetupFail() {
    return ((Boolean) enableDataSetupFail.b()).booleanValue();
  }

  @Override
  public final boolean getEnableEsimTransferCheckerAfterFix() {
    return ((Boolean) enableEsimTransferCheckerAfterFix.b()).booleanValue();
  }

  @Override
  public final boolean getEnableImsReg() {
    return ((Boolean) enableImsReg.b()).booleanValue();
  }

  @Override
  public final boolean getEnableImsVoiceCapabilityRecovery() {
    return ((Boolean) enableImsVoiceCapabilityRecovery.b()).booleanValue();
  }

  @Override
  public final boolean getEnableLongCallSetupDelayDetection() {
    return ((Boolean) enableLongCallSetupDelayDetection.b()).booleanValue();
  }

  @Override
  public final boolean getEnableMosCallQualityDetection() {
    return ((Boolean) enableMosCallQualityDetection.b()).booleanValue();
  }

  @Override
  public final boolean getEnableMosScore() {
    return ((Boolean) enableMosScore.b()).booleanValue();
  }

  @Override
  public final boolean getEnableNewImsRegistrationDetection() {
    return ((Boolean) enableNewImsRegistrationDetection.b()).booleanValue();
  }

  @Override
  public final boolean getEnablePlmnBlockingRecovery() {
    return ((Boolean) enablePlmnBlockingRecovery.b()).booleanValue();
  }

  @Override
  public final boolean getEnablePmsRadioIssueEvents() {
    return ((Boolean) enablePmsRadioIssueEvents.b()).booleanValue();
  }

  @Override
  public final boolean getEnableRadioIssue() {
    return ((Boolean) enableRadioIssue.b()).booleanValue();
  }

  @Override
  public final boolean getEnableSimStateDetector() {
    return ((Boolean) enableSimStateDetector.b()).booleanValue();
  }

  @Override
  public final boolean getEnableWifiToggleRecoveryAction() {
    return ((Boolean) enableWifiToggleRecoveryAction.b()).booleanValue();
  }

  @Override
  public final boolean getIgnoreLowMosScoreInHighRtpLoss() {
    return ((Boolean) ignoreLowMosScoreInHighRtpLoss.b()).booleanValue();
  }

  @Override
  public final boolean getReportSimIssueForBothVoiceAndData() {
    return ((Boolean) reportSimIssueForBothVoiceAndData.b()).booleanValue();
  }

  /**
   * Double getters for the four keys built with e unbox with doubleValue(), so comparisons against
   * them are floating-point; 0.1 and 0.15 have no exact binary representation.
   */
  @Override
  public final double getHighPktDropThreshold() {
    return ((Double) highPktDropThreshold.b()).doubleValue();
  }

  @Override
  public final double getHighRtpLossThreshold() {
    return ((Double) highRtpLossThreshold.b()).doubleValue();
  }

  /**
   * This key's literal is 50.0, while the two loss thresholds above use 0.1 and 0.15. Check which
   * scale a caller compares against before changing either.
   */
  @Override
  public final double getLowMosScoreDurationPercentageForBadCallQuality() {
    return ((Double) lowMosScoreDurationPercentageForBadCallQuality.b()).doubleValue();
  }

  @Override
  public final double getLowMosScoreThreshold() {
    return ((Double) lowMosScoreThreshold.b()).doubleValue();
  }

  /**
   * The second run of long getters covers the remaining twenty-two long keys, each unboxed the
   * same way as the first run.
   */
  @Override
  public final long getBearerBitmask() {
    return ((Long) bearerBitmask.b()).longValue();
  }

  @Override
  public final long getCallTroubleThreshold() {
    return ((Long) callTroubleThreshold.b()).longValue();
  }

  @Override
  public final long getConsecutiveCallFails() {
    return ((Long) consecutiveCallFails.b()).longValue();
  }

  @Override
  public final long getDumpsysLines() {
    return ((Long) dumpsysLines.b()).longValue();
  }

  @Override
  public final long getExamineCallBucket() {
    return ((Long) examineCallBucket.b()).longValue();
  }

  @Override
  public final long getExtremeCallDropMinCountThreshold() {
    return ((Long) extremeCallDropMinCountThreshold.b()).longValue();
  }

  @Override
  public final long getExtremeCallDropPercentageThreshold() {
    return ((Long) extremeCallDropPercentageThreshold.b()).longValue();
  }

  @Override
  public final long getExtremeCallDropTimeWindowMs() {
    return ((Long) extremeCallDropTimeWindowMs.b()).longValue();
  }

  @Override
  public final long getFeedbackCooldown() {
    return ((Long) feedbackCooldown.b()).longValue();
  }

  @Override
  public final long getFeedbackPercentage() {
    return ((Long) feedbackPercentage.b()).longValue();
  }

  @Override
  public final long getImsRegStuckThresholdMs() {
    return ((Long) imsRegStuckThresholdMs.b()).longValue();
  }

  @Override
  public final long getImsRegStuckUpperThresholdMs() {
    return ((Long) imsRegStuckUpperThresholdMs.b()).longValue();
  }

  @Override
  public final long getLongCallSetupDelayThreshold() {
    return ((Long) longCallSetupDelayThreshold.b()).longValue();
  }

  @Override
  public final long getLowMosScoreCountForBadCallQuality() {
    return ((Long) lowMosScoreCountForBadCallQuality.b()).longValue();
  }

  @Override
  public final long getMinCallDuration() {
    return ((Long) minCallDuration.b()).longValue();
  }

  @Override
  public final long getMinLteDurationForImsRegInMs() {
    return ((Long) minLteDurationForImsRegInMs.b()).longValue();
  }

  @Override
  public final long getMinRtpInactiveDuration() {
    return ((Long) minRtpInactiveDuration.b()).longValue();
  }

  @Override
  public final long getMinTimeWifiToStabilizeInMs() {
    return ((Long) minTimeWifiToStabilizeInMs.b()).longValue();
  }

  @Override
  public final long getNldBearerBitmask() {
    return ((Long) nldBearerBitmask.b()).longValue();
  }

  @Override
  public final long getPixelcareRecoveryRadioToggleConfig() {
    return ((Long) pixelcareRecoveryRadioToggleConfig.b()).longValue();
  }

  @Override
  public final long getPlmnBlockingRecoveryDelayMs() {
    return ((Long) plmnBlockingRecoveryDelayMs.b()).longValue();
  }

  @Override
  public final long getQnsRecoveryWaitTimeMs() {
    return ((Long) qnsRecoveryWaitTimeMs.b()).longValue();
  }
}
