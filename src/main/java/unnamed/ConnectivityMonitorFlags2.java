/*
 * Declares one static Flag2 per connectivity-monitor setting and builds them in a single static
 * initializer from one FlagBuilder, with every key starting with ConnectivityMonitor__. The
 * getters implement ConnectivityMonitorConfig. Class initialization runs the static block once, so
 * the first touch of any field, getter or instance creates every flag before any value is read.
 * Each getter calls get() on its flag on every call and returns the result without caching it.
 * Booleans and longs are unboxed; the parsed list flags are cast to IdList or ValueList.
 */
package unnamed;

/**
 * Instances carry no state of their own; every getter reads the static flags, so all instances
 * share the same flags.
 */
public final class ConnectivityMonitorFlags2 implements ConnectivityMonitorConfig {
  /**
   * Each of these final fields must be assigned exactly once in the static block; Java rejects the
   * class if one is missed or assigned twice.
   */
  public static final Flag2 allowRadioOffInNoCallModeOnly;
  public static final Flag2 allowRadioOnOncePerVowifiCall;
  public static final Flag2 allowUserFeedback;
  public static final Flag2 allowUserFeedbackForBadCallQuality;
  public static final Flag2 badCallQualityNotificationBackoffTimerMillis;
  public static final Flag2 barringInfoValidityTimerMillis;
  public static final Flag2 blocklistForEnableWifiForEmergencyCall;
  public static final Flag2 bluetoothCallQualityNotificationSignalOccurenceThreshold;
  public static final Flag2 bluetoothCallQualityNotificationSignalTimeWindowMillis;
  public static final Flag2 broadcastReceiversEnable;
  public static final Flag2 connectivityHelperAllowlist;
  public static final Flag2 datastallMonitorPushPeriodMillis;
  public static final Flag2 detectAudioQuality;
  public static final Flag2 detectCallDrop;
  public static final Flag2 detectCarrierConfigFailure;
  public static final Flag2 detectDataEnabled;
  public static final Flag2 detectDataService;
  public static final Flag2 detectImsRegistration;
  public static final Flag2 detectWfcRegistration;
  public static final Flag2 enableBadBluetoothQualityCheck;
  public static final Flag2 enableBadBluetoothQualityNotifications;
  public static final Flag2 enableBarringInfoNotification;
  public static final Flag2 enableCallDiagnosticService;
  public static final Flag2 enableCarrierConfigUpdateIpv6Blocked;
  public static final Flag2 enableCongestionStatusDisconnectMessage;
  public static final Flag2 enableDataStallDetection;
  public static final Flag2 enableDatastallMonitor;
  public static final Flag2 enableDiagIssueDetector;
  public static final Flag2 enableLastCallKpiLogging;
  public static final Flag2 enableLocalLinkDegradationCheck;
  public static final Flag2 enableLocalLinkDegradationNotification;
  public static final Flag2 enableMarginalCoverageDisconnectMessage;
  public static final Flag2 enableMdAppDataUsage;
  public static final Flag2 enableModemTrafficMonitor;
  public static final Flag2 enablePersonalisedCallMetricsDump;
  public static final Flag2 enablePersonalisedMetrics;
  public static final Flag2 enablePersonalisedMetricsPagination;
  public static final Flag2 enableRadioPowerFailulreUi;
  public static final Flag2 enableRamdump;
  public static final Flag2 enableRemoteLinkDegradationNotification;
  public static final Flag2 enableScenarioBasedLogging;
  public static final Flag2 enableSendLinkDegradationD2dMessage;
  public static final Flag2 enableSettingsObserver;
  public static final Flag2 enableTcpdump;
  /**
   * This field and the next are long flags despite the enable prefix, and their getters drop that
   * prefix: getTcpdumpStartStage and getTcpdumpTimeExpireMillis.
   */
  public static final Flag2 enableTcpdumpStartStage;
  public static final Flag2 enableTcpdumpTimeExpireMillis;
  public static final Flag2 enableTelecommEventsLogging;
  public static final Flag2 enableTelecommEventsLoggingV2;
  public static final Flag2 enableThermalStatusListener;
  public static final Flag2 enableUserEventsReceiver;
  public static final Flag2 enableVoimsOptInList;
  public static final Flag2 enableWfcRecovery;
  public static final Flag2 enableWifiEvents;
  public static final Flag2 enableWifiForEccCall;
  public static final Flag2 enableWifiPowerOptimiser;
  public static final Flag2 enableWifiPowerOptimiserMetrics;
  public static final Flag2 enableWifiPowerOptimiserMetricsDaylightSavingFix;
  /**
   * A long flag read through getGoodCallMetricsPercentage with no clamping, so values outside 0 to
   * 100 reach callers unchanged.
   */
  public static final Flag2 goodCallMetricsPercentage;
  public static final Flag2 ignoreCallEventsOnInitTimer;
  public static final Flag2 modemTrafficMonitorTimer;
  public static final Flag2 notifyCallDropInWeakSignal;
  public static final Flag2 personalisedMetricsPageLimit;
  public static final Flag2 pixelcareEnable;
  public static final Flag2 telephonyMonitorEnable;
  public static final Flag2 telephonyTroubleshooterEnable;
  public static final Flag2 userGroupIdentifier;
  public static final Flag2 wifiIdleRssiForModemOff;
  public static final Flag2 wifiIdleRssiForModemOn;
  public static final Flag2 wifiIncallRssiForModemOff;
  public static final Flag2 wifiIncallRssiForModemOn;
  public static final Flag2 wifiPowerOptimiserEnableEnhancedRadioOffCooldown;
  public static final Flag2 wifiPowerOptimiserRadioOffCooldownPeriodFactorMillis;
  public static final Flag2 wifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis;
  public static final Flag2 wifiPowerOptimiserResetRadioOffCooldownMinGoodWifiCoverageDurationMillis;
  public static final Flag2 wifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis;
  public static final Flag2 wifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis;
  public static final Flag2 wifiSignalMonitorTimeInCallMillis;
  public static final Flag2 wifiSignalMonitorTimeInIdleMillis;

