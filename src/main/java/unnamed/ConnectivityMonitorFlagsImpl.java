/*
 * Declares every ConnectivityMonitor key as a static ConfigKey and builds them all in one static
 * block, from a single builder obtained by new ConfigBuilder().c().a(), once, when the class is
 * first initialised. Each key is registered under its string name with a default whose type
 * matches its getter: keys given a boolean default are read by boolean getters, keys given a long
 * default by long getters, and the three list keys by IdList or ValueList getters. The getters
 * hold no state of their own; each returns its shared key's b() result cast to the declared type,
 * so a type mismatch surfaces as ClassCastException at the read.
 */
package unnamed;

public final class ConnectivityMonitorFlagsImpl implements ConnectivityMonitorFlagsApi {

    /**
     * Static and final: every instance of this class, and every facade wrapping one, shares these
     * keys. Each key is assigned exactly once in the static block below, so adding a key needs
     * both a field here and an assignment there, or the class will not compile.
     */
    private static final ConfigKey allowRadioOffInNoCallModeOnly;

    private static final ConfigKey allowRadioOnOncePerVowifiCall;

    private static final ConfigKey allowUserFeedback;

    private static final ConfigKey allowUserFeedbackForBadCallQuality;

    private static final ConfigKey badCallQualityNotificationBackoffTimerMillis;

    private static final ConfigKey barringInfoValidityTimerMillis;

    /**
     * List-valued, unlike the boolean and long keys around it.
     */
    private static final ConfigKey blocklistForEnableWifiForEmergencyCall;

    private static final ConfigKey bluetoothCallQualityNotificationSignalOccurenceThreshold;

    private static final ConfigKey bluetoothCallQualityNotificationSignalTimeWindowMillis;

    private static final ConfigKey broadcastReceiversEnable;

    private static final ConfigKey connectivityHelperAllowlist;

    private static final ConfigKey datastallMonitorPushPeriodMillis;

    private static final ConfigKey detectAudioQuality;

    private static final ConfigKey detectCallDrop;

    private static final ConfigKey detectCarrierConfigFailure;

    private static final ConfigKey detectDataEnabled;

    private static final ConfigKey detectDataService;

    private static final ConfigKey detectImsRegistration;

    private static final ConfigKey detectWfcRegistration;

    private static final ConfigKey enableApmUpdateFromController;

    private static final ConfigKey enableBadBluetoothQualityCheck;

    private static final ConfigKey enableBadBluetoothQualityNotifications;

    private static final ConfigKey enableBarringInfoNotification;

    private static final ConfigKey enableCallDiagnosticService;

    private static final ConfigKey enableCarrierConfigUpdateIpv6Blocked;

    private static final ConfigKey enableCongestionStatusDisconnectMessage;

    private static final ConfigKey enableConnectivityMonitorCountryDetector;

    private static final ConfigKey enableDataStallDetection;

    private static final ConfigKey enableDatastallMonitor;

    private static final ConfigKey enableDiagIssueDetector;

    private static final ConfigKey enableLastCallKpiLogging;

    private static final ConfigKey enableLocalLinkDegradationCheck;

    private static final ConfigKey enableLocalLinkDegradationNotification;

    private static final ConfigKey enableMarginalCoverageDisconnectMessage;

    private static final ConfigKey enableMdAppDataUsage;

    private static final ConfigKey enableModemTrafficMonitor;

    private static final ConfigKey enablePersonalisedMetrics;

    private static final ConfigKey enablePersonalisedMetricsPagination;

    private static final ConfigKey enablePmsValidationStatus;

    private static final ConfigKey enableRadioPowerFailulreUi;

    private static final ConfigKey enableRamdump;

    private static final ConfigKey enableRemoteLinkDegradationNotification;

    private static final ConfigKey enableScenarioBasedLogging;

    private static final ConfigKey enableSendLinkDegradationD2dMessage;

    private static final ConfigKey enableSettingsObserver;

    private static final ConfigKey enableSettingsObserverForAllActiveSubs;

    private static final ConfigKey enableTcpdump;

    /**
     * Holds a long stage number with default 2, not a switch, despite its enable prefix.
     */
    private static final ConfigKey enableTcpdumpStartStage;

    private static final ConfigKey enableTcpdumpTimeExpireMillis;

    private static final ConfigKey enableTelecommEventsLogging;

    private static final ConfigKey enableTelecommEventsLoggingV2;

    private static final ConfigKey enableTelephonyCallStartNotification;

    private static final ConfigKey enableThermalStatusListener;

    private static final ConfigKey enableUserEventsReceiver;

