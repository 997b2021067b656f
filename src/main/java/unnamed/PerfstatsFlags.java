/*
 * Creates this class's Perfstats__ configuration keys once, in a static block, from a single
 * ConfigBuilder, and exposes them through PerfstatsConfig getters. Every key is a static final
 * field, so instances carry no state of their own and all share the same keys. Each getter calls
 * get() on its key, casts the result to Boolean, Long, Double, IdList or MetricsBatch and, for the
 * primitive return types, unboxes it. Proto keys also take a FlagMessageParser and an encoded
 * default. A static accessor also returns the PointingUiFlags singleton.
 */
package unnamed;

public final class PerfstatsFlags implements PerfstatsConfig {
  /** The pointing UI's flags, which the satellite pointing code reads through this class. */
  public static PointingUiFlags getFlagValues() {
    // Returns the shared PointingUiFlags.INSTANCE rather than a new object, so every caller gets
    // the same one. It reads none of the keys below, but as a static method its first call still
    // initializes this class, which runs the whole static block.
    return PointingUiFlags.INSTANCE;
  }

  /**
   * Declared above the static block, while most keys are declared below it. Both placements work:
   * the block assigns each field by its simple name, which Java permits before the declaration,
   * and since no key field has an initializer of its own, each blank final is assigned exactly
   * once, inside the block.
   */
  private static final ConfigKey aocCrashEnabled;
  /**
   * Switches the connectivity accessor reads that no key of the first commit declares; named from
   * their getters and off by default, the disabled reading of their callers.
   */
  private static final ConfigKey collectCallQuality;
  private static final ConfigKey relayMetricsLoggingEnabled;
  private static final ConfigKey voiceCallCheckWifiForRat;
  private static final ConfigKey collectBatteryEnergy;
  private static final ConfigKey networkCarrierMccEnabled;