  static {
    // One builder, set up by withDefaults() and configured() before any flag exists, serves every
    // create call below; the fields are assigned by name, not in declaration order.
    FlagBuilder builder = new FlagBuilder().withDefaults().configured();
    // Each create call pairs a key string with a literal of the flag's type: true or false for
    // createBooleanFlag, a long for createLongFlag. The matching getter's cast must agree, because
    // a Boolean flag read through a Long cast throws ClassCastException.
    allowRadioOffInNoCallModeOnly = builder.createBooleanFlag("ConnectivityMonitor__allow_radio_off_in_no_call_mode_only", true);
    allowRadioOnOncePerVowifiCall = builder.createBooleanFlag("ConnectivityMonitor__allow_radio_on_once_per_vowifi_call", true);
    // Both user-feedback switches start false and are read by separate getters; nothing in this
    // class makes the bad-call-quality switch depend on the general one.
    allowUserFeedback = builder.createBooleanFlag("ConnectivityMonitor__allow_user_feedback", false);
    allowUserFeedbackForBadCallQuality = builder.createBooleanFlag("ConnectivityMonitor__allow_user_feedback_for_bad_call_quality", false);
    // Read as milliseconds, 60000 is one minute (60 × 1000). The same literal is used for the
    // barring info validity timer and for both IMS registration hysteresis timers.
    badCallQualityNotificationBackoffTimerMillis = builder.createLongFlag("ConnectivityMonitor__bad_call_quality_notification_backoff_timer_millis", 60000L);
    barringInfoValidityTimerMillis = builder.createLongFlag("ConnectivityMonitor__barring_info_validity_timer_millis", 60000L);
    // These two lists use FlagMessageParser(11) and their getters cast to IdList. enableVoimsOptInList
    // uses FlagMessageParser(12) and its getter casts to ValueList. A factory argument and the
    // matching getter's cast must change together.
    blocklistForEnableWifiForEmergencyCall = builder.createParsedFlag("ConnectivityMonitor__blocklist_for_enable_wifi_for_emergency_call", new FlagMessageParser(11), "");
    // An occurrence threshold of 2 sits beside a time window of 10000 ms (10 seconds) on the next
    // line; they are separate flags and nothing here ties one to the other.
    bluetoothCallQualityNotificationSignalOccurenceThreshold = builder.createLongFlag("ConnectivityMonitor__bluetooth_call_quality_notification_signal_occurence_threshold", 2L);
    bluetoothCallQualityNotificationSignalTimeWindowMillis = builder.createLongFlag("ConnectivityMonitor__bluetooth_call_quality_notification_signal_time_window_millis", 10000L);
    broadcastReceiversEnable = builder.createBooleanFlag("ConnectivityMonitor__broadcast_receivers_enable", true);
    connectivityHelperAllowlist = builder.createParsedFlag("ConnectivityMonitor__connectivity_helper_allowlist", new FlagMessageParser(11), "");
    // 28800000 ms is 8 hours (8 × 3600000), the same literal later given to the radio-off cooldown
    // maximum.
    datastallMonitorPushPeriodMillis = builder.createLongFlag("ConnectivityMonitor__datastall_monitor_push_period_millis", 28800000L);
    detectAudioQuality = builder.createBooleanFlag("ConnectivityMonitor__detect_audio_quality", true);
    detectCallDrop = builder.createBooleanFlag("ConnectivityMonitor__detect_call_drop", true);
    detectCarrierConfigFailure = builder.createBooleanFlag("ConnectivityMonitor__detect_carrier_config_failure", true);
    detectDataEnabled = builder.createBooleanFlag("ConnectivityMonitor__detect_data_enabled", true);
    detectDataService = builder.createBooleanFlag("ConnectivityMonitor__detect_data_service", true);
    detectImsRegistration = builder.createBooleanFlag("ConnectivityMonitor__detect_ims_registration", true);
    builder.createBooleanFlag("ConnectivityMonitor__detect_out_of_service", true);
    detectWfcRegistration = builder.createBooleanFlag("ConnectivityMonitor__detect_wfc_registration", true);
    enableBadBluetoothQualityCheck = builder.createBooleanFlag("ConnectivityMonitor__enable_bad_bluetooth_quality_check", false);
    enableBadBluetoothQualityNotifications = builder.createBooleanFlag("ConnectivityMonitor__enable_bad_bluetooth_quality_notifications", false);
    enableBarringInfoNotification = builder.createBooleanFlag("ConnectivityMonitor__enable_barring_info_notification", false);
    enableCallDiagnosticService = builder.createBooleanFlag("ConnectivityMonitor__enable_call_diagnostic_service", false);
    enableCarrierConfigUpdateIpv6Blocked = builder.createBooleanFlag("ConnectivityMonitor__enable_carrier_config_update_ipv6_blocked", true);
    enableCongestionStatusDisconnectMessage = builder.createBooleanFlag("ConnectivityMonitor__enable_congestion_status_disconnect_message", false);
    enableDataStallDetection = builder.createBooleanFlag("ConnectivityMonitor__enable_data_stall_detection", true);
    enableDatastallMonitor = builder.createBooleanFlag("ConnectivityMonitor__enable_datastall_monitor", false);
    enableDiagIssueDetector = builder.createBooleanFlag("ConnectivityMonitor__enable_diag_issue_detector", false);
    enableLastCallKpiLogging = builder.createBooleanFlag("ConnectivityMonitor__enable_last_call_kpi_logging", false);
    enableLocalLinkDegradationCheck = builder.createBooleanFlag("ConnectivityMonitor__enable_local_link_degradation_check", false);
    enableLocalLinkDegradationNotification = builder.createBooleanFlag("ConnectivityMonitor__enable_local_link_degradation_notification", false);
    enableMarginalCoverageDisconnectMessage = builder.createBooleanFlag("ConnectivityMonitor__enable_marginal_coverage_disconnect_message", false);
    enableMdAppDataUsage = builder.createBooleanFlag("ConnectivityMonitor__enable_md_app_data_usage", false);
    enableModemTrafficMonitor = builder.createBooleanFlag("ConnectivityMonitor__enable_modem_traffic_monitor", false);
    enablePersonalisedCallMetricsDump = builder.createBooleanFlag("ConnectivityMonitor__enable_personalised_call_metrics_dump", false);
    enablePersonalisedMetrics = builder.createBooleanFlag("ConnectivityMonitor__enable_personalised_metrics", false);
    enablePersonalisedMetricsPagination = builder.createBooleanFlag("ConnectivityMonitor__enable_personalised_metrics_pagination", false);
    enableRadioPowerFailulreUi = builder.createBooleanFlag("ConnectivityMonitor__enable_radio_power_failulre_ui", false);
    enableRamdump = builder.createBooleanFlag("ConnectivityMonitor__enable_ramdump", false);
    enableRemoteLinkDegradationNotification = builder.createBooleanFlag("ConnectivityMonitor__enable_remote_link_degradation_notification", false);
    enableScenarioBasedLogging = builder.createBooleanFlag("ConnectivityMonitor__enable_scenario_based_logging", false);
    enableSendLinkDegradationD2dMessage = builder.createBooleanFlag("ConnectivityMonitor__enable_send_link_degradation_d2d_message", false);
    enableSettingsObserver = builder.createBooleanFlag("ConnectivityMonitor__enable_settings_observer", true);
    enableTcpdump = builder.createBooleanFlag("ConnectivityMonitor__enable_tcpdump", false);
    // Despite the enable_ prefix, this key and the next are long flags. Here 2 is a stage number,
    // and the 900000 on the next line is 15 minutes read as milliseconds (15 × 60000).
    enableTcpdumpStartStage = builder.createLongFlag("ConnectivityMonitor__enable_tcpdump_start_stage", 2L);
    enableTcpdumpTimeExpireMillis = builder.createLongFlag("ConnectivityMonitor__enable_tcpdump_time_expire_millis", 900000L);
    enableTelecommEventsLogging = builder.createBooleanFlag("ConnectivityMonitor__enable_telecomm_events_logging", false);
    enableTelecommEventsLoggingV2 = builder.createBooleanFlag("ConnectivityMonitor__enable_telecomm_events_logging_v2", false);
    enableThermalStatusListener = builder.createBooleanFlag("ConnectivityMonitor__enable_thermal_status_listener", true);
    enableUserEventsReceiver = builder.createBooleanFlag("ConnectivityMonitor__enable_user_events_receiver", true);
    enableVoimsOptInList = builder.createParsedFlag("ConnectivityMonitor__enable_voims_opt_in_list", new FlagMessageParser(12), "");
    enableWfcRecovery = builder.createBooleanFlag("ConnectivityMonitor__enable_wfc_recovery", false);
    enableWifiEvents = builder.createBooleanFlag("ConnectivityMonitor__enable_wifi_events", false);
    enableWifiForEccCall = builder.createBooleanFlag("ConnectivityMonitor__enable_wifi_for_ecc_call", false);
    enableWifiPowerOptimiser = builder.createBooleanFlag("ConnectivityMonitor__enable_wifi_power_optimiser", false);
    enableWifiPowerOptimiserMetrics = builder.createBooleanFlag("ConnectivityMonitor__enable_wifi_power_optimiser_metrics", false);
    // This switch starts true, while enableWifiPowerOptimiser and enableWifiPowerOptimiserMetrics
    // start false; each is read on its own.
    enableWifiPowerOptimiserMetricsDaylightSavingFix = builder.createBooleanFlag("ConnectivityMonitor__enable_wifi_power_optimiser_metrics_daylight_saving_fix", true);
    // A percentage key given 0; the long is passed through as is by its getter.
    goodCallMetricsPercentage = builder.createLongFlag("ConnectivityMonitor__good_call_metrics_percentage", 0L);
    // This key and modem_traffic_monitor_timer on the next line carry no unit suffix, unlike their
    // millis neighbours, so 10000 and 60 have no stated unit here.
    ignoreCallEventsOnInitTimer = builder.createLongFlag("ConnectivityMonitor__ignore_call_events_on_init_timer", 10000L);
    modemTrafficMonitorTimer = builder.createLongFlag("ConnectivityMonitor__modem_traffic_monitor_timer", 60L);
    notifyCallDropInWeakSignal = builder.createBooleanFlag("ConnectivityMonitor__notify_call_drop_in_weak_signal", false);
    // A page limit of 25. The separate pagination switch, enablePersonalisedMetricsPagination,
    // starts false and is read independently of this value.
    personalisedMetricsPageLimit = builder.createLongFlag("ConnectivityMonitor__personalised_metrics_page_limit", 25L);
    pixelcareEnable = builder.createBooleanFlag("ConnectivityMonitor__pixelcare_enable", true);
    telephonyMonitorEnable = builder.createBooleanFlag("ConnectivityMonitor__telephony_monitor_enable", true);
    telephonyTroubleshooterEnable = builder.createBooleanFlag("ConnectivityMonitor__telephony_troubleshooter_enable", true);
    // A long identifier given 0 and returned unchanged by getUserGroupIdentifier.
    userGroupIdentifier = builder.createLongFlag("ConnectivityMonitor__user_group_identifier", 0L);
    // The RSSI thresholds are negative longs. In both the idle pair (-76 off, -78 on) and the
    // in-call pair (-73 off, -75 on), the off value is 2 above the on value, and each in-call
    // value sits 3 above its idle counterpart.
    wifiIdleRssiForModemOff = builder.createLongFlag("ConnectivityMonitor__wifi_idle_rssi_for_modem_off", -76L);
    wifiIdleRssiForModemOn = builder.createLongFlag("ConnectivityMonitor__wifi_idle_rssi_for_modem_on", -78L);
    wifiIncallRssiForModemOff = builder.createLongFlag("ConnectivityMonitor__wifi_incall_rssi_for_modem_off", -73L);
    wifiIncallRssiForModemOn = builder.createLongFlag("ConnectivityMonitor__wifi_incall_rssi_for_modem_on", -75L);
    wifiPowerOptimiserEnableEnhancedRadioOffCooldown = builder.createBooleanFlag("ConnectivityMonitor__wifi_power_optimiser_enable_enhanced_radio_off_cooldown", false);
    // With a factor of 1800000 ms (30 minutes) and a maximum of 28800000 ms (8 hours) on the next
    // line, the maximum equals 16 factors. They are separate flags, so changing one does not move
    // the other.
    wifiPowerOptimiserRadioOffCooldownPeriodFactorMillis = builder.createLongFlag("ConnectivityMonitor__wifi_power_optimiser_radio_off_cooldown_period_factor_millis", 1800000L);
    wifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis = builder.createLongFlag("ConnectivityMonitor__wifi_power_optimiser_radio_off_cooldown_period_max_duration_millis", 28800000L);
    // This key contains wiFi with a capital F, unlike the rest of its snake_case tail. 7200000 ms
    // is 2 hours (2 × 3600000).
    wifiPowerOptimiserResetRadioOffCooldownMinGoodWifiCoverageDurationMillis = builder.createLongFlag("ConnectivityMonitor__wifi_power_optimiser_reset_radio_off_cooldown_min_good_wiFi_coverage_duration_millis", 7200000L);
    // Both WiFi IMS registration hysteresis timers, successful and lost, get 60000 ms, one minute.
    wifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis = builder.createLongFlag("ConnectivityMonitor__wifi_power_optimiser_successful_wifi_ims_registration_hysteresis_timer_millis", 60000L);
    wifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis = builder.createLongFlag("ConnectivityMonitor__wifi_power_optimiser_wifi_ims_registration_lost_hysteresis_timer_millis", 60000L);
    // 2000 ms in call against 4000 ms idle on the next line: the in-call interval is half the idle
    // one.
    wifiSignalMonitorTimeInCallMillis = builder.createLongFlag("ConnectivityMonitor__wifi_signal_monitor_time_in_call_millis", 2000L);
    wifiSignalMonitorTimeInIdleMillis = builder.createLongFlag("ConnectivityMonitor__wifi_signal_monitor_time_in_idle_millis", 4000L);
  }