    private static final ConfigKey enableVoimsOptInList;

    private static final ConfigKey enableWfcRecovery;

    private static final ConfigKey enableWifiEvents;

    private static final ConfigKey enableWifiForEccCall;

    private static final ConfigKey enableWifiPowerOptimiser;

    private static final ConfigKey enableWifiPowerOptimiserMetrics;

    private static final ConfigKey enableWifiStateTracker;

    /**
     * Long-valued with default 0, like the user group identifier further down.
     */
    private static final ConfigKey goodCallMetricsPercentage;

    private static final ConfigKey ignoreCallEventsOnInitTimer;

    private static final ConfigKey modemTrafficMonitorTimer;

    private static final ConfigKey notifyCallDropInWeakSignal;

    private static final ConfigKey personalisedMetricsPageLimit;

    private static final ConfigKey pixelcareEnable;

    private static final ConfigKey telephonyMonitorEnable;

    private static final ConfigKey telephonyTroubleshooterEnable;

    private static final ConfigKey userGroupIdentifier;

    /**
     * The four RSSI keys hold signed longs, and all their defaults are negative.
     */
    private static final ConfigKey wifiIdleRssiForModemOff;

    private static final ConfigKey wifiIdleRssiForModemOn;

    private static final ConfigKey wifiIncallRssiForModemOff;

    private static final ConfigKey wifiIncallRssiForModemOn;

    /**
     * The only boolean among the keys whose names begin with wifi_power_optimiser_; the other five
     * are long durations.
     */
    private static final ConfigKey wifiPowerOptimiserEnableEnhancedRadioOffCooldown;

    private static final ConfigKey wifiPowerOptimiserRadioOffCooldownPeriodFactorMillis;

    private static final ConfigKey wifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis;

    /**
     * The field drops the wifi_power_optimiser_ prefix and the mixed-case wiFi that its key string
     * carries, so trace it by the key string.
     */
    private static final ConfigKey resetRadioOffCooldownMinGoodWifiCoverageDurationMillis;

    private static final ConfigKey wifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis;

    private static final ConfigKey wifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis;

    private static final ConfigKey wifiSignalMonitorTimeInCallMillis;

    private static final ConfigKey wifiSignalMonitorTimeInIdleMillis;

    /**
     * Its getter is updateCallTrackerOnDisconnect(), without the get prefix the other getters use.
     */
    private static final ConfigKey updateCallTrackerOnDisconnect;

    private static final ConfigKey enableCallQualityListener;