  static {
    // One builder, configured once, creates every key in this block, so whatever configure() and
    // applyDefaults() set on it applies to all of them. The block runs once, on first
    // initialization of the class; if any create call throws, initialization fails with
    // ExceptionInInitializerError and later uses of the class fail with NoClassDefFoundError.
    ConfigBuilder builder = new ConfigBuilder().configure().applyDefaults();
    // Only the string and the default reach the builder; the field name does not, so renaming a
    // field or its getter leaves the key itself unchanged.
    aocCrashEnabled = builder.createBooleanFlag("Perfstats__aoc_crash_enabled", false);
    // 3.0 sits beside the two choppiness limits further down, 1.0 and 2.0. This class applies none
    // of them itself; it only hands the values out.
    badMosThreshold = builder.createDoubleFlag("Perfstats__bad_mos_threshold", 3.0);
    collectRoamingState = builder.createBooleanFlag("Perfstats__collect_roaming_state", true);
    dataRelayMetricsEnabledV4 = builder.createBooleanFlag("Perfstats__data_relay_metrics_enabled_v4", false);
    dataRelayMetricsLastDataStallDurationThresholdMillis = builder.createLongFlag("Perfstats__data_relay_metrics_last_data_stall_duration_threshold_millis", 0L);
    deviceRingerStateEnabled = builder.createBooleanFlag("Perfstats__device_ringer_state_enabled", false);
    disableRelayMetricsPulls = builder.createBooleanFlag("Perfstats__disable_relay_metrics_pulls", false);
    enableSatelliteCumulativeMetrics = builder.createBooleanFlag("Perfstats__enable_satellite_cumulative_metrics", false);
    // The satellite collection timings that share this prefix are separate long keys near the end
    // of the block, and no code here ties this switch to them.
    enableSatelliteMetricsCollectionMinInterval = builder.createBooleanFlag("Perfstats__enable_satellite_metrics_collection_min_interval", true);
    enableSatelliteMetricsLogToStatsd = builder.createBooleanFlag("Perfstats__enable_satellite_metrics_log_to_statsd", false);
    enableUserMobileDataStateListener = builder.createBooleanFlag("Perfstats__enable_user_mobile_data_state_listener", true);
    // The enhanced group number logging switch further down is a distinct boolean key, not derived
    // from this one.
    groupNumber = builder.createLongFlag("Perfstats__group_number", 0L);
    imsRelayMetricsCallFailCountInSingleWifiConnectionEnabled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_call_fail_count_in_single_wifi_connection_enabled", false);
    imsRelayMetricsEnabled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_enabled", true);
    imsRelayMetricsLogSensitiveEnabled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_log_sensitive_enabled", false);
    imsRelayMetricsLogToStatsdShuffled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_log_to_statsd_shuffled", true);
    imsRelayMetricsSeparateCallEndReasonEnabled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_separate_call_end_reason_enabled", true);
    imsRelayMetricsVoiceCallEndSlicingEnabled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_voice_call_end_slicing_enabled", true);
    imsRelayMetricsWfcSettingStatusTelecomCallFailCountEnabled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_wfc_setting_status_telecom_call_fail_count_enabled", false);
    builder.createBooleanFlag("Perfstats__ins_relay_metrics_enabled", false);
    eccMetricsEnabled = builder.createBooleanFlag("Perfstats__is_ecc_metrics_enabled", true);
    // This is one of several enable switches (ECC, modem, relay, satellite). This class reads each
    // on its own and never combines them, so turning this one off changes only what isEnabled
    // returns.
    enabled = builder.createBooleanFlag("Perfstats__is_enabled", true);
    modemMetricsEnabled = builder.createBooleanFlag("Perfstats__is_modem_metrics_enabled", false);
    // This key and its _default_enable twin on the next line start with opposite values. Such
    // key-and-twin pairs recur below: their defaults differ for AP phase 2 (off, on), log to
    // Nimbus (off, on) and pull interval (300 and 360 seconds), and match for allow wakeup (both
    // on), phase 2 to Nimbus (both on) and exact alarm (both off). Each key has its own getter,
    // and which one a caller should read is not decided here.
    relayMetricsEnabled = builder.createBooleanFlag("Perfstats__is_relay_metrics_enabled", false);
    relayMetricsEnabledDefaultEnable = builder.createBooleanFlag("Perfstats__is_relay_metrics_enabled_default_enable", true);
    satelliteMetricsEnabled = builder.createBooleanFlag("Perfstats__is_satellite_metrics_enabled", false);
    satelliteMetricsModemEventEnabled = builder.createBooleanFlag("Perfstats__is_satellite_metrics_modem_event_enabled", false);
    maxConsecutiveMosDiffForChoppiness = builder.createDoubleFlag("Perfstats__max_consecutive_mos_diff_for_choppiness", 1.0);
    maxMosDiffForChoppiness = builder.createDoubleFlag("Perfstats__max_mos_diff_for_choppiness", 2.0);
    // The three silence keys start at 5 non-SID packets, 5 voice frames and 10 RTP packets. Their
    // getters return them unchanged with no range check, so a zero or negative setting passes
    // straight through.
    maxNonSidPacketsForSilence = builder.createLongFlag("Perfstats__max_non_sid_packets_for_silence", 5L);
    maxVoiceFramesInSilence = builder.createLongFlag("Perfstats__max_voice_frames_in_silence", 5L);
    minRtpPacketsForSilence = builder.createLongFlag("Perfstats__min_rtp_packets_for_silence", 10L);
    mintManagerInitTimeoutSeconds = builder.createLongFlag("Perfstats__mint_manager_init_timeout_seconds", 10L);
    // For a proto flag, the last argument is the default in encoded form and FlagMessageParser(15) is
    // the parser passed in. The getter casts the result to IdList, so the parser argument and
    // that cast must change together.
    modemMetricsAllowAtomList = builder.createProtoFlag("Perfstats__modem_metrics_allow_atom_list", new FlagMessageParser(15), "Cg4DBAUGBwoPFRkaGxwdHg");
    // This uses the same parser number as the allow list above, so its getter likewise casts to
    // IdList. Each proto key gets its own new FlagMessageParser instance; none is shared.
    modemMetricsAtomListToClearDataWhenPull = builder.createProtoFlag("Perfstats__modem_metrics_atom_list_to_clear_data_when_pull", new FlagMessageParser(15), "CgUDBAUGBw");
    relayMetricsAllowWakeup = builder.createBooleanFlag("Perfstats__relay_metrics_allow_wakeup", true);
    relayMetricsAllowWakeupDefaultEnable = builder.createBooleanFlag("Perfstats__relay_metrics_allow_wakeup_default_enable", true);
    relayMetricsApEnableToplinePlugin = builder.createBooleanFlag("Perfstats__relay_metrics_ap_enable_topline_plugin", true);
    relayMetricsApPhase2Enabled = builder.createBooleanFlag("Perfstats__relay_metrics_ap_phase2_enabled", false);
    relayMetricsApPhase2EnabledDefaultEnable = builder.createBooleanFlag("Perfstats__relay_metrics_ap_phase2_enabled_default_enable", true);
    relayMetricsCheckRegularStatsdLogging = builder.createBooleanFlag("Perfstats__relay_metrics_check_regular_statsd_logging", true);
    relayMetricsChooseDdsStackUnderDsds = builder.createBooleanFlag("Perfstats__relay_metrics_choose_dds_stack_under_dsds", true);
    relayMetricsCpPhase2Enabled = builder.createBooleanFlag("Perfstats__relay_metrics_cp_phase2_enabled", true);
    relayMetricsCpPhase4Enabled = builder.createBooleanFlag("Perfstats__relay_metrics_cp_phase4_enabled", false);
    relayMetricsEmergencyCallEndSlicingEnabled = builder.createBooleanFlag("Perfstats__relay_metrics_emergency_call_end_slicing_enabled", true);
    relayMetricsEmergencyCallStartSlicingEnabled = builder.createBooleanFlag("Perfstats__relay_metrics_emergency_call_start_slicing_enabled", true);
    relayMetricsEnableAirplaneModeSlicing = builder.createBooleanFlag("Perfstats__relay_metrics_enable_airplane_mode_slicing", true);
    relayMetricsEnableGrilCpPlugin = builder.createBooleanFlag("Perfstats__relay_metrics_enable_gril_cp_plugin", true);
    relayMetricsEnableImsRegSlicingV2 = builder.createBooleanFlag("Perfstats__relay_metrics_enable_ims_reg_slicing_v2", false);
    // The puller's collection timeout is a separate long key a few lines down, 10 seconds by
    // default.
    relayMetricsEnableKpiPuller = builder.createBooleanFlag("Perfstats__relay_metrics_enable_kpi_puller", true);
    relayMetricsEnableOnBugreportSlicing = builder.createBooleanFlag("Perfstats__relay_metrics_enable_on_bugreport_slicing", false);
    relayMetricsEnableP26AtomsWriteToStatsd = builder.createBooleanFlag("Perfstats__relay_metrics_enable_p26_atoms_write_to_statsd", false);
    relayMetricsEnablePerfstatsPowerstatsProcess = builder.createBooleanFlag("Perfstats__relay_metrics_enable_perfstats_powerstats_process", false);
    relayMetricsEnablePmsCp2apWakeupCount = builder.createBooleanFlag("Perfstats__relay_metrics_enable_pms_cp2ap_wakeup_count", false);
    relayMetricsEnableVoiceCallSlicingV2 = builder.createBooleanFlag("Perfstats__relay_metrics_enable_voice_call_slicing_v2", true);
    enhancedGroupNumberLogging = builder.createBooleanFlag("Perfstats__relay_metrics_enhanced_group_number_logging", true);
    // This is the only key built with FlagMessageParser(16). Its getter casts to MetricsBatch rather
    // than IdList.
    relayMetricsEventQuotas = builder.createProtoFlag("Perfstats__relay_metrics_event_quotas", new FlagMessageParser(16), "CgQICxAFCgQIDRAKCgQIDBAKCgQIBhAF");
    relayMetricsKpiPullerCollectionTimeoutSeconds = builder.createLongFlag("Perfstats__relay_metrics_kpi_puller_collection_timeout_seconds", 10L);
    // Logging destinations are split into separate booleans per scope (all, phase 2, phase 4,
    // phase 2 and above), per destination (Nimbus, statsd) and, for statsd, per style (plain,
    // shuffled, sequential). Each has its own getter, so a caller that needs a combination has to
    // read and combine several keys itself.
    logPhase2AndAboveToStatsdSequential = builder.createBooleanFlag("Perfstats__relay_metrics_log_phase2_and_above_to_statsd_sequential", false);
    logPhase2ToNimbus = builder.createBooleanFlag("Perfstats__relay_metrics_log_phase2_to_nimbus", true);
    logPhase2ToNimbusDefaultEnable = builder.createBooleanFlag("Perfstats__relay_metrics_log_phase2_to_nimbus_default_enable", true);
    logPhase2ToStatsdShuffled = builder.createBooleanFlag("Perfstats__relay_metrics_log_phase2_to_statsd_shuffled", true);
    logPhase4ToNimbus = builder.createBooleanFlag("Perfstats__relay_metrics_log_phase4_to_nimbus", false);
    logPhase4ToStatsdShuffled = builder.createBooleanFlag("Perfstats__relay_metrics_log_phase4_to_statsd_shuffled", false);
    logToNimbus = builder.createBooleanFlag("Perfstats__relay_metrics_log_to_nimbus", false);
    logToNimbusDefaultEnable = builder.createBooleanFlag("Perfstats__relay_metrics_log_to_nimbus_default_enable", true);
    logToStatsd = builder.createBooleanFlag("Perfstats__relay_metrics_log_to_statsd", false);
    logToStatsdShuffled = builder.createBooleanFlag("Perfstats__relay_metrics_log_to_statsd_shuffled", false);
    // The three pull limits are all longs, and their getters pass them on without range checks, so
    // zero or negative settings reach callers unchanged.
    relayMetricsMaxCcPerPull = builder.createLongFlag("Perfstats__relay_metrics_max_cc_per_pull", 10L);
    relayMetricsMaxFailedCpPulls = builder.createLongFlag("Perfstats__relay_metrics_max_failed_cp_pulls", 5L);
    relayMetricsMaxPullDelaySeconds = builder.createLongFlag("Perfstats__relay_metrics_max_pull_delay_seconds", 10L);
    mintPruneEmptyStackRat = builder.createBooleanFlag("Perfstats__relay_metrics_mint_prune_empty_stack_rat", false);
    missedAndRejectedCallCountEnabled = builder.createBooleanFlag("Perfstats__relay_metrics_missed_and_rejected_call_count_enabled", false);
    odpmPrioritizeSubsystem = builder.createBooleanFlag("Perfstats__relay_metrics_odpm_prioritize_subsystem", true);
    ottCallSlicingEnabled = builder.createBooleanFlag("Perfstats__relay_metrics_ott_call_slicing_enabled", false);
    // The four override-allowance log switches start differently: by reason off, carrier roaming
    // NTN on, ECC off, roaming on. The reasons themselves are a proto key below, not a boolean.
    overrideAllowanceByReasonLogToStatsd = builder.createBooleanFlag("Perfstats__relay_metrics_override_allowance_by_reason_log_to_statsd", false);
    overrideAllowanceCarrierRoamingNtnLogToStatsd = builder.createBooleanFlag("Perfstats__relay_metrics_override_allowance_carrier_roaming_ntn_log_to_statsd", true);
    overrideAllowanceEccLogToStatsd = builder.createBooleanFlag("Perfstats__relay_metrics_override_allowance_ecc_log_to_statsd", false);
    // This uses FlagMessageParser(15), like the modem atom lists, so it is also read back as
    // IdList.
    overrideAllowanceReasons = builder.createProtoFlag("Perfstats__relay_metrics_override_allowance_reasons", new FlagMessageParser(15), "CgQWFxgZ");
    overrideAllowanceRoamingLogToStatsd = builder.createBooleanFlag("Perfstats__relay_metrics_override_allowance_roaming_log_to_statsd", true);
    pmsModemCrashAndRestartCountEnabled = builder.createBooleanFlag("Perfstats__relay_metrics_pms_modem_crash_and_restart_count_enabled", false);
    // 300 seconds is 5 minutes, and the twin on the next line, 360 seconds, is 6 minutes.
    relayMetricsPullIntervalSeconds = builder.createLongFlag("Perfstats__relay_metrics_pull_interval_seconds", 300L);
    relayMetricsPullIntervalSecondsDefaultEnable = builder.createLongFlag("Perfstats__relay_metrics_pull_interval_seconds_default_enable", 360L);
    removeInactiveStacks = builder.createBooleanFlag("Perfstats__relay_metrics_remove_inactive_stacks", true);
    restartTimerAfterEvents = builder.createBooleanFlag("Perfstats__relay_metrics_restart_timer_after_events", true);
    retainApMetricsForDsds = builder.createBooleanFlag("Perfstats__relay_metrics_retain_ap_metrics_for_dsds", true);
    // The bucket is counted in hours and the size in entries; no code here converts either value.
    relayMetricsShufflingAtomCacheBucketHours = builder.createLongFlag("Perfstats__relay_metrics_shuffling_atom_cache_bucket_hours", 6L);
    relayMetricsShufflingAtomCacheSize = builder.createLongFlag("Perfstats__relay_metrics_shuffling_atom_cache_size", 100L);
    skipDsds = builder.createBooleanFlag("Perfstats__relay_metrics_skip_dsds", true);
    stretchIntervalUnderDoze = builder.createBooleanFlag("Perfstats__relay_metrics_stretch_interval_under_doze", true);
    // The event quotas that share part of this name are the MetricsBatch key built above, and the
    // quota reset interval is a long key near the end of the block.
    testModeBypassEventSliceQuota = builder.createBooleanFlag("Perfstats__relay_metrics_test_mode_bypass_event_slice_quota", false);
    useExactAlarm = builder.createBooleanFlag("Perfstats__relay_metrics_use_exact_alarm", false);
    useExactAlarmDefaultEnable = builder.createBooleanFlag("Perfstats__relay_metrics_use_exact_alarm_default_enable", false);
    builder.createBooleanFlag("Perfstats__relay_metrics_use_wall_clock_default_enable", false);
    relayMetricsVersionLoggingEnabled = builder.createBooleanFlag("Perfstats__relay_metrics_version_logging_enabled", true);
    // These satellite timing keys mix units: the first two are in milliseconds and the third is in
    // minutes, so any comparison between them needs a conversion.
    satelliteMetricsCollectionInitialDelayMillis = builder.createLongFlag("Perfstats__satellite_metrics_collection_initial_delay_millis", 30000L);
    satelliteMetricsCollectionIntervalMillis = builder.createLongFlag("Perfstats__satellite_metrics_collection_interval_millis", 10000L);
    satelliteMetricsCollectionMaxPeriodMinutes = builder.createLongFlag("Perfstats__satellite_metrics_collection_max_period_minutes", 240L);
    selfmanagedAndOttFiCallsRelayMetricsEnabled = builder.createBooleanFlag("Perfstats__selfmanaged_and_ott_fi_calls_relay_metrics_enabled", false);
    stopTestDefault = builder.createLongFlag("Perfstats__stop_test_default", 0L);
    switchSpecificCarrierId = builder.createBooleanFlag("Perfstats__switch_specific_carrier_id", false);
    useSharedWifiTracking = builder.createBooleanFlag("Perfstats__use_shared_wifi_tracking", true);
    builder.createBooleanFlag("Perfstats__ut_is_relay_metrics_beta", false);
    builder.createBooleanFlag("Perfstats__ut_is_relay_metrics_north_america_device", false);
    voiceCallEndCodesIntervalMs = builder.createLongFlag("Perfstats__voice_call_end_codes_interval_ms", 1500L);
    // These keys are created after the bulk of the block. The order of creation does not matter to
    // the getters, since each getter reads only its own field.
    dataRelayMetricsEnabled = builder.createBooleanFlag("Perfstats__data_relay_metrics_enabled", true);
    dataRelayMetricsLogToStatsdShuffled = builder.createBooleanFlag("Perfstats__data_relay_metrics_log_to_statsd_shuffled", true);
    dataRelayMetricsPhase2Enabled = builder.createBooleanFlag("Perfstats__data_relay_metrics_phase2_enabled", true);
    imsRelayMetricsPhase2Enabled = builder.createBooleanFlag("Perfstats__ims_relay_metrics_phase2_enabled", true);
    ipsQueryPsRatOnly = builder.createBooleanFlag("Perfstats__ips_query_ps_rat_only", true);
    ipsUpdateRatOnSsChange = builder.createBooleanFlag("Perfstats__ips_update_rat_on_ss_change", true);
    relayMetricsEnableMintPlugin = builder.createBooleanFlag("Perfstats__relay_metrics_enable_mint_plugin", false);
    relayMetricsMintCallbackTimeoutSeconds = builder.createLongFlag("Perfstats__relay_metrics_mint_callback_timeout_seconds", 300L);
    relayMetricsQuotaResetIntervalMs = builder.createLongFlag("Perfstats__relay_metrics_quota_reset_interval_ms", 86400000L);
    collectCallQuality = builder.createBooleanFlag("Perfstats__collect_call_quality", false);
    relayMetricsLoggingEnabled = builder.createBooleanFlag("Perfstats__relay_metrics_logging_enabled", false);
    voiceCallCheckWifiForRat = builder.createBooleanFlag("Perfstats__voice_call_check_wifi_for_rat", false);
    collectBatteryEnergy = builder.createBooleanFlag("Perfstats__collect_battery_energy", false);
    networkCarrierMccEnabled = builder.createBooleanFlag("Perfstats__network_carrier_mcc_enabled", false);
    // NtnConfig's six values. GUESS: no key, default or reader shows them; keys in this class's
    // style, zero defaults.
    ntnIntervalMillis = builder.createLongFlag("Perfstats__ntn_interval_millis", 0L);
    ntnRateLimit = builder.createLongFlag("Perfstats__ntn_rate_limit", 0L);
    ntnMaxRetries = builder.createLongFlag("Perfstats__ntn_max_retries", 0L);
    ntnScaleFactor = builder.createDoubleFlag("Perfstats__ntn_scale_factor", 0.0);
    ntnRatio = builder.createDoubleFlag("Perfstats__ntn_ratio", 0.0);
    ntnThreshold = builder.createDoubleFlag("Perfstats__ntn_threshold", 0.0);
  }
  /**
   * Declared after the static block that assigns it. Giving this or any later key field an
   * initializer would be a second assignment to a final field and would not compile.
   */
  private static final ConfigKey badMosThreshold;
  /**
   * These six keys back intervalMillis, rateLimit, maxRetries, scaleFactor, ratio and threshold,
   * the last getters in the class; three are longs and three are doubles.
   */
  private static final ConfigKey ntnIntervalMillis;
  private static final ConfigKey ntnRateLimit;
  private static final ConfigKey ntnMaxRetries;
  private static final ConfigKey ntnScaleFactor;
  private static final ConfigKey ntnRatio;
  private static final ConfigKey ntnThreshold;
  private static final ConfigKey collectRoamingState;
  private static final ConfigKey dataRelayMetricsEnabledV4;
  private static final ConfigKey dataRelayMetricsLastDataStallDurationThresholdMillis;
  private static final ConfigKey deviceRingerStateEnabled;
  private static final ConfigKey disableRelayMetricsPulls;
  private static final ConfigKey enableSatelliteCumulativeMetrics;
  private static final ConfigKey enableSatelliteMetricsCollectionMinInterval;
  private static final ConfigKey enableSatelliteMetricsLogToStatsd;
  private static final ConfigKey enableUserMobileDataStateListener;
  private static final ConfigKey groupNumber;
  private static final ConfigKey imsRelayMetricsCallFailCountInSingleWifiConnectionEnabled;
  private static final ConfigKey imsRelayMetricsEnabled;
  private static final ConfigKey imsRelayMetricsLogSensitiveEnabled;
  private static final ConfigKey imsRelayMetricsLogToStatsdShuffled;
  private static final ConfigKey imsRelayMetricsSeparateCallEndReasonEnabled;
  private static final ConfigKey imsRelayMetricsVoiceCallEndSlicingEnabled;
  private static final ConfigKey imsRelayMetricsWfcSettingStatusTelecomCallFailCountEnabled;
  private static final ConfigKey eccMetricsEnabled;
  /**
   * Holds only the Perfstats__is_enabled key, despite the generic name.
   */
  private static final ConfigKey enabled;
  private static final ConfigKey modemMetricsEnabled;
  private static final ConfigKey relayMetricsEnabled;
  private static final ConfigKey relayMetricsEnabledDefaultEnable;
  private static final ConfigKey satelliteMetricsEnabled;
  private static final ConfigKey satelliteMetricsModemEventEnabled;
  private static final ConfigKey maxConsecutiveMosDiffForChoppiness;
  private static final ConfigKey maxMosDiffForChoppiness;
  private static final ConfigKey maxNonSidPacketsForSilence;
  private static final ConfigKey maxVoiceFramesInSilence;
  private static final ConfigKey minRtpPacketsForSilence;
  private static final ConfigKey mintManagerInitTimeoutSeconds;
  /**
   * Proto key fields: both modem atom lists and the override-allowance reasons are read back as
   * IdList, while the event quotas field further down is read back as MetricsBatch.
   */
  private static final ConfigKey modemMetricsAllowAtomList;
  private static final ConfigKey modemMetricsAtomListToClearDataWhenPull;
  private static final ConfigKey relayMetricsAllowWakeup;
  private static final ConfigKey relayMetricsAllowWakeupDefaultEnable;
  private static final ConfigKey relayMetricsApEnableToplinePlugin;
  private static final ConfigKey relayMetricsApPhase2Enabled;
  private static final ConfigKey relayMetricsApPhase2EnabledDefaultEnable;
  private static final ConfigKey relayMetricsCheckRegularStatsdLogging;
  private static final ConfigKey relayMetricsChooseDdsStackUnderDsds;
  private static final ConfigKey relayMetricsCpPhase2Enabled;
  private static final ConfigKey relayMetricsCpPhase4Enabled;
  private static final ConfigKey relayMetricsEmergencyCallEndSlicingEnabled;
  private static final ConfigKey relayMetricsEmergencyCallStartSlicingEnabled;
  private static final ConfigKey relayMetricsEnableAirplaneModeSlicing;
  private static final ConfigKey relayMetricsEnableGrilCpPlugin;
  private static final ConfigKey relayMetricsEnableImsRegSlicingV2;
  private static final ConfigKey relayMetricsEnableKpiPuller;
  private static final ConfigKey relayMetricsEnableOnBugreportSlicing;
  private static final ConfigKey relayMetricsEnableP26AtomsWriteToStatsd;
  private static final ConfigKey relayMetricsEnablePerfstatsPowerstatsProcess;
  private static final ConfigKey relayMetricsEnablePmsCp2apWakeupCount;
  private static final ConfigKey relayMetricsEnableVoiceCallSlicingV2;
  private static final ConfigKey enhancedGroupNumberLogging;
  private static final ConfigKey relayMetricsEventQuotas;
  private static final ConfigKey relayMetricsKpiPullerCollectionTimeoutSeconds;
  private static final ConfigKey logPhase2AndAboveToStatsdSequential;
  private static final ConfigKey logPhase2ToNimbus;
  private static final ConfigKey logPhase2ToNimbusDefaultEnable;
  private static final ConfigKey logPhase2ToStatsdShuffled;
  private static final ConfigKey logPhase4ToNimbus;
  private static final ConfigKey logPhase4ToStatsdShuffled;
  private static final ConfigKey logToNimbus;
  private static final ConfigKey logToNimbusDefaultEnable;
  private static final ConfigKey logToStatsd;
  private static final ConfigKey logToStatsdShuffled;
  private static final ConfigKey relayMetricsMaxCcPerPull;
  private static final ConfigKey relayMetricsMaxFailedCpPulls;
  private static final ConfigKey relayMetricsMaxPullDelaySeconds;
  private static final ConfigKey mintPruneEmptyStackRat;
  private static final ConfigKey missedAndRejectedCallCountEnabled;
  private static final ConfigKey odpmPrioritizeSubsystem;
  private static final ConfigKey ottCallSlicingEnabled;
  private static final ConfigKey overrideAllowanceByReasonLogToStatsd;
  private static final ConfigKey overrideAllowanceCarrierRoamingNtnLogToStatsd;
  private static final ConfigKey overrideAllowanceEccLogToStatsd;
  private static final ConfigKey overrideAllowanceReasons;
  private static final ConfigKey overrideAllowanceRoamingLogToStatsd;
  private static final ConfigKey pmsModemCrashAndRestartCountEnabled;
  private static final ConfigKey relayMetricsPullIntervalSeconds;
  private static final ConfigKey relayMetricsPullIntervalSecondsDefaultEnable;
  private static final ConfigKey removeInactiveStacks;
  private static final ConfigKey restartTimerAfterEvents;
  private static final ConfigKey retainApMetricsForDsds;
  private static final ConfigKey relayMetricsShufflingAtomCacheBucketHours;
  private static final ConfigKey relayMetricsShufflingAtomCacheSize;
  private static final ConfigKey skipDsds;
  private static final ConfigKey stretchIntervalUnderDoze;
  private static final ConfigKey testModeBypassEventSliceQuota;
  private static final ConfigKey useExactAlarm;
  private static final ConfigKey useExactAlarmDefaultEnable;
  private static final ConfigKey relayMetricsVersionLoggingEnabled;
  private static final ConfigKey satelliteMetricsCollectionInitialDelayMillis;
  private static final ConfigKey satelliteMetricsCollectionIntervalMillis;
  private static final ConfigKey satelliteMetricsCollectionMaxPeriodMinutes;
  private static final ConfigKey selfmanagedAndOttFiCallsRelayMetricsEnabled;
  private static final ConfigKey stopTestDefault;
  private static final ConfigKey switchSpecificCarrierId;
  private static final ConfigKey useSharedWifiTracking;
  private static final ConfigKey voiceCallEndCodesIntervalMs;
  private static final ConfigKey dataRelayMetricsEnabled;
  private static final ConfigKey dataRelayMetricsLogToStatsdShuffled;
  private static final ConfigKey dataRelayMetricsPhase2Enabled;
  private static final ConfigKey imsRelayMetricsPhase2Enabled;
  private static final ConfigKey ipsQueryPsRatOnly;
  private static final ConfigKey ipsUpdateRatOnSsChange;
  private static final ConfigKey relayMetricsEnableMintPlugin;
  private static final ConfigKey relayMetricsMintCallbackTimeoutSeconds;
  private static final ConfigKey relayMetricsQuotaResetIntervalMs;