  /**
   * Each boolean getter calls get() afresh, casts the result to Boolean and unboxes it. If get()
   * gave null, booleanValue() would throw NullPointerException; a non-Boolean value would throw
   * ClassCastException.
   */
  @Override
  public final boolean getAllowRadioOffInNoCallModeOnly() {
    return ((Boolean) allowRadioOffInNoCallModeOnly.get()).booleanValue();
  }

  @Override
  public final boolean getAllowRadioOnOncePerVowifiCall() {
    return ((Boolean) allowRadioOnOncePerVowifiCall.get()).booleanValue();
  }

  @Override
  public final boolean getAllowUserFeedback() {
    return ((Boolean) allowUserFeedback.get()).booleanValue();
  }

  @Override
  public final boolean getAllowUserFeedbackForBadCallQuality() {
    return ((Boolean) allowUserFeedbackForBadCallQuality.get()).booleanValue();
  }

  @Override
  public final boolean getBroadcastReceiversEnable() {
    return ((Boolean) broadcastReceiversEnable.get()).booleanValue();
  }

  @Override
  public final boolean getDetectAudioQuality() {
    return ((Boolean) detectAudioQuality.get()).booleanValue();
  }

  @Override
  public final boolean getDetectCallDrop() {
    return ((Boolean) detectCallDrop.get()).booleanValue();
  }