    static {
        // Every key in this class is created from this one builder. The block completes before any
        // instance can exist, so no getter can see an unassigned field.
        ConfigBuilder builder =
                new ConfigBuilder().c().a();
        // Both radio keys here default to true, and the getter casts whatever b() yields to
        // boolean, so the default must stay boolean.
        allowRadioOffInNoCallModeOnly =
                builder.h("ConnectivityMonitor__allow_radio_off_in_no_call_mode_only", true);

        allowRadioOnOncePerVowifiCall =
                builder.h("ConnectivityMonitor__allow_radio_on_once_per_vowifi_call", true);

        // Both user feedback keys default to false, the general one and the bad call quality one
        // alike.
        allowUserFeedback =
                builder.h("ConnectivityMonitor__allow_user_feedback", false);

        allowUserFeedbackForBadCallQuality =
                builder.h("ConnectivityMonitor__allow_user_feedback_for_bad_call_quality", false);

        // 60000 ms is one minute; the barring info validity timer on the next key has the same
        // default.
        badCallQualityNotificationBackoffTimerMillis =
                builder.f("ConnectivityMonitor__bad_call_quality_notification_backoff_timer_millis", 60000L);

        barringInfoValidityTimerMillis =
                builder.f("ConnectivityMonitor__barring_info_validity_timer_millis", 60000L);

        // The blocklist and the allowlist both use FlagMessageParser(5), and their getters cast to
        // IdList. The getter's cast must match the type the key yields, or it throws
        // ClassCastException.
        blocklistForEnableWifiForEmergencyCall =
                builder.i("ConnectivityMonitor__blocklist_for_enable_wifi_for_emergency_call", new FlagMessageParser(5), "");

        // An occurrence threshold of 2, paired with the 10000 ms (ten second) window on the next
        // key; both are long keys.
        bluetoothCallQualityNotificationSignalOccurenceThreshold =
                builder.f("ConnectivityMonitor__bluetooth_call_quality_notification_signal_occurence_threshold", 2L);

        bluetoothCallQualityNotificationSignalTimeWindowMillis =
                builder.f("ConnectivityMonitor__bluetooth_call_quality_notification_signal_time_window_millis", 10000L);

        // Defaults to true; the facade's isBroadcastReceiversEnabled reads it.
        broadcastReceiversEnable =
                builder.h("ConnectivityMonitor__broadcast_receivers_enable", true);

        connectivityHelperAllowlist =
                builder.i("ConnectivityMonitor__connectivity_helper_allowlist", new FlagMessageParser(5), "");

        // 28800000 ms is eight hours, the same default as the radio-off cooldown maximum further
        // down; the facade exposes it as getDatastallMonitorPushPeriodMillis.
        datastallMonitorPushPeriodMillis =
                builder.f("ConnectivityMonitor__datastall_monitor_push_period_millis", 28800000L);

        // Every detect_ key assigned in this block defaults to true, from audio quality through
        // WFC registration.
        detectAudioQuality =
                builder.h("ConnectivityMonitor__detect_audio_quality", true);

        detectCallDrop =
                builder.h("ConnectivityMonitor__detect_call_drop", true);

        detectCarrierConfigFailure =
                builder.h("ConnectivityMonitor__detect_carrier_config_failure", true);

        detectDataEnabled =
                builder.h("ConnectivityMonitor__detect_data_enabled", true);

        detectDataService =
                builder.h("ConnectivityMonitor__detect_data_service", true);

        detectImsRegistration =
                builder.h("ConnectivityMonitor__detect_ims_registration", true);

        builder.h("ConnectivityMonitor__detect_out_of_service", true);

        detectWfcRegistration =
                builder.h("ConnectivityMonitor__detect_wfc_registration", true);

        // Defaults to true; read by the facade's isApmUpdateFromControllerEnabled.
        enableApmUpdateFromController =
                builder.h("ConnectivityMonitor__enable_apm_update_from_controller", true);

        // Both bad Bluetooth quality keys default to false; the Bluetooth threshold and window
        // keys above are read separately.
        enableBadBluetoothQualityCheck =
                builder.h("ConnectivityMonitor__enable_bad_bluetooth_quality_check", false);

        enableBadBluetoothQualityNotifications =
                builder.h("ConnectivityMonitor__enable_bad_bluetooth_quality_notifications", false);

        // The barring info notification and the call diagnostic service default to false.
        enableBarringInfoNotification =
                builder.h("ConnectivityMonitor__enable_barring_info_notification", false);

        enableCallDiagnosticService =
                builder.h("ConnectivityMonitor__enable_call_diagnostic_service", false);

        // Defaults to true, unlike the false keys just before and after it.
        enableCarrierConfigUpdateIpv6Blocked =
                builder.h("ConnectivityMonitor__enable_carrier_config_update_ipv6_blocked", true);

        enableCongestionStatusDisconnectMessage =
                builder.h("ConnectivityMonitor__enable_congestion_status_disconnect_message", false);

        // The country detector and data stall detection default to true.
        enableConnectivityMonitorCountryDetector =
                builder.h("ConnectivityMonitor__enable_connectivity_monitor_country_detector", true);

        enableDataStallDetection =
                builder.h("ConnectivityMonitor__enable_data_stall_detection", true);

        // A separate key from enable_data_stall_detection, with the opposite default of false; the
        // two getters read them independently.
        enableDatastallMonitor =
                builder.h("ConnectivityMonitor__enable_datastall_monitor", false);

        // Defaults to false; read by the facade's isDiagIssueDetectorEnabled.
        enableDiagIssueDetector =
                builder.h("ConnectivityMonitor__enable_diag_issue_detector", false);

        // Every key from last call KPI logging through the modem traffic monitor defaults to
        // false.
        enableLastCallKpiLogging =
                builder.h("ConnectivityMonitor__enable_last_call_kpi_logging", false);

        enableLocalLinkDegradationCheck =
                builder.h("ConnectivityMonitor__enable_local_link_degradation_check", false);

        enableLocalLinkDegradationNotification =
                builder.h("ConnectivityMonitor__enable_local_link_degradation_notification", false);

        enableMarginalCoverageDisconnectMessage =
                builder.h("ConnectivityMonitor__enable_marginal_coverage_disconnect_message", false);

        enableMdAppDataUsage =
                builder.h("ConnectivityMonitor__enable_md_app_data_usage", false);

        enableModemTrafficMonitor =
                builder.h("ConnectivityMonitor__enable_modem_traffic_monitor", false);

        // Personalised metrics, its pagination and PMS validation status all default to true; the
        // page size is the separate long key further down, default 25.
        enablePersonalisedMetrics =
                builder.h("ConnectivityMonitor__enable_personalised_metrics", true);

        enablePersonalisedMetricsPagination =
                builder.h("ConnectivityMonitor__enable_personalised_metrics_pagination", true);

        enablePmsValidationStatus =
                builder.h("ConnectivityMonitor__enable_pms_validation_status", true);

        // Defaults to false.
        enableRadioPowerFailulreUi =
                builder.h("ConnectivityMonitor__enable_radio_power_failulre_ui", false);

        // Ramdump, remote link degradation notification, scenario-based logging and the D2D link
        // degradation message all default to false.
        enableRamdump =
                builder.h("ConnectivityMonitor__enable_ramdump", false);

        enableRemoteLinkDegradationNotification =
                builder.h("ConnectivityMonitor__enable_remote_link_degradation_notification", false);

        enableScenarioBasedLogging =
                builder.h("ConnectivityMonitor__enable_scenario_based_logging", false);

        enableSendLinkDegradationD2dMessage =
                builder.h("ConnectivityMonitor__enable_send_link_degradation_d2d_message", false);

        // Both settings observer keys default to true; each getter reads its own key, so the two
        // values can differ.
        enableSettingsObserver =
                builder.h("ConnectivityMonitor__enable_settings_observer", true);

        enableSettingsObserverForAllActiveSubs =
                builder.h("ConnectivityMonitor__enable_settings_observer_for_all_active_subs", true);

        // Defaults to false; the tcpdump start stage and expiry keys that follow are separate long
        // keys.
        enableTcpdump =
                builder.h("ConnectivityMonitor__enable_tcpdump", false);

        // Long default 2, read by getEnableTcpdumpStartStage and exposed by the facade as
        // getTcpdumpStartStage.
        enableTcpdumpStartStage =
                builder.f("ConnectivityMonitor__enable_tcpdump_start_stage", 2L);

        // 900000 ms is fifteen minutes.
        enableTcpdumpTimeExpireMillis =
                builder.f("ConnectivityMonitor__enable_tcpdump_time_expire_millis", 900000L);

        // Both telecomm events logging keys default to false; v1 and v2 are independent keys, and
        // the facade reads only v1.
        enableTelecommEventsLogging =
                builder.h("ConnectivityMonitor__enable_telecomm_events_logging", false);

        enableTelecommEventsLoggingV2 =
                builder.h("ConnectivityMonitor__enable_telecomm_events_logging_v2", false);

        // Call start notification defaults to false; the thermal status listener on the next key
        // defaults to true, and the user events receiver after it to false.
        enableTelephonyCallStartNotification =
                builder.h("ConnectivityMonitor__enable_telephony_call_start_notification", false);

        enableThermalStatusListener =
                builder.h("ConnectivityMonitor__enable_thermal_status_listener", true);

        enableUserEventsReceiver =
                builder.h("ConnectivityMonitor__enable_user_events_receiver", false);

        // Uses FlagMessageParser(6) rather than 5, so its getter casts to ValueList (a string
        // list), not IdList.
        enableVoimsOptInList =
                builder.i("ConnectivityMonitor__enable_voims_opt_in_list", new FlagMessageParser(6), "");

        // WFC recovery, Wi-Fi events, Wi-Fi for ECC call, the power optimiser and its metrics all
        // default to false; the state tracker after them defaults to true.
        enableWfcRecovery =
                builder.h("ConnectivityMonitor__enable_wfc_recovery", false);

        enableWifiEvents =
                builder.h("ConnectivityMonitor__enable_wifi_events", false);

        enableWifiForEccCall =
                builder.h("ConnectivityMonitor__enable_wifi_for_ecc_call", false);

        enableWifiPowerOptimiser =
                builder.h("ConnectivityMonitor__enable_wifi_power_optimiser", false);

        enableWifiPowerOptimiserMetrics =
                builder.h("ConnectivityMonitor__enable_wifi_power_optimiser_metrics", false);

        enableWifiStateTracker =
                builder.h("ConnectivityMonitor__enable_wifi_state_tracker", true);

        // Default 0 for this percentage.
        goodCallMetricsPercentage =
                builder.f("ConnectivityMonitor__good_call_metrics_percentage", 0L);

        // Default 10000; the key name gives no unit.
        ignoreCallEventsOnInitTimer =
                builder.f("ConnectivityMonitor__ignore_call_events_on_init_timer", 10000L);

        // Default 60, again with no unit in the key name; the facade returns it through
        // getModemTrafficMonitorTimer.
        modemTrafficMonitorTimer =
                builder.f("ConnectivityMonitor__modem_traffic_monitor_timer", 60L);

        // Defaults to false.
        notifyCallDropInWeakSignal =
                builder.h("ConnectivityMonitor__notify_call_drop_in_weak_signal", false);

        // Default page size 25.
        personalisedMetricsPageLimit =
                builder.f("ConnectivityMonitor__personalised_metrics_page_limit", 25L);

        // These three keys put enable last, unlike the enable_ keys above, and all default to
        // true; their getters are getEnablePixelcare, getEnableTelephonyMonitor and
        // getEnableTelephonyTroubleshooter.
        pixelcareEnable =
                builder.h("ConnectivityMonitor__pixelcare_enable", true);

        telephonyMonitorEnable =
                builder.h("ConnectivityMonitor__telephony_monitor_enable", true);

        telephonyTroubleshooterEnable =
                builder.h("ConnectivityMonitor__telephony_troubleshooter_enable", true);

        // Default 0, returned by the facade's getUserGroupIdentifier.
        userGroupIdentifier =
                builder.f("ConnectivityMonitor__user_group_identifier", 0L);

        // Idle pair: -76 for modem off and -78 for modem on, so the off value is 2 higher. The
        // in-call pair that follows, -73 and -75, keeps that gap of 2 and sits 3 above the idle
        // pair.
        wifiIdleRssiForModemOff =
                builder.f("ConnectivityMonitor__wifi_idle_rssi_for_modem_off", -76L);

        wifiIdleRssiForModemOn =
                builder.f("ConnectivityMonitor__wifi_idle_rssi_for_modem_on", -78L);

        wifiIncallRssiForModemOff =
                builder.f("ConnectivityMonitor__wifi_incall_rssi_for_modem_off", -73L);

        wifiIncallRssiForModemOn =
                builder.f("ConnectivityMonitor__wifi_incall_rssi_for_modem_on", -75L);

        // Defaults to false; the cooldown factor, maximum and reset keys that follow are long
        // durations.
        wifiPowerOptimiserEnableEnhancedRadioOffCooldown =
                builder.h("ConnectivityMonitor__wifi_power_optimiser_enable_enhanced_radio_off_cooldown", false);

        // The factor, 1800000 ms, is 30 minutes, and the maximum on the next key, 28800000 ms, is
        // eight hours, so the maximum equals 16 factors.
        wifiPowerOptimiserRadioOffCooldownPeriodFactorMillis =
                builder.f("ConnectivityMonitor__wifi_power_optimiser_radio_off_cooldown_period_factor_millis", 1800000L);

        wifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis =
                builder.f("ConnectivityMonitor__wifi_power_optimiser_radio_off_cooldown_period_max_duration_millis", 28800000L);

        // 7200000 ms is two hours.
        resetRadioOffCooldownMinGoodWifiCoverageDurationMillis =
                builder.f("ConnectivityMonitor__wifi_power_optimiser_reset_radio_off_cooldown_min_good_wiFi_coverage_duration_millis", 7200000L);

        // Both IMS registration hysteresis timers default to 60000 ms, one minute.
        wifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis =
                builder.f("ConnectivityMonitor__wifi_power_optimiser_successful_wifi_ims_registration_hysteresis_timer_millis", 60000L);

        wifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis =
                builder.f("ConnectivityMonitor__wifi_power_optimiser_wifi_ims_registration_lost_hysteresis_timer_millis", 60000L);

        // 2000 ms in call against 4000 ms idle, so the idle interval is twice the in-call one.
        wifiSignalMonitorTimeInCallMillis =
                builder.f("ConnectivityMonitor__wifi_signal_monitor_time_in_call_millis", 2000L);

        wifiSignalMonitorTimeInIdleMillis =
                builder.f("ConnectivityMonitor__wifi_signal_monitor_time_in_idle_millis", 4000L);

        // Key and default not in the first commit: named like the keys above, off as its reader
        // (TelecomCallDiagnostics) leaves the call tracker as it is unless the flag is on.
        updateCallTrackerOnDisconnect =
                builder.h("ConnectivityMonitor__update_call_tracker_on_disconnect", false);

        // Key and default not in the first commit either: off, as SubscriptionStateMachine adds
        // the IMS detector's call quality listener only when it is on.
        enableCallQualityListener =
                builder.h("ConnectivityMonitor__enable_call_quality_listener", false);
    }