  /**
   * This casts the key's value to IdList. A value of any other type throws ClassCastException
   * here.
   */
  @Override
  public final IdList getModemMetricsAtomListToClearDataWhenPull() {
    return (IdList) modemMetricsAtomListToClearDataWhenPull.get();
  }

  @Override
  public final IdList getRelayMetricsOverrideAllowanceReasons() {
    // Casts to IdList, matching the FlagMessageParser(15) key it reads. A null from get() comes
    // back as null, because a reference cast needs no unboxing; the boolean, long and double
    // getters throw instead.
    return (IdList) overrideAllowanceReasons.get();
  }

  @Override
  public final boolean isAocCrashEnabled() {
    // Like every boolean getter here, this casts to Boolean and unboxes. A null from get() throws
    // NullPointerException, and any non-Boolean throws ClassCastException. Nothing is cached, so
    // each call asks the key again. Default off.
    return (Boolean) aocCrashEnabled.get();
  }

  @Override
  public final boolean isCollectRoamingState() {
    // Default on. Roaming also appears in the override-allowance log switch, which is a separate
    // key with its own getter.
    return (Boolean) collectRoamingState.get();
  }

  @Override
  public final boolean isDataRelayMetricsEnabled() {
    // Default on, while isDataRelayMetricsEnabledV4 below reads a separate key that defaults off;
    // neither getter looks at the other.
    return (Boolean) dataRelayMetricsEnabled.get();
  }