  @Override
  public final boolean getDetectCarrierConfigFailure() {
    return ((Boolean) detectCarrierConfigFailure.get()).booleanValue();
  }

  @Override
  public final boolean getDetectDataEnabled() {
    return ((Boolean) detectDataEnabled.get()).booleanValue();
  }

  @Override
  public final boolean getDetectDataService() {
    return ((Boolean) detectDataService.get()).booleanValue();
  }

  @Override
  public final boolean getDetectImsRegistration() {
    return ((Boolean) detectImsRegistration.get()).booleanValue();
  }

  @Override
  public final boolean getDetectWfcRegistration() {
    return ((Boolean) detectWfcRegistration.get()).booleanValue();
  }

  /**
   * The bluetooth quality check and bluetooth notification switches are read by separate getters;
   * nothing here makes the notification switch depend on the check switch.
   */
  @Override
  public final boolean getEnableBadBluetoothQualityCheck() {
    return ((Boolean) enableBadBluetoothQualityCheck.get()).booleanValue();
  }

  @Override
  public final boolean getEnableBadBluetoothQualityNotifications() {
    return ((Boolean) enableBadBluetoothQualityNotifications.get()).booleanValue();
  }

  @Override
  public final boolean getEnableBarringInfoNotification() {
    return ((Boolean) enableBarringInfoNotification.get()).booleanValue();
  }