    /**
     * Each boolean getter follows one pattern: it takes the shared key's b() result and casts it
     * to boolean. The cast also unboxes, so a null result would throw NullPointerException and a
     * non-Boolean one ClassCastException.
     */
    @Override
    public final boolean getAllowRadioOffInNoCallModeOnly() {
        return (boolean) allowRadioOffInNoCallModeOnly.b();
    }

    @Override
    public final boolean getAllowRadioOnOncePerVowifiCall() {
        return (boolean) allowRadioOnOncePerVowifiCall.b();
    }

    @Override
    public final boolean getAllowUserFeedback() {
        return (boolean) allowUserFeedback.b();
    }

    @Override
    public final boolean getAllowUserFeedbackForBadCallQuality() {
        return (boolean) allowUserFeedbackForBadCallQuality.b();
    }

    /**
     * Backs the facade's isBroadcastReceiversEnabled.
     */
    @Override
    public final boolean getBroadcastReceiversEnable() {
        return (boolean) broadcastReceiversEnable.b();
    }

    @Override
    public final boolean getDetectAudioQuality() {
        return (boolean) detectAudioQuality.b();
    }

    /**
     * Audio quality and call drop detection default to true and have no static accessor in the
     * facade; callers reach them through flags().
     */
    @Override
    public final boolean getDetectCallDrop() {
        return (boolean) detectCallDrop.b();
    }