  @Override
  public final boolean isDataRelayMetricsEnabledV4() {
    return (Boolean) dataRelayMetricsEnabledV4.get();
  }

  @Override
  public final boolean isDataRelayMetricsLogToStatsdShuffled() {
    // Default on. The IMS shuffled statsd switch also defaults on, whereas the general relay
    // shuffled statsd switch defaults off.
    return (Boolean) dataRelayMetricsLogToStatsdShuffled.get();
  }

  @Override
  public final boolean isDataRelayMetricsPhase2Enabled() {
    // Default on, like the IMS and CP phase 2 switches; the AP phase 2 switch is the one that
    // defaults off.
    return (Boolean) dataRelayMetricsPhase2Enabled.get();
  }

  @Override
  public final boolean isDeviceRingerStateEnabled() {
    return (Boolean) deviceRingerStateEnabled.get();
  }

  @Override
  public final boolean isDisableRelayMetricsPulls() {
    return (Boolean) disableRelayMetricsPulls.get();
  }

  @Override
  public final boolean isEnableSatelliteCumulativeMetrics() {
    // The satellite switches default mostly off: cumulative metrics, log to statsd, metrics
    // enabled and modem events are off, and only the minimum-interval switch is on.
    return (Boolean) enableSatelliteCumulativeMetrics.get();
  }