  @Override
  public final boolean getEnableCallDiagnosticService() {
    return ((Boolean) enableCallDiagnosticService.get()).booleanValue();
  }

  @Override
  public final boolean getEnableCarrierConfigUpdateIpv6Blocked() {
    return ((Boolean) enableCarrierConfigUpdateIpv6Blocked.get()).booleanValue();
  }

  @Override
  public final boolean getEnableCongestionStatusDisconnectMessage() {
    return ((Boolean) enableCongestionStatusDisconnectMessage.get()).booleanValue();
  }

  @Override
  public final boolean getEnableDataStallDetection() {
    return ((Boolean) enableDataStallDetection.get()).booleanValue();
  }

  @Override
  public final boolean getEnableDatastallMonitor() {
    return ((Boolean) enableDatastallMonitor.get()).booleanValue();
  }

  @Override
  public final boolean getEnableDiagIssueDetector() {
    return ((Boolean) enableDiagIssueDetector.get()).booleanValue();
  }

  @Override
  public final boolean getEnableLastCallKpiLogging() {
    return ((Boolean) enableLastCallKpiLogging.get()).booleanValue();
  }

  /**
   * The local link degradation check and notification switches are independent reads; both start
   * false, and either can be turned on alone as far as this class goes.
   */
  @Override
  public final boolean getEnableLocalLinkDegradationCheck() {
    return ((Boolean) enableLocalLinkDegradationCheck.get()).booleanValue();
  }