    @Override
    public final boolean getDetectCarrierConfigFailure() {
        return (boolean) detectCarrierConfigFailure.b();
    }

    @Override
    public final boolean getDetectDataEnabled() {
        return (boolean) detectDataEnabled.b();
    }

    /**
     * This getter and the next one back the facade's detect data service, IMS registration and WFC
     * registration accessors.
     */
    @Override
    public final boolean getDetectDataService() {
        return (boolean) detectDataService.b();
    }

    @Override
    public final boolean getDetectImsRegistration() {
        return (boolean) detectImsRegistration.b();
    }

    @Override
    public final boolean getDetectWfcRegistration() {
        return (boolean) detectWfcRegistration.b();
    }

    /**
     * Backs isApmUpdateFromControllerEnabled.
     */
    @Override
    public final boolean getEnableApmUpdateFromController() {
        return (boolean) enableApmUpdateFromController.b();
    }

    @Override
    public final boolean getEnableBadBluetoothQualityCheck() {
        return (boolean) enableBadBluetoothQualityCheck.b();
    }

    @Override
    public final boolean getEnableBadBluetoothQualityNotifications() {
        return (boolean) enableBadBluetoothQualityNotifications.b();
    }

    @Override
    public final boolean getEnableBarringInfoNotification() {
        return (boolean) enableBarringInfoNotification.b();
    }