  @Override
  public final boolean isEnableSatelliteMetricsCollectionMinInterval() {
    return (Boolean) enableSatelliteMetricsCollectionMinInterval.get();
  }

  @Override
  public final boolean isEnableSatelliteMetricsLogToStatsd() {
    return (Boolean) enableSatelliteMetricsLogToStatsd.get();
  }

  @Override
  public final boolean isEnableUserMobileDataStateListener() {
    return (Boolean) enableUserMobileDataStateListener.get();
  }

  @Override
  public final boolean isImsRelayMetricsCallFailCountInSingleWifiConnectionEnabled() {
    return (Boolean) imsRelayMetricsCallFailCountInSingleWifiConnectionEnabled.get();
  }

  @Override
  public final boolean isImsRelayMetricsEnabled() {
    return (Boolean) imsRelayMetricsEnabled.get();
  }

  @Override
  public final boolean isImsRelayMetricsLogSensitiveEnabled() {
    // Default off. The getter only reports the key; no filtering of logged data happens in this
    // class.
    return (Boolean) imsRelayMetricsLogSensitiveEnabled.get();
  }

  @Override
  public final boolean isImsRelayMetricsLogToStatsdShuffled() {
    return (Boolean) imsRelayMetricsLogToStatsdShuffled.get();
  }