  @Override
  public final boolean getEnableLocalLinkDegradationNotification() {
    return ((Boolean) enableLocalLinkDegradationNotification.get()).booleanValue();
  }

  @Override
  public final boolean getEnableMarginalCoverageDisconnectMessage() {
    return ((Boolean) enableMarginalCoverageDisconnectMessage.get()).booleanValue();
  }

  @Override
  public final boolean getEnableMdAppDataUsage() {
    return ((Boolean) enableMdAppDataUsage.get()).booleanValue();
  }

  @Override
  public final boolean getEnableModemTrafficMonitor() {
    return ((Boolean) enableModemTrafficMonitor.get()).booleanValue();
  }

  @Override
  public final boolean getEnablePersonalisedCallMetricsDump() {
    return ((Boolean) enablePersonalisedCallMetricsDump.get()).booleanValue();
  }

  @Override
  public final boolean getEnablePersonalisedMetrics() {
    return ((Boolean) enablePersonalisedMetrics.get()).booleanValue();
  }

  @Override
  public final boolean getEnablePersonalisedMetricsPagination() {
    return ((Boolean) enablePersonalisedMetricsPagination.get()).booleanValue();
  }

  @Override
  public final boolean getEnableRadioPowerFailulreUi() {
    return ((Boolean) enableRadioPowerFailulreUi.get()).booleanValue();
  }

  @Override
  public final boolean getEnableRamdump() {
    return ((Boolean) enableRamdump.get()).booleanValue();
  }

  @Override
  public final boolean getEnableRemoteLinkDegradationNotification() {
    return ((Boolean) enableRemoteLinkDegradationNotification.get()).booleanValue();
  }