    @Override
    public final boolean getEnableCallDiagnosticService() {
        return (boolean) enableCallDiagnosticService.b();
    }

    @Override
    public final boolean getEnableCarrierConfigUpdateIpv6Blocked() {
        return (boolean) enableCarrierConfigUpdateIpv6Blocked.b();
    }

    @Override
    public final boolean getEnableCongestionStatusDisconnectMessage() {
        return (boolean) enableCongestionStatusDisconnectMessage.b();
    }

    @Override
    public final boolean getEnableConnectivityMonitorCountryDetector() {
        return (boolean) enableConnectivityMonitorCountryDetector.b();
    }

    @Override
    public final boolean getEnableDataStallDetection() {
        return (boolean) enableDataStallDetection.b();
    }

    /**
     * Reads enable_datastall_monitor, default false, not enable_data_stall_detection, which the
     * getter above reads.
     */
    @Override
    public final boolean getEnableDatastallMonitor() {
        return (boolean) enableDatastallMonitor.b();
    }

    @Override
    public final boolean getEnableDiagIssueDetector() {
        return (boolean) enableDiagIssueDetector.b();
    }

    @Override
    public final boolean getEnableLastCallKpiLogging() {
        return (boolean) enableLastCallKpiLogging.b();
    }

    @Override
    public final boolean getEnableLocalLinkDegradationCheck() {
        return (boolean) enableLocalLinkDegradationCheck.b();
    }

    @Override
    public final boolean getEnableLocalLinkDegradationNotification() {
        return (boolean) enableLocalLinkDegradationNotification.b();
    }

    @Override
    public final boolean getEnableMarginalCoverageDisconnectMessage() {
        return (boolean) enableMarginalCoverageDisconnectMessage.b();
    }

    @Override
    public final boolean getEnableMdAppDataUsage() {
        return (boolean) enableMdAppDataUsage.b();
    }

    /**
     * Defaults to false; the facade exposes the monitor's timer but not this switch.
     */
    @Override
    public final boolean getEnableModemTrafficMonitor() {
        return (boolean) enableModemTrafficMonitor.b();
    }