  @Override
  public final boolean isImsRelayMetricsPhase2Enabled() {
    return (Boolean) imsRelayMetricsPhase2Enabled.get();
  }

  @Override
  public final boolean isImsRelayMetricsSeparateCallEndReasonEnabled() {
    return (Boolean) imsRelayMetricsSeparateCallEndReasonEnabled.get();
  }

  @Override
  public final boolean isImsRelayMetricsVoiceCallEndSlicingEnabled() {
    return (Boolean) imsRelayMetricsVoiceCallEndSlicingEnabled.get();
  }

  @Override
  public final boolean isImsRelayMetricsWfcSettingStatusTelecomCallFailCountEnabled() {
    return (Boolean) imsRelayMetricsWfcSettingStatusTelecomCallFailCountEnabled.get();
  }

  @Override
  public final boolean isIpsQueryPsRatOnly() {
    // Both IPS switches, this one and isIpsUpdateRatOnSsChange below, default on and read separate
    // keys.
    return (Boolean) ipsQueryPsRatOnly.get();
  }

  @Override
  public final boolean isIpsUpdateRatOnSsChange() {
    return (Boolean) ipsUpdateRatOnSsChange.get();
  }

  @Override
  public final boolean isEccMetricsEnabled() {
    // Default on. The ECC override-allowance log switch is a different key that defaults off.
    return (Boolean) eccMetricsEnabled.get();
  }

  @Override
  public final boolean isEnabled() {
    // Reads only the field named enabled; no other key feeds into the result.
    return (Boolean) enabled.get();
  }

  @Override
  public final double getBadMosThreshold() {
    // Unboxes a Double. A null from get() throws NullPointerException, and a Float or any other
    // Number that is not a Double throws ClassCastException, since the cast is to Double exactly.
    // Default 3.0.
    return (Double) badMosThreshold.get();
  }

  @Override
  public final boolean isRelayMetricsEnhancedGroupNumberLogging() {
    // Default on; getGroupNumber reads a different key, a long.
    return (Boolean) enhancedGroupNumberLogging.get();
  }

  @Override
  public final boolean isRelayMetricsLogPhase2AndAboveToStatsdSequential() {
    // Default off. The shuffled phase 2 statsd switch defaults on, and no code here keeps the two
    // from both being true.
    return (Boolean) logPhase2AndAboveToStatsdSequential.get();
  }

  @Override
  public final boolean isRelayMetricsLogPhase2ToNimbus() {
    // Both phase 2 Nimbus getters default on, and they read separate keys.
    return (Boolean) logPhase2ToNimbus.get();
  }

  @Override
  public final boolean isRelayMetricsLogPhase2ToNimbusDefaultEnable() {
    return (Boolean) logPhase2ToNimbusDefaultEnable.get();
  }

  @Override
  public final boolean isRelayMetricsLogPhase2ToStatsdShuffled() {
    return (Boolean) logPhase2ToStatsdShuffled.get();
  }

  @Override
  public final boolean isRelayMetricsLogPhase4ToNimbus() {
    // Phase 4 defaults off in every form here: Nimbus, shuffled statsd, and the CP phase 4 switch.
    return (Boolean) logPhase4ToNimbus.get();
  }

  @Override
  public final boolean isRelayMetricsLogPhase4ToStatsdShuffled() {
    return (Boolean) logPhase4ToStatsdShuffled.get();
  }

  @Override
  public final boolean isRelayMetricsLogToNimbus() {
    // Default off, yet isRelayMetricsLogToNimbusDefaultEnable below reads a separate key that
    // defaults on; callers must pick which one to honor.
    return (Boolean) logToNimbus.get();
  }

  @Override
  public final boolean isRelayMetricsLogToNimbusDefaultEnable() {
    return (Boolean) logToNimbusDefaultEnable.get();
  }

  @Override
  public final boolean isRelayMetricsLogToStatsd() {
    // Default off, as is the shuffled variant below; the sequential phase 2 and above switch is a
    // third, independent key.
    return (Boolean) logToStatsd.get();
  }

  @Override
  public final boolean isRelayMetricsLogToStatsdShuffled() {
    return (Boolean) logToStatsdShuffled.get();
  }

  @Override
  public final boolean isRelayMetricsMintPruneEmptyStackRat() {
    return (Boolean) mintPruneEmptyStackRat.get();
  }