  @Override
  public final boolean getEnableScenarioBasedLogging() {
    return ((Boolean) enableScenarioBasedLogging.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSendLinkDegradationD2dMessage() {
    return ((Boolean) enableSendLinkDegradationD2dMessage.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSettingsObserver() {
    return ((Boolean) enableSettingsObserver.get()).booleanValue();
  }

  @Override
  public final boolean getEnableTcpdump() {
    return ((Boolean) enableTcpdump.get()).booleanValue();
  }

  /**
   * The V1 and V2 telecomm events logging switches are distinct flags with distinct keys; both can
   * be true at once, since nothing here makes them exclusive.
   */
  @Override
  public final boolean getEnableTelecommEventsLogging() {
    return ((Boolean) enableTelecommEventsLogging.get()).booleanValue();
  }

  @Override
  public final boolean getEnableTelecommEventsLoggingV2() {
    return ((Boolean) enableTelecommEventsLoggingV2.get()).booleanValue();
  }

  @Override
  public final boolean getEnableThermalStatusListener() {
    return ((Boolean) enableThermalStatusListener.get()).booleanValue();
  }

  @Override
  public final boolean getEnableUserEventsReceiver() {
    return ((Boolean) enableUserEventsReceiver.get()).booleanValue();
  }

  @Override
  public final boolean getEnableWfcRecovery() {
    return ((Boolean) enableWfcRecovery.get()).booleanValue();
  }

  @Override
  public final boolean getEnableWifiEvents() {
    return ((Boolean) enableWifiEvents.get()).booleanValue();
  }

  @Override
  public final boolean getEnableWifiForEccCall() {
    return ((Boolean) enableWifiForEccCall.get()).booleanValue();
  }

  @Override
  public final boolean getEnableWifiPowerOptimiser() {
    return ((Boolean) enableWifiPowerOptimiser.get()).booleanValue();
  }

  @Override
  public final boolean getEnableWifiPowerOptimiserMetrics() {
    return ((Boolean) enableWifiPowerOptimiserMetrics.get()).booleanValue();
  }

  /**
   * Returned independently of getEnableWifiPowerOptimiserMetrics, so it can read true while
   * metrics are off.
   */
  @Override
  public final boolean getEnableWifiPowerOptimiserMetricsDaylightSavingFix() {
    return ((Boolean) enableWifiPowerOptimiserMetricsDaylightSavingFix.get()).booleanValue();
  }

  /**
   * This long getter sits among the boolean ones. Like every long getter, it casts to Long and
   * unboxes, so its flag must come from createLongFlag.
   */
  @Override
  public final long getBadCallQualityNotificationBackoffTimerMillis() {
    return ((Long) badCallQualityNotificationBackoffTimerMillis.get()).longValue();
  }

  @Override
  public final boolean getNotifyCallDropInWeakSignal() {
    return ((Boolean) notifyCallDropInWeakSignal.get()).booleanValue();
  }

  @Override
  public final boolean getPixelcareEnable() {
    return ((Boolean) pixelcareEnable.get()).booleanValue();
  }

  @Override
  public final boolean getTelephonyMonitorEnable() {
    return ((Boolean) telephonyMonitorEnable.get()).booleanValue();
  }

  @Override
  public final boolean getTelephonyTroubleshooterEnable() {
    return ((Boolean) telephonyTroubleshooterEnable.get()).booleanValue();
  }

  @Override
  public final boolean getWifiPowerOptimiserEnableEnhancedRadioOffCooldown() {
    return ((Boolean) wifiPowerOptimiserEnableEnhancedRadioOffCooldown.get()).booleanValue();
  }

  @Override
  public final long getBarringInfoValidityTimerMillis() {
    return ((Long) barringInfoValidityTimerMillis.get()).longValue();
  }

  @Override
  public final long getBluetoothCallQualityNotificationSignalOccurenceThreshold() {
    return ((Long) bluetoothCallQualityNotificationSignalOccurenceThreshold.get()).longValue();
  }

  @Override
  public final long getBluetoothCallQualityNotificationSignalTimeWindowMillis() {
    return ((Long) bluetoothCallQualityNotificationSignalTimeWindowMillis.get()).longValue();
  }

  @Override
  public final long getDatastallMonitorPushPeriodMillis() {
    return ((Long) datastallMonitorPushPeriodMillis.get()).longValue();
  }

  /**
   * Reads enableTcpdumpStartStage although the getter name omits the enable prefix; a rename on
   * either side must keep this pairing.
   */
  @Override
  public final long getTcpdumpStartStage() {
    return ((Long) enableTcpdumpStartStage.get()).longValue();
  }

  /**
   * Also reads an enable-prefixed field, enableTcpdumpTimeExpireMillis.
   */
  @Override
  public final long getTcpdumpTimeExpireMillis() {
    return ((Long) enableTcpdumpTimeExpireMillis.get()).longValue();
  }

  @Override
  public final long getGoodCallMetricsPercentage() {
    return ((Long) goodCallMetricsPercentage.get()).longValue();
  }

  @Override
  public final long getIgnoreCallEventsOnInitTimer() {
    return ((Long) ignoreCallEventsOnInitTimer.get()).longValue();
  }

  @Override
  public final long getModemTrafficMonitorTimer() {
    return ((Long) modemTrafficMonitorTimer.get()).longValue();
  }

  @Override
  public final long getPersonalisedMetricsPageLimit() {
    return ((Long) personalisedMetricsPageLimit.get()).longValue();
  }

  /**
   * Returns the identifier as a long with no mapping or range check.
   */
  @Override
  public final long getUserGroupIdentifier() {
    return ((Long) userGroupIdentifier.get()).longValue();
  }

  /**
   * RSSI thresholds are returned as long; comparing them against an int reading widens the int
   * without loss.
   */
  @Override
  public final long getWifiIdleRssiForModemOff() {
    return ((Long) wifiIdleRssiForModemOff.get()).longValue();
  }

  @Override
  public final long getWifiIdleRssiForModemOn() {
    return ((Long) wifiIdleRssiForModemOn.get()).longValue();
  }

  @Override
  public final long getWifiIncallRssiForModemOff() {
    return ((Long) wifiIncallRssiForModemOff.get()).longValue();
  }

  @Override
  public final long getWifiIncallRssiForModemOn() {
    return ((Long) wifiIncallRssiForModemOn.get()).longValue();
  }

  /**
   * The factor and the maximum are returned by separate getters; this class does not cap one by
   * the other.
   */
  @Override
  public final long getWifiPowerOptimiserRadioOffCooldownPeriodFactorMillis() {
    return ((Long) wifiPowerOptimiserRadioOffCooldownPeriodFactorMillis.get()).longValue();
  }

  @Override
  public final long getWifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis() {
    return ((Long) wifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis.get()).longValue();
  }

  /**
   * 7200000 ms by default from the static block, returned without conversion.
   */
  @Override
  public final long getWifiPowerOptimiserResetRadioOffCooldownMinGoodWifiCoverageDurationMillis() {
    return ((Long) wifiPowerOptimiserResetRadioOffCooldownMinGoodWifiCoverageDurationMillis.get()).longValue();
  }

  @Override
  public final long getWifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis() {
    return ((Long) wifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis.get()).longValue();
  }

  @Override
  public final long getWifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis() {
    return ((Long) wifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis.get()).longValue();
  }

  /**
   * The in-call and idle monitor intervals come from separate getters and are not derived from
   * each other.
   */
  @Override
  public final long getWifiSignalMonitorTimeInCallMillis() {
    return ((Long) wifiSignalMonitorTimeInCallMillis.get()).longValue();
  }

  @Override
  public final long getWifiSignalMonitorTimeInIdleMillis() {
    return ((Long) wifiSignalMonitorTimeInIdleMillis.get()).longValue();
  }

  /**
   * The parsed value is returned without unboxing. The IdList cast must match what
   * FlagMessageParser(11) produces.
   */
  @Override
  public final IdList getBlocklistForEnableWifiForEmergencyCall() {
    return (IdList) blocklistForEnableWifiForEmergencyCall.get();
  }

  /**
   * Uses the same IdList cast as the blocklist getter. With no unboxing involved, a null from
   * get() is returned as null instead of throwing.
   */
  @Override
  public final IdList getConnectivityHelperAllowlist() {
    return (IdList) connectivityHelperAllowlist.get();
  }

  /**
   * The ValueList cast must match what FlagMessageParser(12) produces.
   */
  @Override
  public final ValueList getEnableVoimsOptInList() {
    return (ValueList) enableVoimsOptInList.get();
  }
}