    @Override
    public final boolean getEnablePersonalisedMetrics() {
        return (boolean) enablePersonalisedMetrics.b();
    }

    /**
     * Independent of getEnablePersonalisedMetrics; both default to true.
     */
    @Override
    public final boolean getEnablePersonalisedMetricsPagination() {
        return (boolean) enablePersonalisedMetricsPagination.b();
    }

    @Override
    public final boolean getEnablePmsValidationStatus() {
        return (boolean) enablePmsValidationStatus.b();
    }

    @Override
    public final boolean getEnableRadioPowerFailulreUi() {
        return (boolean) enableRadioPowerFailulreUi.b();
    }

    @Override
    public final boolean getEnableRamdump() {
        return (boolean) enableRamdump.b();
    }

    @Override
    public final boolean getEnableRemoteLinkDegradationNotification() {
        return (boolean) enableRemoteLinkDegradationNotification.b();
    }

    @Override
    public final boolean getEnableScenarioBasedLogging() {
        return (boolean) enableScenarioBasedLogging.b();
    }

    @Override
    public final boolean getEnableSendLinkDegradationD2dMessage() {
        return (boolean) enableSendLinkDegradationD2dMessage.b();
    }

    @Override
    public final boolean getEnableSettingsObserver() {
        return (boolean) enableSettingsObserver.b();
    }

    @Override
    public final boolean getEnableSettingsObserverForAllActiveSubs() {
        return (boolean) enableSettingsObserverForAllActiveSubs.b();
    }

    /**
     * Backs isTcpdumpEnabled; the stage and expiry are read by separate long getters further down.
     */
    @Override
    public final boolean getEnableTcpdump() {
        return (boolean) enableTcpdump.b();
    }

    @Override
    public final boolean getEnableTelecommEventsLogging() {
        return (boolean) enableTelecommEventsLogging.b();
    }

    /**
     * The v2 key has no facade accessor, so it is reached through flags() or getFlags().
     */
    @Override
    public final boolean getEnableTelecommEventsLoggingV2() {
        return (boolean) enableTelecommEventsLoggingV2.b();
    }

    @Override
    public final boolean getEnableTelephonyCallStartNotification() {
        return (boolean) enableTelephonyCallStartNotification.b();
    }

    @Override
    public final boolean getEnableThermalStatusListener() {
        return (boolean) enableThermalStatusListener.b();
    }

    @Override
    public final boolean getEnableUserEventsReceiver() {
        return (boolean) enableUserEventsReceiver.b();
    }

    /**
     * Backs isWfcRecoveryEnabled; the Wi-Fi getters after it back the facade's other Wi-Fi
     * accessors, except the one for Wi-Fi for ECC calls.
     */
    @Override
    public final boolean getEnableWfcRecovery() {
        return (boolean) enableWfcRecovery.b();
    }

    @Override
    public final boolean getEnableWifiEvents() {
        return (boolean) enableWifiEvents.b();
    }

    @Override
    public final boolean getEnableWifiForEccCall() {
        return (boolean) enableWifiForEccCall.b();
    }

    @Override
    public final boolean getEnableWifiPowerOptimiser() {
        return (boolean) enableWifiPowerOptimiser.b();
    }

    @Override
    public final boolean getEnableWifiPowerOptimiserMetrics() {
        return (boolean) enableWifiPowerOptimiserMetrics.b();
    }

    @Override
    public final boolean getEnableWifiStateTracker() {
        return (boolean) enableWifiStateTracker.b();
    }

    /**
     * Long getters start here and cast to long the same way, so a b() result that is not a Long
     * throws ClassCastException; the boolean getter just below is the one exception in this group.
     */
    @Override
    public final long getBadCallQualityNotificationBackoffTimerMillis() {
        return (long) badCallQualityNotificationBackoffTimerMillis.b();
    }

    @Override
    public final boolean getNotifyCallDropInWeakSignal() {
        return (boolean) notifyCallDropInWeakSignal.b();
    }

    @Override
    public final long getBarringInfoValidityTimerMillis() {
        return (long) barringInfoValidityTimerMillis.b();
    }

    @Override
    public final long getBluetoothCallQualityNotificationSignalOccurenceThreshold() {
        return (long) bluetoothCallQualityNotificationSignalOccurenceThreshold.b();
    }

    @Override
    public final long getBluetoothCallQualityNotificationSignalTimeWindowMillis() {
        return (long) bluetoothCallQualityNotificationSignalTimeWindowMillis.b();
    }

    @Override
    public final long getDatastallMonitorPushPeriodMillis() {
        return (long) datastallMonitorPushPeriodMillis.b();
    }