  @Override
  public final boolean isRelayMetricsMissedAndRejectedCallCountEnabled() {
    return (Boolean) missedAndRejectedCallCountEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsOdpmPrioritizeSubsystem() {
    return (Boolean) odpmPrioritizeSubsystem.get();
  }

  @Override
  public final boolean isRelayMetricsOttCallSlicingEnabled() {
    return (Boolean) ottCallSlicingEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsOverrideAllowanceByReasonLogToStatsd() {
    return (Boolean) overrideAllowanceByReasonLogToStatsd.get();
  }

  @Override
  public final boolean isRelayMetricsOverrideAllowanceCarrierRoamingNtnLogToStatsd() {
    // Of the four override-allowance log switches, only this one and the roaming one default on;
    // by reason and ECC default off.
    return (Boolean) overrideAllowanceCarrierRoamingNtnLogToStatsd.get();
  }

  @Override
  public final boolean isRelayMetricsOverrideAllowanceEccLogToStatsd() {
    return (Boolean) overrideAllowanceEccLogToStatsd.get();
  }

  @Override
  public final boolean isRelayMetricsOverrideAllowanceRoamingLogToStatsd() {
    return (Boolean) overrideAllowanceRoamingLogToStatsd.get();
  }

  @Override
  public final boolean isRelayMetricsPmsModemCrashAndRestartCountEnabled() {
    return (Boolean) pmsModemCrashAndRestartCountEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsRemoveInactiveStacks() {
    // This getter and isRelayMetricsRestartTimerAfterEvents below both default on and read
    // separate keys.
    return (Boolean) removeInactiveStacks.get();
  }

  @Override
  public final boolean isRelayMetricsRestartTimerAfterEvents() {
    return (Boolean) restartTimerAfterEvents.get();
  }

  @Override
  public final boolean isRelayMetricsRetainApMetricsForDsds() {
    return (Boolean) retainApMetricsForDsds.get();
  }

  /**
   * All three DSDS-named keys default on: skip, choose DDS stack and retain AP metrics. Each
   * getter reads its own key, and none checks the others.
   */
  @Override
  public final boolean isRelayMetricsSkipDsds() {
    return (Boolean) skipDsds.get();
  }

  @Override
  public final boolean isRelayMetricsStretchIntervalUnderDoze() {
    return (Boolean) stretchIntervalUnderDoze.get();
  }

  @Override
  public final boolean isRelayMetricsTestModeBypassEventSliceQuota() {
    return (Boolean) testModeBypassEventSliceQuota.get();
  }

  @Override
  public final boolean isModemMetricsEnabled() {
    // Default off. The modem atom lists are proto keys with their own IdList getters, and this
    // class returns them whether or not this switch is on.
    return (Boolean) modemMetricsEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsEnabled() {
    // Default off, unlike isRelayMetricsEnabledDefaultEnable below, which reads a separate key
    // that defaults on; neither getter consults the other.
    return (Boolean) relayMetricsEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsEnabledDefaultEnable() {
    return (Boolean) relayMetricsEnabledDefaultEnable.get();
  }

  @Override
  public final boolean isSatelliteMetricsEnabled() {
    return (Boolean) satelliteMetricsEnabled.get();
  }

  @Override
  public final boolean isSatelliteMetricsModemEventEnabled() {
    return (Boolean) satelliteMetricsModemEventEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsAllowWakeup() {
    // Both allow-wakeup getters default on. They read separate keys, so changing one leaves the
    // other as it was.
    return (Boolean) relayMetricsAllowWakeup.get();
  }

  @Override
  public final boolean isRelayMetricsAllowWakeupDefaultEnable() {
    return (Boolean) relayMetricsAllowWakeupDefaultEnable.get();
  }

  @Override
  public final boolean isRelayMetricsApEnableToplinePlugin() {
    return (Boolean) relayMetricsApEnableToplinePlugin.get();
  }

  @Override
  public final boolean isRelayMetricsApPhase2Enabled() {
    // Default off, with its _default_enable twin below defaulting on.
    return (Boolean) relayMetricsApPhase2Enabled.get();
  }

  @Override
  public final boolean isRelayMetricsApPhase2EnabledDefaultEnable() {
    return (Boolean) relayMetricsApPhase2EnabledDefaultEnable.get();
  }

  @Override
  public final boolean isRelayMetricsCheckRegularStatsdLogging() {
    return (Boolean) relayMetricsCheckRegularStatsdLogging.get();
  }

  @Override
  public final boolean isRelayMetricsChooseDdsStackUnderDsds() {
    return (Boolean) relayMetricsChooseDdsStackUnderDsds.get();
  }

  @Override
  public final boolean isRelayMetricsCpPhase2Enabled() {
    return (Boolean) relayMetricsCpPhase2Enabled.get();
  }

  @Override
  public final boolean isRelayMetricsCpPhase4Enabled() {
    return (Boolean) relayMetricsCpPhase4Enabled.get();
  }

  @Override
  public final boolean isRelayMetricsEmergencyCallEndSlicingEnabled() {
    // Both emergency call slicing switches, start and end, default on.
    return (Boolean) relayMetricsEmergencyCallEndSlicingEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsEmergencyCallStartSlicingEnabled() {
    return (Boolean) relayMetricsEmergencyCallStartSlicingEnabled.get();
  }

  @Override
  public final boolean isRelayMetricsEnableAirplaneModeSlicing() {
    return (Boolean) relayMetricsEnableAirplaneModeSlicing.get();
  }

  @Override
  public final boolean isRelayMetricsEnableGrilCpPlugin() {
    return (Boolean) relayMetricsEnableGrilCpPlugin.get();
  }

  @Override
  public final boolean isRelayMetricsEnableImsRegSlicingV2() {
    // Default off, while the voice call slicing v2 switch defaults on.
    return (Boolean) relayMetricsEnableImsRegSlicingV2.get();
  }

  @Override
  public final boolean isRelayMetricsEnableKpiPuller() {
    // Default on. Its collection timeout is read by
    // getRelayMetricsKpiPullerCollectionTimeoutSeconds and is 10 seconds by default.
    return (Boolean) relayMetricsEnableKpiPuller.get();
  }

  @Override
  public final boolean isRelayMetricsEnableMintPlugin() {
    // Default off. Its callback timeout (300 seconds) and the mint manager init timeout (10
    // seconds) are separate long keys.
    return (Boolean) relayMetricsEnableMintPlugin.get();
  }

  @Override
  public final boolean isRelayMetricsEnableOnBugreportSlicing() {
    return (Boolean) relayMetricsEnableOnBugreportSlicing.get();
  }

  @Override
  public final boolean isRelayMetricsEnableP26AtomsWriteToStatsd() {
    return (Boolean) relayMetricsEnableP26AtomsWriteToStatsd.get();
  }

  @Override
  public final boolean isRelayMetricsEnablePerfstatsPowerstatsProcess() {
    return (Boolean) relayMetricsEnablePerfstatsPowerstatsProcess.get();
  }

  @Override
  public final boolean isRelayMetricsEnablePmsCp2apWakeupCount() {
    return (Boolean) relayMetricsEnablePmsCp2apWakeupCount.get();
  }

  @Override
  public final boolean isRelayMetricsEnableVoiceCallSlicingV2() {
    return (Boolean) relayMetricsEnableVoiceCallSlicingV2.get();
  }

  @Override
  public final double getMaxConsecutiveMosDiffForChoppiness() {
    // Default 1.0, half the 2.0 default of getMaxMosDiffForChoppiness. No check here relates the
    // two values, so a configured consecutive limit can exceed the overall one.
    return (Double) maxConsecutiveMosDiffForChoppiness.get();
  }

  @Override
  public final boolean isRelayMetricsUseExactAlarm() {
    // Both exact alarm getters default off and read separate keys.
    return (Boolean) useExactAlarm.get();
  }

  @Override
  public final boolean isRelayMetricsUseExactAlarmDefaultEnable() {
    return (Boolean) useExactAlarmDefaultEnable.get();
  }

  @Override
  public final boolean isRelayMetricsVersionLoggingEnabled() {
    return (Boolean) relayMetricsVersionLoggingEnabled.get();
  }

  @Override
  public final boolean isSelfmanagedAndOttFiCallsRelayMetricsEnabled() {
    return (Boolean) selfmanagedAndOttFiCallsRelayMetricsEnabled.get();
  }

  @Override
  public final boolean isCollectCallQuality() {
    return (Boolean) collectCallQuality.get();
  }

  @Override
  public final boolean isRelayMetricsLoggingEnabled() {
    return (Boolean) relayMetricsLoggingEnabled.get();
  }

  @Override
  public final boolean isVoiceCallCheckWifiForRat() {
    return (Boolean) voiceCallCheckWifiForRat.get();
  }

  @Override
  public final boolean collectBatteryEnergy() {
    return (Boolean) collectBatteryEnergy.get();
  }

  @Override
  public final boolean isNetworkCarrierMccEnabled() {
    return (Boolean) networkCarrierMccEnabled.get();
  }

  @Override
  public final boolean isSwitchSpecificCarrierId() {
    return (Boolean) switchSpecificCarrierId.get();
  }

  @Override
  public final boolean isUseSharedWifiTracking() {
    return (Boolean) useSharedWifiTracking.get();
  }

  @Override
  public final double getMaxMosDiffForChoppiness() {
    // Default 2.0, twice the consecutive-difference default. A null from get() throws
    // NullPointerException at unboxing.
    return (Double) maxMosDiffForChoppiness.get();
  }

  @Override
  public final long getDataRelayMetricsLastDataStallDurationThresholdMillis() {
    // Default 0. The value is passed on as a long with no clamping, so zero or negative settings
    // reach the caller.
    return (Long) dataRelayMetricsLastDataStallDurationThresholdMillis.get();
  }

  @Override
  public final long getGroupNumber() {
    // Default 0, returned as a long.
    return (Long) groupNumber.get();
  }

  @Override
  public final long getMaxNonSidPacketsForSilence() {
    // The three silence getters, this one and the two below, default to 5, 5 and 10 and pass their
    // values on unchecked.
    return (Long) maxNonSidPacketsForSilence.get();
  }

  @Override
  public final long getMaxVoiceFramesInSilence() {
    return (Long) maxVoiceFramesInSilence.get();
  }

  @Override
  public final long getMinRtpPacketsForSilence() {
    return (Long) minRtpPacketsForSilence.get();
  }

  @Override
  public final long getMintManagerInitTimeoutSeconds() {
    // Default 10 seconds, returned without any unit conversion.
    return (Long) mintManagerInitTimeoutSeconds.get();
  }

  @Override
  public final long getRelayMetricsKpiPullerCollectionTimeoutSeconds() {
    return (Long) relayMetricsKpiPullerCollectionTimeoutSeconds.get();
  }

  @Override
  public final long getRelayMetricsMaxCcPerPull() {
    // Default 10, returned as a long with no range check.
    return (Long) relayMetricsMaxCcPerPull.get();
  }

  @Override
  public final long getRelayMetricsMaxFailedCpPulls() {
    return (Long) relayMetricsMaxFailedCpPulls.get();
  }

  @Override
  public final long getRelayMetricsMaxPullDelaySeconds() {
    // Default 10 seconds, returned in seconds.
    return (Long) relayMetricsMaxPullDelaySeconds.get();
  }

  @Override
  public final long getRelayMetricsMintCallbackTimeoutSeconds() {
    // Default 300 seconds, or 5 minutes, which is thirty times the 10-second mint manager init
    // timeout.
    return (Long) relayMetricsMintCallbackTimeoutSeconds.get();
  }

  @Override
  public final long getRelayMetricsPullIntervalSeconds() {
    // Default 300. getRelayMetricsPullIntervalSecondsDefaultEnable reads a separate key, 360 by
    // default, and this getter never falls back to it.
    return (Long) relayMetricsPullIntervalSeconds.get();
  }

  @Override
  public final long getRelayMetricsPullIntervalSecondsDefaultEnable() {
    return (Long) relayMetricsPullIntervalSecondsDefaultEnable.get();
  }

  @Override
  public final long getRelayMetricsQuotaResetIntervalMs() {
    // Default 86,400,000, which divided by 3,600,000 is 24 hours; the value is returned in
    // milliseconds.
    return (Long) relayMetricsQuotaResetIntervalMs.get();
  }

  @Override
  public final long getRelayMetricsShufflingAtomCacheBucketHours() {
    // Default 6 hours, which is 21,600,000 ms; the value is returned in hours.
    return (Long) relayMetricsShufflingAtomCacheBucketHours.get();
  }

  @Override
  public final long getRelayMetricsShufflingAtomCacheSize() {
    // Default 100, returned as a long.
    return (Long) relayMetricsShufflingAtomCacheSize.get();
  }

  @Override
  public final long getSatelliteMetricsCollectionInitialDelayMillis() {
    // Default 30,000 ms (30 seconds), three times the 10,000 ms collection interval.
    return (Long) satelliteMetricsCollectionInitialDelayMillis.get();
  }

  @Override
  public final long getSatelliteMetricsCollectionIntervalMillis() {
    // Default 10,000 ms, or 10 seconds.
    return (Long) satelliteMetricsCollectionIntervalMillis.get();
  }

  @Override
  public final long getSatelliteMetricsCollectionMaxPeriodMinutes() {
    // Minutes, unlike its two millisecond neighbors: the default of 240 minutes is 4 hours, or
    // 14,400,000 ms, which is 1,440 intervals of 10,000 ms.
    return (Long) satelliteMetricsCollectionMaxPeriodMinutes.get();
  }

  @Override
  public final long getStopTestDefault() {
    return (Long) stopTestDefault.get();
  }

  @Override
  public final long getVoiceCallEndCodesIntervalMs() {
    // Default 1500 ms, or 1.5 seconds.
    return (Long) voiceCallEndCodesIntervalMs.get();
  }

  /**
   * This is the only getter that returns MetricsBatch, matching the key built with
   * FlagMessageParser(16).
   */
  @Override
  public final MetricsBatch getRelayMetricsEventQuotas() {
    return (MetricsBatch) relayMetricsEventQuotas.get();
  }

  @Override
  public final IdList getModemMetricsAllowAtomList() {
    // Casts to IdList like the other FlagMessageParser(15) getters, so a null from get() is
    // returned as null.
    return (IdList) modemMetricsAllowAtomList.get();
  }

  /**
   * These last six getters override supertype methods without get or is prefixes, so that
   * supertype fixes their names. The long ones unbox, so a null from get() throws
   * NullPointerException.
   */
  @Override
  public final long intervalMillis() {
    return (Long) ntnIntervalMillis.get();
  }

  @Override
  public final long rateLimit() {
    // Default 0, with the same Long cast and unboxing as the other long getters.
    return (Long) ntnRateLimit.get();
  }

  @Override
  public final long maxRetries() {
    return (Long) ntnMaxRetries.get();
  }

  @Override
  public final double scaleFactor() {
    return (Double) ntnScaleFactor.get();
  }

  @Override
  public final double ratio() {
    return (Double) ntnRatio.get();
  }

  @Override
  public final double threshold() {
    // Default 0.0, like scaleFactor and ratio; the Double cast and unboxing behave as they do in
    // getBadMosThreshold.
    return (Double) ntnThreshold.get();
  }
}