    /**
     * Returns a long stage, not a boolean, despite the getter's name.
     */
    @Override
    public final long getEnableTcpdumpStartStage() {
        return (long) enableTcpdumpStartStage.b();
    }

    @Override
    public final long getEnableTcpdumpTimeExpireMillis() {
        return (long) enableTcpdumpTimeExpireMillis.b();
    }

    @Override
    public final long getGoodCallMetricsPercentage() {
        return (long) goodCallMetricsPercentage.b();
    }

    @Override
    public final long getIgnoreCallEventsOnInitTimer() {
        return (long) ignoreCallEventsOnInitTimer.b();
    }

    @Override
    public final long getModemTrafficMonitorTimer() {
        return (long) modemTrafficMonitorTimer.b();
    }

    /**
     * Backs the facade's getPersonalisedMetricsPageLimit, default 25.
     */
    @Override
    public final long getPersonalisedMetricsPageLimit() {
        return (long) personalisedMetricsPageLimit.b();
    }

    @Override
    public final long getUserGroupIdentifier() {
        return (long) userGroupIdentifier.b();
    }

    /**
     * Backs getWifiIdleRssiForModemOff in the facade, as the next getter backs the modem-on value;
     * the in-call pair has no facade accessor.
     */
    @Override
    public final long getWifiIdleRssiForModemOff() {
        return (long) wifiIdleRssiForModemOff.b();
    }

    @Override
    public final long getWifiIdleRssiForModemOn() {
        return (long) wifiIdleRssiForModemOn.b();
    }

    @Override
    public final long getWifiIncallRssiForModemOff() {
        return (long) wifiIncallRssiForModemOff.b();
    }

    @Override
    public final long getWifiIncallRssiForModemOn() {
        return (long) wifiIncallRssiForModemOn.b();
    }

    /**
     * The factor and the maximum are separate keys read independently, so changing one leaves the
     * other's default in place.
     */
    @Override
    public final long getWifiPowerOptimiserRadioOffCooldownPeriodFactorMillis() {
        return (long) wifiPowerOptimiserRadioOffCooldownPeriodFactorMillis.b();
    }

    @Override
    public final long getWifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis() {
        return (long) wifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis.b();
    }

    @Override
    public final long getResetRadioOffCooldownMinGoodWifiCoverageDurationMillis() {
        return (long) resetRadioOffCooldownMinGoodWifiCoverageDurationMillis.b();
    }

    @Override
    public final long getWifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis() {
        return (long) wifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis.b();
    }

    @Override
    public final long getWifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis() {
        return (long) wifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis.b();
    }

    @Override
    public final long getWifiSignalMonitorTimeInCallMillis() {
        return (long) wifiSignalMonitorTimeInCallMillis.b();
    }

    @Override
    public final long getWifiSignalMonitorTimeInIdleMillis() {
        return (long) wifiSignalMonitorTimeInIdleMillis.b();
    }

    @Override
    public final IdList getBlocklistForEnableWifiForEmergencyCall() {
        // Both the blocklist and the allowlist are read as IdList.
        return (IdList) blocklistForEnableWifiForEmergencyCall.b();
    }

    @Override
    public final IdList getConnectivityHelperAllowlist() {
        return (IdList) connectivityHelperAllowlist.b();
    }

    @Override
    public final ValueList getEnableVoimsOptInList() {
        return (ValueList) enableVoimsOptInList.b();
    }

    /**
     * Reads the pixelcare_enable key; enable comes first in the getter's name and last in the
     * key's.
     */
    @Override
    public final boolean getEnablePixelcare() {
        return (boolean) pixelcareEnable.b();
    }

    /**
     * Backs the facade's isTelephonyMonitorEnabled.
     */
    @Override
    public final boolean getEnableTelephonyMonitor() {
        return (boolean) telephonyMonitorEnable.b();
    }

    @Override
    public final boolean getEnableTelephonyTroubleshooter() {
        return (boolean) telephonyTroubleshooterEnable.b();
    }

    @Override
    public final boolean getEnableWifiPowerOptimiserEnhancedRadioOffCooldown() {
        return (boolean) wifiPowerOptimiserEnableEnhancedRadioOffCooldown.b();
    }

    /**
     * Implements the Api method of the same name, which has no get prefix.
     */
    @Override
    public final boolean updateCallTrackerOnDisconnect() {
        return (boolean) updateCallTrackerOnDisconnect.b();
    }

    /**
     * Backs the facade's isCallQualityListenerEnabled.
     */
    @Override
    public final boolean getEnableCallQualityListener() {
        return (boolean) enableCallQualityListener.b();
    }
}
