/*
 * Exposes the satellite feature's tunable settings, each one a key paired with a typed default.
 * The static initializer registers every key through one FlagBuilder and stores the returned Flag2
 * handle in a public static final field. The getters implement SatelliteFlagProvider: each calls
 * get() on a handle, casts the returned Object to the boxed type of the factory that made it
 * (boolean, long, double, string or parsed message) and unboxes primitives. All state is static,
 * so every instance reads the same handles, and the JVM finishes the static block before any
 * getter or the static accessor runs. No value is range-checked here.
 */
package unnamed;

/**
 * Has no instance fields and no constructor of its own, so an instance is only an entry point onto
 * the static handles. Code that does not need the interface type can read the public fields, or
 * call the static accessor, directly.
 */
public final class SatelliteFlags implements SatelliteFlagProvider {
  /**
   * The one stored handle whose value is a parsed message rather than a scalar. It is read back by
   * getAvailableSatellites. Of the handles created with createProtoFlag, it is the only one kept
   * in a field.
   */
  public static final Flag2 availableSatellites;
  /**
   * Minimum-version thresholds are long flags, so their getters cast to Long. A value of any other
   * boxed numeric type fails that cast rather than being converted, because a Java reference cast
   * never widens.
   */
  public static final Flag2 bugleMinimumRequiredApkVersion;
  public static final Flag2 dialerMinimumRequiredApkVersion;
  public static final Flag2 enableAirplaneModeWarning;
  public static final Flag2 enableAnomalyReports;
  public static final Flag2 enableDefaultDisableSosSettingsButtons;
  public static final Flag2 enableDelaySosUnprovisionedAvailabilityNotification;
  public static final Flag2 enableDemoModeButton;
  public static final Flag2 enableDifferentiatingCarrierAndSkyloNotifications;
  public static final Flag2 enableEnablementStateUpdateRetrying;
  public static final Flag2 enableEsosSettingsUiForCarriers;
  public static final Flag2 enableFrameworkRegionConfig;
  public static final Flag2 enableLocationButton;
  public static final Flag2 enableModemImageMonitoring;
  public static final Flag2 enableP2pAvailabilityNotifications;
  public static final Flag2 enableRealModeTestButton;
  public static final Flag2 enableRegionTagIdCheck;
  public static final Flag2 enableSatelliteAvailabilityNotifications;
  public static final Flag2 enableSatelliteConfig;
  public static final Flag2 enableSatelliteDiagnosticActivity;
  public static final Flag2 enableSatelliteKeepAlive;
  public static final Flag2 enableSatelliteKeepAliveNonEmergency;
  public static final Flag2 enableSatellitePersistentLogging;
  public static final Flag2 enableSatellitePlatformLogDump;
  public static final Flag2 enableSatellitePointingUi;
  public static final Flag2 enableSatelliteSettingsPrefUi;
  public static final Flag2 enableSatelliteSettingsUi;
  public static final Flag2 enableSecretDialerCodeTesting;
  public static final Flag2 enableSettingsObserverAndCallbacksRegistration;
  public static final Flag2 enableStargateRegistration;
  public static final Flag2 enableUpdatedSatelliteAvailableNotificationContent;
  public static final Flag2 enablementHandleLocationCheckErrors;
  public static final Flag2 enablementRequireSetupWizardCompleteForIsSatelliteSupported;
  /**
   * Interval fields such as this one hold millisecond counts as long flags. The getter returns the
   * raw count, and any conversion to another unit is left to callers.
   */
  public static final Flag2 enablementStateUpdateIntervalMillis;
  public static final Flag2 enablementTrackCurrentSubscription;
  /**
   * Paired by name with the stable-state count below. Both are long flags under independent keys,
   * so either can be overridden without touching the other.
   */
  public static final Flag2 modemImageMonitorIntervalMillis;
  public static final Flag2 modemImageStateMonitorStableStateCount;
  /**
   * String handles such as this one are returned by a plain cast with no unboxing. A null from
   * get() therefore passes to the caller instead of failing inside the getter.
   */
  public static final Flag2 overviewHelpCenterUrl;
  public static final Flag2 pointingUiAccessibilityContentChangeDurationMillis;
  public static final Flag2 pointingUiApplyWindowInsets;
  public static final Flag2 pointingUiCheckScreenOnWhenLaunch;
  public static final Flag2 pointingUiClearcutLogSessionMode;
  public static final Flag2 pointingUiConnectingStateVibrationDurationMillis;
  public static final Flag2 pointingUiContinuousMagneticAccuracyDelayMillis;
  public static final Flag2 pointingUiContinuousSignalDelayMillis;
  public static final Flag2 pointingUiControlPanelDisplayDurationFullscreenToOverlayMillis;
  public static final Flag2 pointingUiControlPanelFadeInDurationMillis;
  public static final Flag2 pointingUiControlPanelFadeOutDurationMillis;
  public static final Flag2 pointingUiEnableCheckingForContentView;
  public static final Flag2 pointingUiEnableCheckingForMessages;
  public static final Flag2 pointingUiEnableHeadingErrorForCalibrationDialog;
  public static final Flag2 pointingUiEnableIntermittentScanning;
  public static final Flag2 pointingUiEnableOutViewportIndicatorAnimation;
  public static final Flag2 pointingUiEnableOverlayForP2pModemConnection;
  public static final Flag2 pointingUiEnableRestartService;
  public static final Flag2 pointingUiEnableRtlSupportForIndicatorView;
  public static final Flag2 pointingUiEnableSatelliteSubscription;
  public static final Flag2 pointingUiEnableSatelliteTransmissionUpdateWrapper2;
  public static final Flag2 pointingUiEnableSessionModeExtras;
  public static final Flag2 pointingUiEnableSystemFontDisplaySize;
  public static final Flag2 pointingUiEnableTooltipDialog;
  public static final Flag2 pointingUiEnsureModemEnabled;
  public static final Flag2 pointingUiEnsureModemEnabledForFullscreen;
  public static final Flag2 pointingUiFixCrashCalibrationSnackbar;
  /**
   * Degree and ratio thresholds in this block are double flags, but
   * satellitePointingUiIndicatorBufferDegree is a long flag. Each getter's cast must follow the
   * factory that created its handle, not the unit its name suggests.
   */
  public static final Flag2 pointingUiHeadingErrorDegreesThreshold;
  public static final Flag2 pointingUiInActivePointingThreshold;
  public static final Flag2 pointingUiIndicatorInViewportThreshold;
  public static final Flag2 pointingUiLogHeadingError;
  public static final Flag2 pointingUiLogIntervalMillis;
  public static final Flag2 pointingUiMagneticSensorStatusAccuracyThreshold;
  public static final Flag2 pointingUiMaxAllowedHeadingErrorDegrees;
  public static final Flag2 pointingUiNoTouchDialogDisplayDurationMillis;
  public static final Flag2 pointingUiNotInActivePointingThreshold;
  public static final Flag2 pointingUiNotificationActionRequireAuthentication;
  public static final Flag2 pointingUiOutViewportIndicatorAnimationDurationMillis;
  public static final Flag2 pointingUiProcessIntentIfModemEnabled;
  public static final Flag2 pointingUiRedisplayDismissedNotification;
  public static final Flag2 pointingUiRestoreIndicatorBackgroundColor;
  public static final Flag2 pointingUiSafeResumeStopTransmission;
  public static final Flag2 pointingUiSatelliteIndicatorInCircleThreshold;
  public static final Flag2 pointingUiSendFailedDialogConsecutiveFailuresRequired;
  public static final Flag2 pointingUiSendFailedDialogMaxSendAttempts;
  public static final Flag2 pointingUiShowUserInitiatedSendFailedDialog;
  public static final Flag2 pointingUiSkipDialogUpdateWhenLocked;
  public static final Flag2 pointingUiStartPointingUiFullscreenActivity;
  public static final Flag2 pointingUiStateTransitionDurationMillis;
  public static final Flag2 pointingUiStringUpdateEndSession;
  public static final Flag2 pointingUiUpdateNoTouchAreaStrings;
  public static final Flag2 pointingUiUpdateSessionModeBeforeDisplayingNotification;
  public static final Flag2 pointingUiUpdateStringPoorSignal;
  public static final Flag2 pointingUiUseLastConfirmationMessage;
  public static final Flag2 pointingUiUseSamePointingDefinition;
  public static final Flag2 pointingUiUserInactivityDialogDelayMillis;
  /**
   * Two reboot-related switches with separate keys. This one defaults to true and
   * rebootOnNtnImageStuck to false, so with the registered defaults only this one is on.
   */
  public static final Flag2 rebootModemOnNtnImageStuck;
  public static final Flag2 rebootOnNtnImageStuck;
  public static final Flag2 removeCarrierIdCheckFromSettings;
  public static final Flag2 satellitePointingUiCleanupLogOnSessionEnd;
  public static final Flag2 satellitePointingUiEnableSoundEffect;
  public static final Flag2 satellitePointingUiFixIntent;
  public static final Flag2 satellitePointingUiHandleIdleCount;
  public static final Flag2 satellitePointingUiHideControlPanelDelayMillis;
  public static final Flag2 satellitePointingUiHideDeliveryViewDelayMillis;
  public static final Flag2 satellitePointingUiIndicatorBufferDegree;
  public static final Flag2 satellitePointingUiLogCompassCalibrationDismiss;
  public static final Flag2 satellitePointingUiLogCompassSnackbarAction;
  public static final Flag2 satellitePointingUiLogContinuousCompassAccuracy;
  public static final Flag2 satellitePointingUiLogContinuousSignal;
  public static final Flag2 satellitePointingUiLogEndButtonClick;
  public static final Flag2 satellitePointingUiLogFoldState;
  public static final Flag2 satellitePointingUiLogFrequentCallbacks;
  public static final Flag2 satellitePointingUiLogNoTouchAreaDismiss;
  public static final Flag2 satellitePointingUiLogOnWorkerThread;
  public static final Flag2 satellitePointingUiLogRotateState;
  public static final Flag2 satellitePointingUiLogTelephonyCallbacks;
  public static final Flag2 satellitePointingUiNotifyWhenKeepAliveSendSuccess;
  public static final Flag2 satellitePointingUiOverlappingThreshold;
  public static final Flag2 satellitePointingUiParseSessionModeFromExternal;
  public static final Flag2 satellitePointingUiRefreshRotationMatrixUsed;
  public static final Flag2 satellitePointingUiRemovePixelFromTitle;
  public static final Flag2 satellitePointingUiSelectNextSatelliteDelaySeconds;
  public static final Flag2 satellitePointingUiSetNotificationBigtextStyle;
  public static final Flag2 satellitePointingUiSmoothingFactor;
  public static final Flag2 satellitePointingUiStringUpdateFindingSatellite;
  public static final Flag2 satellitePointingUiStringUpdateInProgress;
  public static final Flag2 satellitePointingUiStringUpdatePowerTop;
  public static final Flag2 satellitePointingUiUpdateAnimationForFoldable;
  public static final Flag2 sosUnprovisionedAvailabilityNotificationDelaySeconds;
  public static final Flag2 stargateActionDialerCodeEsos;
  public static final Flag2 stargateActionDialerCodeGsos;
  public static final Flag2 stargateActionTestRealMode;
  public static final Flag2 stargateMinimumRequiredApkVersion;
  public static final Flag2 supportedCountriesHelpCenterUrl;

  static {
    // Every registration below goes through this one builder. It is a local of the static block,
    // so this class keeps no reference to it once the block ends.
    FlagBuilder builder = new FlagBuilder().prepare().configure();
    // This is the only structured flag that keeps a handle. Its getter casts the result to
    // SatelliteStatus, so the parser passed here must produce that type, or the call fails
    // with ClassCastException.
    availableSatellites = builder.createProtoFlag("Satellite__available_satellites", new FlagMessageParser(19), "ChsKA1NUMRWamcrCGP8BIgyT/Q2V/Q2X/Q2Z/Q0KEgoDNEYyFQCAD0MY/wEiA4f8DQ");
    // Registrations follow ascending key order, so a key can be found by its name. This one uses
    // createLongFlag, which matches the Long cast in getBugleMinimumRequiredApkVersion.
    bugleMinimumRequiredApkVersion = builder.createLongFlag("Satellite__bugle_minimum_required_apk_version", 241312063L);
    // Registered but not kept in a field.
    builder.createProtoFlag("Satellite__device_antennas", new FlagMessageParser(20), "");
    // Same pattern as the version key above: a long flag whose getter unboxes with longValue().
    // The two version thresholds are independent keys.
    dialerMinimumRequiredApkVersion = builder.createLongFlag("Satellite__dialer_minimum_required_apk_version", 17323158L);
    enableAirplaneModeWarning = builder.createBooleanFlag("Satellite__enable_airplane_mode_warning", false);
    // Among the keys that start with enable_, only five default to true: this one and those for
    // default-disable settings buttons, state-update retrying, framework region config and updated
    // notification content. Every other enable_ key defaults to false.
    enableAnomalyReports = builder.createBooleanFlag("Satellite__enable_anomaly_reports", true);
    enableDefaultDisableSosSettingsButtons = builder.createBooleanFlag("Satellite__enable_default_disable_sos_settings_buttons", true);
    enableDelaySosUnprovisionedAvailabilityNotification = builder.createBooleanFlag("Satellite__enable_delay_sos_unprovisioned_availability_notification", false);
    enableDemoModeButton = builder.createBooleanFlag("Satellite__enable_demo_mode_button", false);
    enableDifferentiatingCarrierAndSkyloNotifications = builder.createBooleanFlag("Satellite__enable_differentiating_carrier_and_skylo_notifications", false);
    // Defaults to true. The interval that the name ties it to,
    // enablementStateUpdateIntervalMillis, is a separate long key with its own default, and
    // nothing here links the two values.
    enableEnablementStateUpdateRetrying = builder.createBooleanFlag("Satellite__enable_enablement_state_update_retrying", true);
    enableEsosSettingsUiForCarriers = builder.createBooleanFlag("Satellite__enable_esos_settings_ui_for_carriers", false);
    // Defaults to true, while enableRegionTagIdCheck defaults to false. The two region-related
    // keys are read by separate getters and are not combined in this class.
    enableFrameworkRegionConfig = builder.createBooleanFlag("Satellite__enable_framework_region_config", true);
    enableLocationButton = builder.createBooleanFlag("Satellite__enable_location_button", false);
    enableModemImageMonitoring = builder.createBooleanFlag("Satellite__enable_modem_image_monitoring", false);
    enableP2pAvailabilityNotifications = builder.createBooleanFlag("Satellite__enable_p2p_availability_notifications", false);
    enableRealModeTestButton = builder.createBooleanFlag("Satellite__enable_real_mode_test_button", false);
    enableRegionTagIdCheck = builder.createBooleanFlag("Satellite__enable_region_tag_id_check", false);
    enableSatelliteAvailabilityNotifications = builder.createBooleanFlag("Satellite__enable_satellite_availability_notifications", false);
    enableSatelliteConfig = builder.createBooleanFlag("Satellite__enable_satellite_config", false);
    enableSatelliteDiagnosticActivity = builder.createBooleanFlag("Satellite__enable_satellite_diagnostic_activity", false);
    // Keep-alive has two independent keys, this one and the non-emergency variant below, and both
    // default to false. Turning one on does not change the other.
    enableSatelliteKeepAlive = builder.createBooleanFlag("Satellite__enable_satellite_keep_alive", false);
    enableSatelliteKeepAliveNonEmergency = builder.createBooleanFlag("Satellite__enable_satellite_keep_alive_non_emergency", false);
    enableSatellitePersistentLogging = builder.createBooleanFlag("Satellite__enable_satellite_persistent_logging", false);
    enableSatellitePlatformLogDump = builder.createBooleanFlag("Satellite__enable_satellite_platform_log_dump", false);
    enableSatellitePointingUi = builder.createBooleanFlag("Satellite__enable_satellite_pointing_ui", false);
    enableSatelliteSettingsPrefUi = builder.createBooleanFlag("Satellite__enable_satellite_settings_pref_ui", false);
    enableSatelliteSettingsUi = builder.createBooleanFlag("Satellite__enable_satellite_settings_ui", false);
    enableSecretDialerCodeTesting = builder.createBooleanFlag("Satellite__enable_secret_dialer_code_testing", false);
    enableSettingsObserverAndCallbacksRegistration = builder.createBooleanFlag("Satellite__enable_settings_observer_and_callbacks_registration", false);
    enableStargateRegistration = builder.createBooleanFlag("Satellite__enable_stargate_registration", false);
    enableUpdatedSatelliteAvailableNotificationContent = builder.createBooleanFlag("Satellite__enable_updated_satellite_available_notification_content", true);
    // The boolean enablement keys default to true, with one exception:
    // enablementTrackCurrentSubscription defaults to false. That key is also read by the static
    // accessor enableNbIotSubscriptionChangeReceiver.
    enablementHandleLocationCheckErrors = builder.createBooleanFlag("Satellite__enablement_handle_location_check_errors", true);
    enablementRequireSetupWizardCompleteForIsSatelliteSupported = builder.createBooleanFlag("Satellite__enablement_require_setup_wizard_complete_for_is_satellite_supported", true);
    // Read as milliseconds, as the key says, 14400000 is 14400 seconds. That is 240 minutes, so
    // the default is four hours.
    enablementStateUpdateIntervalMillis = builder.createLongFlag("Satellite__enablement_state_update_interval_millis", 14400000L);
    enablementTrackCurrentSubscription = builder.createBooleanFlag("Satellite__enablement_track_current_subscription", false);
    // 50000 ms is 50 seconds.
    modemImageMonitorIntervalMillis = builder.createLongFlag("Satellite__modem_image_monitor_interval_millis", 50000L);
    // A count rather than a duration, with a default of 3. It shares the modem-image prefix with
    // the interval above, but neither value is derived from the other.
    modemImageStateMonitorStableStateCount = builder.createLongFlag("Satellite__modem_image_state_monitor_stable_state_count", 3L);
    // String flag whose default is a help page address. The getter returns whatever get() yields,
    // with no parsing or format check in this class.
    overviewHelpCenterUrl = builder.createStringFlag("Satellite__overview_help_center_url", "https://support.google.com/pixelphone?p=satellitesos");
    // 3000 ms, which is three seconds. The same 3000 default appears for the fullscreen-to-overlay
    // display duration, the finding-state delay and the two hide delays further down, each under
    // its own key.
    pointingUiAccessibilityContentChangeDurationMillis = builder.createLongFlag("Satellite__pointing_ui_accessibility_content_change_duration_millis", 3000L);
    pointingUiApplyWindowInsets = builder.createBooleanFlag("Satellite__pointing_ui_apply_window_insets", true);
    pointingUiCheckScreenOnWhenLaunch = builder.createBooleanFlag("Satellite__pointing_ui_check_screen_on_when_launch", true);
    pointingUiClearcutLogSessionMode = builder.createBooleanFlag("Satellite__pointing_ui_clearcut_log_session_mode", true);
    // 8000 ms is eight seconds.
    pointingUiConnectingStateVibrationDurationMillis = builder.createLongFlag("Satellite__pointing_ui_connecting_state_vibration_duration_millis", 8000L);
    // Both continuous delays, this one and the signal delay below, default to 5000 ms (five
    // seconds) under separate keys.
    pointingUiContinuousMagneticAccuracyDelayMillis = builder.createLongFlag("Satellite__pointing_ui_continuous_magnetic_accuracy_delay_millis", 5000L);
    pointingUiContinuousSignalDelayMillis = builder.createLongFlag("Satellite__pointing_ui_continuous_signal_delay_millis", 5000L);
    pointingUiControlPanelDisplayDurationFullscreenToOverlayMillis = builder.createLongFlag("Satellite__pointing_ui_control_panel_display_duration_fullscreen_to_overlay_millis", 3000L);
    // Fade-in defaults to 180 ms and fade-out below to 80 ms, so by default fading in takes 100 ms
    // longer. The out-of-viewport indicator animation also defaults to 180 ms, under its own key.
    pointingUiControlPanelFadeInDurationMillis = builder.createLongFlag("Satellite__pointing_ui_control_panel_fade_in_duration_millis", 180L);
    pointingUiControlPanelFadeOutDurationMillis = builder.createLongFlag("Satellite__pointing_ui_control_panel_fade_out_duration_millis", 80L);
    // The returned handle is dropped, so no getter here can read this key. The registration still
    // hands the key and its true default to the builder.
    builder.createBooleanFlag("Satellite__pointing_ui_do_not_notify_session_mode_update", true);
    pointingUiEnableCheckingForContentView = builder.createBooleanFlag("Satellite__pointing_ui_enable_checking_for_content_view", false);
    pointingUiEnableCheckingForMessages = builder.createBooleanFlag("Satellite__pointing_ui_enable_checking_for_messages", false);
    // Like the key two lines up: registered with a default of true, but no field keeps its handle.
    builder.createBooleanFlag("Satellite__pointing_ui_enable_fop_orientation", true);
    pointingUiEnableHeadingErrorForCalibrationDialog = builder.createBooleanFlag("Satellite__pointing_ui_enable_heading_error_for_calibartion_dialog", true);
    pointingUiEnableIntermittentScanning = builder.createBooleanFlag("Satellite__pointing_ui_enable_intermittent_scanning", false);
    pointingUiEnableOutViewportIndicatorAnimation = builder.createBooleanFlag("Satellite__pointing_ui_enable_out_viewport_indicator_animation", false);
    pointingUiEnableOverlayForP2pModemConnection = builder.createBooleanFlag("Satellite__pointing_ui_enable_overlay_for_p2p_modem_connection", false);
    // Defaults to true. It is one of many pointing-UI switches registered as on, each read by its
    // own getter.
    pointingUiEnableRestartService = builder.createBooleanFlag("Satellite__pointing_ui_enable_restart_service", true);
    pointingUiEnableRtlSupportForIndicatorView = builder.createBooleanFlag("Satellite__pointing_ui_enable_rtl_support_for_indicator_view", false);
    pointingUiEnableSatelliteSubscription = builder.createBooleanFlag("Satellite__pointing_ui_enable_satellite_subscription", true);
    pointingUiEnableSatelliteTransmissionUpdateWrapper2 = builder.createBooleanFlag("Satellite__pointing_ui_enable_satellite_transmission_update_wrapper2", true);
    pointingUiEnableSessionModeExtras = builder.createBooleanFlag("Satellite__pointing_ui_enable_session_mode_extras", true);
    pointingUiEnableSystemFontDisplaySize = builder.createBooleanFlag("Satellite__pointing_ui_enable_system_font_display_size", false);
    pointingUiEnableTooltipDialog = builder.createBooleanFlag("Satellite__pointing_ui_enable_tooltip_dialog", true);
    // The modem check has two separate keys, both defaulting to true.
    // getPointingUiEnsureModemEnabled and getPointingUiEnsureModemEnabledForFullscreen read them
    // independently.
    pointingUiEnsureModemEnabled = builder.createBooleanFlag("Satellite__pointing_ui_ensure_modem_enabled", true);
    pointingUiEnsureModemEnabledForFullscreen = builder.createBooleanFlag("Satellite__pointing_ui_ensure_modem_enabled_for_fullscreen", true);
    pointingUiFixCrashCalibrationSnackbar = builder.createBooleanFlag("Satellite__pointing_ui_fix_crash_calibration_snackbar", true);
    // Registered through createDoubleFlag, so the literal carries the d suffix and the getter
    // casts to Double. The default is 45.0 degrees here and also for the max-allowed heading error
    // below, but the two keys can diverge.
    pointingUiHeadingErrorDegreesThreshold = builder.createDoubleFlag("Satellite__pointing_ui_heading_error_degrees_threshold", 45.0d);
    // Default 15.0. This matches pointingUiSatelliteIndicatorInCircleThreshold, but the value is
    // held under a different key and can differ from it once either is overridden.
    pointingUiInActivePointingThreshold = builder.createDoubleFlag("Satellite__pointing_ui_in_active_pointing_threshold", 15.0d);
    // Default 10.0, the smallest default among the double-valued keys whose names end in
    // threshold.
    pointingUiIndicatorInViewportThreshold = builder.createDoubleFlag("Satellite__pointing_ui_indicator_in_viewport_threshold", 10.0d);
    pointingUiLogHeadingError = builder.createBooleanFlag("Satellite__pointing_ui_log_heading_error", false);
    pointingUiLogIntervalMillis = builder.createLongFlag("Satellite__pointing_ui_log_interval_millis", 1000L);
    // A long with a default of 2, although the neighbouring thresholds are doubles.
    // getPointingUiMagneticSensorStatusAccuracyThreshold therefore returns a long.
    pointingUiMagneticSensorStatusAccuracyThreshold = builder.createLongFlag("Satellite__pointing_ui_magnetic_sensor_status_accuracy_threshold", 2L);
    pointingUiMaxAllowedHeadingErrorDegrees = builder.createDoubleFlag("Satellite__pointing_ui_max_allowed_heading_error_degrees", 45.0d);
    // 10000 ms is ten seconds.
    pointingUiNoTouchDialogDisplayDurationMillis = builder.createLongFlag("Satellite__pointing_ui_no_touch_dialog_display_duration_millis", 10000L);
    pointingUiNotInActivePointingThreshold = builder.createDoubleFlag("Satellite__pointing_ui_not_in_active_pointing_threshold", 25.0d);
    pointingUiNotificationActionRequireAuthentication = builder.createBooleanFlag("Satellite__pointing_ui_notification_action_require_authentication", true);
    pointingUiOutViewportIndicatorAnimationDurationMillis = builder.createLongFlag("Satellite__pointing_ui_out_viewport_indicator_animation_duration_millis", 180L);
    pointingUiProcessIntentIfModemEnabled = builder.createBooleanFlag("Satellite__pointing_ui_process_intent_if_modem_enabled", false);
    pointingUiRedisplayDismissedNotification = builder.createBooleanFlag("Satellite__pointing_ui_redisplay_dismissed_notification", true);
    pointingUiRestoreIndicatorBackgroundColor = builder.createBooleanFlag("Satellite__pointing_ui_restore_indicator_background_color", false);
    pointingUiSafeResumeStopTransmission = builder.createBooleanFlag("Satellite__pointing_ui_safe_resume_stop_transmission", true);
    pointingUiSatelliteIndicatorInCircleThreshold = builder.createDoubleFlag("Satellite__pointing_ui_satellite_indicator_in_circle_threshold", 15.0d);
    // The send-failed dialog is governed by two separate keys. This boolean defaults to true, and
    // the maximum attempts below default to 3; nothing in this class relates the two.
    pointingUiSendFailedDialogConsecutiveFailuresRequired = builder.createBooleanFlag("Satellite__pointing_ui_send_failed_dialog_consecutive_failures_required", true);
    pointingUiSendFailedDialogMaxSendAttempts = builder.createLongFlag("Satellite__pointing_ui_send_failed_dialog_max_send_attempts", 3L);
    pointingUiShowUserInitiatedSendFailedDialog = builder.createBooleanFlag("Satellite__pointing_ui_show_user_initiated_send_failed_dialog", false);
    pointingUiSkipDialogUpdateWhenLocked = builder.createBooleanFlag("Satellite__pointing_ui_skip_dialog_update_when_locked", true);
    pointingUiStartPointingUiFullscreenActivity = builder.createBooleanFlag("Satellite__pointing_ui_start_pointing_ui_fullscreen_activity", false);
    // 333 ms, about a third of a second.
    pointingUiStateTransitionDurationMillis = builder.createLongFlag("Satellite__pointing_ui_state_transition_duration_millis", 333L);
    pointingUiStringUpdateEndSession = builder.createBooleanFlag("Satellite__pointing_ui_string_update_end_session", false);
    // Another registration whose handle is dropped; its default is true.
    builder.createBooleanFlag("Satellite__pointing_ui_support_datagram_type", true);
    pointingUiUpdateNoTouchAreaStrings = builder.createBooleanFlag("Satellite__pointing_ui_update_no_touch_area_strings", true);
    pointingUiUpdateSessionModeBeforeDisplayingNotification = builder.createBooleanFlag("Satellite__pointing_ui_update_session_mode_before_displaying_notification", true);
    pointingUiUpdateStringPoorSignal = builder.createBooleanFlag("Satellite__pointing_ui_update_string_poor_signal", true);
    pointingUiUseLastConfirmationMessage = builder.createBooleanFlag("Satellite__pointing_ui_use_last_confirmation_message", true);
    pointingUiUseSamePointingDefinition = builder.createBooleanFlag("Satellite__pointing_ui_use_same_pointing_definition", true);
    // 300000 ms is 300 seconds, or five minutes. The select-next-satellite delay further down
    // reaches the same five minutes as 300 in seconds, so these two keys use different units for
    // equal spans.
    pointingUiUserInactivityDialogDelayMillis = builder.createLongFlag("Satellite__pointing_ui_user_inactivity_dialog_delay_millis", 300000L);
    rebootModemOnNtnImageStuck = builder.createBooleanFlag("Satellite__reboot_modem_on_ntn_image_stuck", true);
    rebootOnNtnImageStuck = builder.createBooleanFlag("Satellite__reboot_on_ntn_image_stuck", false);
    removeCarrierIdCheckFromSettings = builder.createBooleanFlag("Satellite__remove_carrier_id_check_from_settings", false);
    satellitePointingUiCleanupLogOnSessionEnd = builder.createBooleanFlag("Satellite__satellite_pointing_ui_cleanup_log_on_session_end", true);
    satellitePointingUiEnableSoundEffect = builder.createBooleanFlag("Satellite__satellite_pointing_ui_enable_sound_effect", true);
    // A long key with a default of 3000 whose handle is not stored. Unlike the other 3000 ms keys,
    // it has no getter here.
    builder.createLongFlag("Satellite__satellite_pointing_ui_finding_state_delay_millis", 3000L);
    satellitePointingUiFixIntent = builder.createBooleanFlag("Satellite__satellite_pointing_ui_fix_intent", true);
    satellitePointingUiHandleIdleCount = builder.createBooleanFlag("Satellite__satellite_pointing_ui_handle_idle_count", true);
    satellitePointingUiHideControlPanelDelayMillis = builder.createLongFlag("Satellite__satellite_pointing_ui_hide_control_panel_delay_millis", 3000L);
    satellitePointingUiHideDeliveryViewDelayMillis = builder.createLongFlag("Satellite__satellite_pointing_ui_hide_delivery_view_delay_millis", 3000L);
    // A degree value registered as a long with a default of 30, so the getter yields whole degrees
    // only. A fractional value cannot be carried through this long handle.
    satellitePointingUiIndicatorBufferDegree = builder.createLongFlag("Satellite__satellite_pointing_ui_indicator_buffer_degree", 30L);
    satellitePointingUiLogCompassCalibrationDismiss = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_compass_calibration_dismiss", true);
    satellitePointingUiLogCompassSnackbarAction = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_compass_snackbar_action", true);
    satellitePointingUiLogContinuousCompassAccuracy = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_continuous_compass_accuracy", true);
    satellitePointingUiLogContinuousSignal = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_continuous_signal", true);
    satellitePointingUiLogEndButtonClick = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_end_button_click", true);
    satellitePointingUiLogFoldState = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_fold_state", true);
    satellitePointingUiLogFrequentCallbacks = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_frequent_callbacks", true);
    satellitePointingUiLogNoTouchAreaDismiss = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_no_touch_area_dismiss", true);
    satellitePointingUiLogOnWorkerThread = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_on_worker_thread", true);
    satellitePointingUiLogRotateState = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_rotate_state", true);
    satellitePointingUiLogTelephonyCallbacks = builder.createBooleanFlag("Satellite__satellite_pointing_ui_log_telephony_callbacks", true);
    satellitePointingUiNotifyWhenKeepAliveSendSuccess = builder.createBooleanFlag("Satellite__satellite_pointing_ui_notify_when_keep_alive_send_success", true);
    // Default 60.0, the largest default among the double-valued threshold keys.
    satellitePointingUiOverlappingThreshold = builder.createDoubleFlag("Satellite__satellite_pointing_ui_overlapping_threshold", 60.0d);
    satellitePointingUiParseSessionModeFromExternal = builder.createBooleanFlag("Satellite__satellite_pointing_ui_parse_session_mode_from_external", true);
    satellitePointingUiRefreshRotationMatrixUsed = builder.createBooleanFlag("Satellite__satellite_pointing_ui_refresh_rotation_matrix_used", true);
    satellitePointingUiRemovePixelFromTitle = builder.createBooleanFlag("Satellite__satellite_pointing_ui_remove_pixel_from_title", false);
    // 300 seconds, which is five minutes. This key is counted in seconds, not milliseconds.
    satellitePointingUiSelectNextSatelliteDelaySeconds = builder.createLongFlag("Satellite__satellite_pointing_ui_select_next_satellite_delay_seconds", 300L);
    satellitePointingUiSetNotificationBigtextStyle = builder.createBooleanFlag("Satellite__satellite_pointing_ui_set_notification_bigtext_style", true);
    // 0.7 is a plain ratio with no unit, and the getter returns it as a double.
    satellitePointingUiSmoothingFactor = builder.createDoubleFlag("Satellite__satellite_pointing_ui_smoothing_factor", 0.7d);
    satellitePointingUiStringUpdateFindingSatellite = builder.createBooleanFlag("Satellite__satellite_pointing_ui_string_update_finding_satellite", true);
    satellitePointingUiStringUpdateInProgress = builder.createBooleanFlag("Satellite__satellite_pointing_ui_string_update_in_progress", true);
    satellitePointingUiStringUpdatePowerTop = builder.createBooleanFlag("Satellite__satellite_pointing_ui_string_update_power_top", true);
    satellitePointingUiUpdateAnimationForFoldable = builder.createBooleanFlag("Satellite__satellite_pointing_ui_update_animation_for_foldable", true);
    // 90 seconds. A caller that needs milliseconds multiplies by 1000, which gives 90000.
    sosUnprovisionedAvailabilityNotificationDelaySeconds = builder.createLongFlag("Satellite__sos_unprovisioned_availability_notification_delay_seconds", 90L);
    // This default string is identical to the one for stargateActionTestRealMode below. Both
    // getters therefore return the same text until either key is overridden.
    stargateActionDialerCodeEsos = builder.createStringFlag("Satellite__stargate_action_dialer_code_esos", "com.google.android.apps.stargate.ACTION_ESOS_QUESTIONNAIRE_TEST_WITH_ESP_REPLIES");
    // Differs from the string above only in its final words. Each action string is its own key
    // with its own handle.
    stargateActionDialerCodeGsos = builder.createStringFlag("Satellite__stargate_action_dialer_code_gsos", "com.google.android.apps.stargate.ACTION_ESOS_QUESTIONNAIRE_TEST_WITH_GOOGLE_REPLIES");
    stargateActionTestRealMode = builder.createStringFlag("Satellite__stargate_action_test_real_mode", "com.google.android.apps.stargate.ACTION_ESOS_QUESTIONNAIRE_TEST_WITH_ESP_REPLIES");
    stargateMinimumRequiredApkVersion = builder.createLongFlag("Satellite__stargate_minimum_required_apk_version", 78378L);
    // Last registration. After it, every stored field has been assigned, which Java requires of a
    // static final field before the static block ends.
    supportedCountriesHelpCenterUrl = builder.createStringFlag("Satellite__supported_countries_help_center_url", "https://support.google.com/pixelphone?p=satellitesos_countries");
  }

  @Override
  public final long getPointingUiUserInactivityDialogDelayMillis() {
    // Long getters cast to Long and unbox with longValue(). A null from get() would throw
    // NullPointerException on unboxing, and a value of another type would throw
    // ClassCastException.
    return ((Long) pointingUiUserInactivityDialogDelayMillis.get()).longValue();
  }

  @Override
  public final long getSatellitePointingUiHideControlPanelDelayMillis() {
    // The initializer's default is 3000. The hide-delivery-view delay below shares that default
    // under its own key.
    return ((Long) satellitePointingUiHideControlPanelDelayMillis.get()).longValue();
  }

  @Override
  public final long getSatellitePointingUiHideDeliveryViewDelayMillis() {
    return ((Long) satellitePointingUiHideDeliveryViewDelayMillis.get()).longValue();
  }

  @Override
  public final long getSatellitePointingUiIndicatorBufferDegree() {
    // Returns a long because the handle was created with createLongFlag, even though the value is
    // in degrees.
    return ((Long) satellitePointingUiIndicatorBufferDegree.get()).longValue();
  }

  @Override
  public final long getSatellitePointingUiSelectNextSatelliteDelaySeconds() {
    // Returned in seconds, unlike the millisecond getters around it. A caller scheduling in
    // milliseconds turns the default of 300 into 300000.
    return ((Long) satellitePointingUiSelectNextSatelliteDelaySeconds.get()).longValue();
  }

  @Override
  public final long getSosUnprovisionedAvailabilityNotificationDelaySeconds() {
    // Also in seconds, with a default of 90. The switch that the name ties it to is read by
    // getEnableDelaySosUnprovisionedAvailabilityNotification from a separate key.
    return ((Long) sosUnprovisionedAvailabilityNotificationDelaySeconds.get()).longValue();
  }

  @Override
  public final long getStargateMinimumRequiredApkVersion() {
    // One of the three minimum-version thresholds. Each is a long with its own default from the
    // initializer.
    return ((Long) stargateMinimumRequiredApkVersion.get()).longValue();
  }

  @Override
  public final SatelliteStatus getAvailableSatellites() {
    // The cast has no unboxing, so a null from get() is returned as is. This differs from the
    // boolean, long and double getters, which would throw.
    return (SatelliteStatus) availableSatellites.get();
  }

  @Override
  public final String getOverviewHelpCenterUrl() {
    // A plain cast that neither copies nor checks, so the caller receives the very String object
    // that get() returned.
    return (String) overviewHelpCenterUrl.get();
  }

  @Override
  public final String getStargateActionDialerCodeEsos() {
    return (String) stargateActionDialerCodeEsos.get();
  }

  @Override
  public final String getStargateActionDialerCodeGsos() {
    return (String) stargateActionDialerCodeGsos.get();
  }

  @Override
  public final String getStargateActionTestRealMode() {
    // With the registered defaults, this returns the same text as getStargateActionDialerCodeEsos,
    // even though the two read separate handles.
    return (String) stargateActionTestRealMode.get();
  }

  @Override
  public final String getSupportedCountriesHelpCenterUrl() {
    return (String) supportedCountriesHelpCenterUrl.get();
  }

  @Override
  public final boolean getEnableAirplaneModeWarning() {
    // Boolean getters unbox through booleanValue(). A null from get() would throw
    // NullPointerException here, and a non-Boolean value would throw ClassCastException.
    return ((Boolean) enableAirplaneModeWarning.get()).booleanValue();
  }

  @Override
  public final boolean getEnableAnomalyReports() {
    return ((Boolean) enableAnomalyReports.get()).booleanValue();
  }

  @Override
  public final boolean getEnableDefaultDisableSosSettingsButtons() {
    return ((Boolean) enableDefaultDisableSosSettingsButtons.get()).booleanValue();
  }

  @Override
  public final boolean getEnableDelaySosUnprovisionedAvailabilityNotification() {
    // Its registered default is false. The delay that the name links it to comes from
    // getSosUnprovisionedAvailabilityNotificationDelaySeconds, a separate key.
    return ((Boolean) enableDelaySosUnprovisionedAvailabilityNotification.get()).booleanValue();
  }

  @Override
  public final boolean getEnableDemoModeButton() {
    return ((Boolean) enableDemoModeButton.get()).booleanValue();
  }

  @Override
  public final boolean getEnableDifferentiatingCarrierAndSkyloNotifications() {
    return ((Boolean) enableDifferentiatingCarrierAndSkyloNotifications.get()).booleanValue();
  }

  @Override
  public final boolean getEnableEnablementStateUpdateRetrying() {
    // Its registered default is true, which makes it one of the enable_ switches that start on.
    return ((Boolean) enableEnablementStateUpdateRetrying.get()).booleanValue();
  }

  @Override
  public final boolean getEnableEsosSettingsUiForCarriers() {
    return ((Boolean) enableEsosSettingsUiForCarriers.get()).booleanValue();
  }

  @Override
  public final boolean getEnableFrameworkRegionConfig() {
    return ((Boolean) enableFrameworkRegionConfig.get()).booleanValue();
  }

  @Override
  public final boolean getEnableLocationButton() {
    return ((Boolean) enableLocationButton.get()).booleanValue();
  }

  @Override
  public final boolean getEnableModemImageMonitoring() {
    return ((Boolean) enableModemImageMonitoring.get()).booleanValue();
  }

  @Override
  public final boolean getEnableP2pAvailabilityNotifications() {
    return ((Boolean) enableP2pAvailabilityNotifications.get()).booleanValue();
  }

  @Override
  public final boolean getEnableRealModeTestButton() {
    return ((Boolean) enableRealModeTestButton.get()).booleanValue();
  }

  @Override
  public final double getPointingUiHeadingErrorDegreesThreshold() {
    // The first double getter: it casts to Double, so the handle must keep yielding Double. A
    // Float or Long in its place would fail the cast rather than convert.
    return ((Double) pointingUiHeadingErrorDegreesThreshold.get()).doubleValue();
  }

  @Override
  public final boolean getPointingUiEnableOverlayForP2pModemConnection() {
    return ((Boolean) pointingUiEnableOverlayForP2pModemConnection.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableRestartService() {
    return ((Boolean) pointingUiEnableRestartService.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableRtlSupportForIndicatorView() {
    return ((Boolean) pointingUiEnableRtlSupportForIndicatorView.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableSatelliteSubscription() {
    return ((Boolean) pointingUiEnableSatelliteSubscription.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableSatelliteTransmissionUpdateWrapper2() {
    return ((Boolean) pointingUiEnableSatelliteTransmissionUpdateWrapper2.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableSessionModeExtras() {
    return ((Boolean) pointingUiEnableSessionModeExtras.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableSystemFontDisplaySize() {
    return ((Boolean) pointingUiEnableSystemFontDisplaySize.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableTooltipDialog() {
    return ((Boolean) pointingUiEnableTooltipDialog.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnsureModemEnabled() {
    return ((Boolean) pointingUiEnsureModemEnabled.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnsureModemEnabledForFullscreen() {
    // Reads a different key from getPointingUiEnsureModemEnabled above, even though both default
    // to true.
    return ((Boolean) pointingUiEnsureModemEnabledForFullscreen.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiFixCrashCalibrationSnackbar() {
    return ((Boolean) pointingUiFixCrashCalibrationSnackbar.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiLogHeadingError() {
    return ((Boolean) pointingUiLogHeadingError.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiNotificationActionRequireAuthentication() {
    return ((Boolean) pointingUiNotificationActionRequireAuthentication.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiProcessIntentIfModemEnabled() {
    return ((Boolean) pointingUiProcessIntentIfModemEnabled.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiRedisplayDismissedNotification() {
    return ((Boolean) pointingUiRedisplayDismissedNotification.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiRestoreIndicatorBackgroundColor() {
    return ((Boolean) pointingUiRestoreIndicatorBackgroundColor.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiSafeResumeStopTransmission() {
    return ((Boolean) pointingUiSafeResumeStopTransmission.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiSendFailedDialogConsecutiveFailuresRequired() {
    // Registered default true. The attempt limit that goes with it by name comes from
    // getPointingUiSendFailedDialogMaxSendAttempts.
    return ((Boolean) pointingUiSendFailedDialogConsecutiveFailuresRequired.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiShowUserInitiatedSendFailedDialog() {
    return ((Boolean) pointingUiShowUserInitiatedSendFailedDialog.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiSkipDialogUpdateWhenLocked() {
    return ((Boolean) pointingUiSkipDialogUpdateWhenLocked.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiStartPointingUiFullscreenActivity() {
    return ((Boolean) pointingUiStartPointingUiFullscreenActivity.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiStringUpdateEndSession() {
    return ((Boolean) pointingUiStringUpdateEndSession.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiUpdateNoTouchAreaStrings() {
    return ((Boolean) pointingUiUpdateNoTouchAreaStrings.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiUpdateSessionModeBeforeDisplayingNotification() {
    return ((Boolean) pointingUiUpdateSessionModeBeforeDisplayingNotification.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiUpdateStringPoorSignal() {
    return ((Boolean) pointingUiUpdateStringPoorSignal.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiUseLastConfirmationMessage() {
    return ((Boolean) pointingUiUseLastConfirmationMessage.get()).booleanValue();
  }

  @Override
  public final boolean getEnableRegionTagIdCheck() {
    return ((Boolean) enableRegionTagIdCheck.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatelliteAvailabilityNotifications() {
    return ((Boolean) enableSatelliteAvailabilityNotifications.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatelliteConfig() {
    return ((Boolean) enableSatelliteConfig.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatelliteDiagnosticActivity() {
    return ((Boolean) enableSatelliteDiagnosticActivity.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatelliteKeepAlive() {
    return ((Boolean) enableSatelliteKeepAlive.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatelliteKeepAliveNonEmergency() {
    // Independent of getEnableSatelliteKeepAlive; both default to false, and neither getter
    // consults the other.
    return ((Boolean) enableSatelliteKeepAliveNonEmergency.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatellitePersistentLogging() {
    return ((Boolean) enableSatellitePersistentLogging.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatellitePlatformLogDump() {
    return ((Boolean) enableSatellitePlatformLogDump.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatellitePointingUi() {
    return ((Boolean) enableSatellitePointingUi.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatelliteSettingsPrefUi() {
    return ((Boolean) enableSatelliteSettingsPrefUi.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSatelliteSettingsUi() {
    return ((Boolean) enableSatelliteSettingsUi.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSecretDialerCodeTesting() {
    return ((Boolean) enableSecretDialerCodeTesting.get()).booleanValue();
  }

  @Override
  public final boolean getEnableSettingsObserverAndCallbacksRegistration() {
    return ((Boolean) enableSettingsObserverAndCallbacksRegistration.get()).booleanValue();
  }

  @Override
  public final boolean getEnableStargateRegistration() {
    return ((Boolean) enableStargateRegistration.get()).booleanValue();
  }

  @Override
  public final boolean getEnableUpdatedSatelliteAvailableNotificationContent() {
    return ((Boolean) enableUpdatedSatelliteAvailableNotificationContent.get()).booleanValue();
  }

  @Override
  public final boolean getEnablementHandleLocationCheckErrors() {
    return ((Boolean) enablementHandleLocationCheckErrors.get()).booleanValue();
  }

  @Override
  public final boolean getEnablementRequireSetupWizardCompleteForIsSatelliteSupported() {
    return ((Boolean) enablementRequireSetupWizardCompleteForIsSatelliteSupported.get()).booleanValue();
  }

  @Override
  public final boolean getEnablementTrackCurrentSubscription() {
    // Reads the same handle as enableNbIotSubscriptionChangeReceiver below, so both reflect one
    // key.
    return ((Boolean) enablementTrackCurrentSubscription.get()).booleanValue();
  }

  /**
   * Whether the enablement helper follows the selected NB-IoT satellite subscription: its change
   * receiver is registered under this flag. It is the enablement's current-subscription flag.
   */
  public static boolean enableNbIotSubscriptionChangeReceiver() {
    // Static, so code without a SatelliteFlagProvider instance can read this key. It goes through
    // the same cast and unboxing as the instance getters.
    return ((Boolean) enablementTrackCurrentSubscription.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiApplyWindowInsets() {
    return ((Boolean) pointingUiApplyWindowInsets.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiCheckScreenOnWhenLaunch() {
    return ((Boolean) pointingUiCheckScreenOnWhenLaunch.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiClearcutLogSessionMode() {
    return ((Boolean) pointingUiClearcutLogSessionMode.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableCheckingForContentView() {
    return ((Boolean) pointingUiEnableCheckingForContentView.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableCheckingForMessages() {
    return ((Boolean) pointingUiEnableCheckingForMessages.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableHeadingErrorForCalibrationDialog() {
    return ((Boolean) pointingUiEnableHeadingErrorForCalibrationDialog.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableIntermittentScanning() {
    return ((Boolean) pointingUiEnableIntermittentScanning.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiEnableOutViewportIndicatorAnimation() {
    return ((Boolean) pointingUiEnableOutViewportIndicatorAnimation.get()).booleanValue();
  }

  @Override
  public final double getPointingUiInActivePointingThreshold() {
    // Default 15.0, below the 25.0 of getPointingUiNotInActivePointingThreshold. This class does
    // not enforce that order when either value is overridden.
    return ((Double) pointingUiInActivePointingThreshold.get()).doubleValue();
  }

  @Override
  public final boolean getSatellitePointingUiStringUpdatePowerTop() {
    return ((Boolean) satellitePointingUiStringUpdatePowerTop.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiUpdateAnimationForFoldable() {
    return ((Boolean) satellitePointingUiUpdateAnimationForFoldable.get()).booleanValue();
  }

  @Override
  public final boolean getPointingUiUseSamePointingDefinition() {
    return ((Boolean) pointingUiUseSamePointingDefinition.get()).booleanValue();
  }

  @Override
  public final boolean getRebootModemOnNtnImageStuck() {
    return ((Boolean) rebootModemOnNtnImageStuck.get()).booleanValue();
  }

  @Override
  public final boolean getRebootOnNtnImageStuck() {
    // Defaults to false, unlike getRebootModemOnNtnImageStuck, which defaults to true.
    return ((Boolean) rebootOnNtnImageStuck.get()).booleanValue();
  }

  @Override
  public final boolean getRemoveCarrierIdCheckFromSettings() {
    return ((Boolean) removeCarrierIdCheckFromSettings.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiCleanupLogOnSessionEnd() {
    return ((Boolean) satellitePointingUiCleanupLogOnSessionEnd.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiEnableSoundEffect() {
    return ((Boolean) satellitePointingUiEnableSoundEffect.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiFixIntent() {
    return ((Boolean) satellitePointingUiFixIntent.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiHandleIdleCount() {
    return ((Boolean) satellitePointingUiHandleIdleCount.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogCompassCalibrationDismiss() {
    return ((Boolean) satellitePointingUiLogCompassCalibrationDismiss.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogCompassSnackbarAction() {
    return ((Boolean) satellitePointingUiLogCompassSnackbarAction.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogContinuousCompassAccuracy() {
    return ((Boolean) satellitePointingUiLogContinuousCompassAccuracy.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogContinuousSignal() {
    return ((Boolean) satellitePointingUiLogContinuousSignal.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogEndButtonClick() {
    return ((Boolean) satellitePointingUiLogEndButtonClick.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogFoldState() {
    return ((Boolean) satellitePointingUiLogFoldState.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogFrequentCallbacks() {
    return ((Boolean) satellitePointingUiLogFrequentCallbacks.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogNoTouchAreaDismiss() {
    return ((Boolean) satellitePointingUiLogNoTouchAreaDismiss.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogOnWorkerThread() {
    return ((Boolean) satellitePointingUiLogOnWorkerThread.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogRotateState() {
    return ((Boolean) satellitePointingUiLogRotateState.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiLogTelephonyCallbacks() {
    return ((Boolean) satellitePointingUiLogTelephonyCallbacks.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiNotifyWhenKeepAliveSendSuccess() {
    return ((Boolean) satellitePointingUiNotifyWhenKeepAliveSendSuccess.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiParseSessionModeFromExternal() {
    return ((Boolean) satellitePointingUiParseSessionModeFromExternal.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiRefreshRotationMatrixUsed() {
    return ((Boolean) satellitePointingUiRefreshRotationMatrixUsed.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiRemovePixelFromTitle() {
    return ((Boolean) satellitePointingUiRemovePixelFromTitle.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiSetNotificationBigtextStyle() {
    return ((Boolean) satellitePointingUiSetNotificationBigtextStyle.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiStringUpdateFindingSatellite() {
    return ((Boolean) satellitePointingUiStringUpdateFindingSatellite.get()).booleanValue();
  }

  @Override
  public final boolean getSatellitePointingUiStringUpdateInProgress() {
    return ((Boolean) satellitePointingUiStringUpdateInProgress.get()).booleanValue();
  }

  @Override
  public final double getPointingUiIndicatorInViewportThreshold() {
    // Default 10.0 from the initializer, returned unboxed as a double.
    return ((Double) pointingUiIndicatorInViewportThreshold.get()).doubleValue();
  }

  @Override
  public final double getPointingUiMaxAllowedHeadingErrorDegrees() {
    // Shares the 45.0 default of getPointingUiHeadingErrorDegreesThreshold but reads a separate
    // handle.
    return ((Double) pointingUiMaxAllowedHeadingErrorDegrees.get()).doubleValue();
  }

  @Override
  public final double getPointingUiNotInActivePointingThreshold() {
    return ((Double) pointingUiNotInActivePointingThreshold.get()).doubleValue();
  }

  @Override
  public final double getPointingUiSatelliteIndicatorInCircleThreshold() {
    return ((Double) pointingUiSatelliteIndicatorInCircleThreshold.get()).doubleValue();
  }

  @Override
  public final double getSatellitePointingUiOverlappingThreshold() {
    // Default 60.0; returned as a double with no clamping.
    return ((Double) satellitePointingUiOverlappingThreshold.get()).doubleValue();
  }

  @Override
  public final double getSatellitePointingUiSmoothingFactor() {
    return ((Double) satellitePointingUiSmoothingFactor.get()).doubleValue();
  }

  @Override
  public final long getBugleMinimumRequiredApkVersion() {
    return ((Long) bugleMinimumRequiredApkVersion.get()).longValue();
  }

  @Override
  public final long getDialerMinimumRequiredApkVersion() {
    // Returned as a long with a default of 17323158 from the initializer. It is independent of the
    // other version thresholds.
    return ((Long) dialerMinimumRequiredApkVersion.get()).longValue();
  }

  @Override
  public final long getEnablementStateUpdateIntervalMillis() {
    // Returns the raw millisecond count; the getter does no conversion.
    return ((Long) enablementStateUpdateIntervalMillis.get()).longValue();
  }

  @Override
  public final long getModemImageMonitorIntervalMillis() {
    return ((Long) modemImageMonitorIntervalMillis.get()).longValue();
  }

  @Override
  public final long getModemImageStateMonitorStableStateCount() {
    // A count with a default of 3, returned as a long.
    return ((Long) modemImageStateMonitorStableStateCount.get()).longValue();
  }

  @Override
  public final long getPointingUiAccessibilityContentChangeDurationMillis() {
    return ((Long) pointingUiAccessibilityContentChangeDurationMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiConnectingStateVibrationDurationMillis() {
    // Default 8000 ms, eight seconds, returned as a raw long.
    return ((Long) pointingUiConnectingStateVibrationDurationMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiContinuousMagneticAccuracyDelayMillis() {
    return ((Long) pointingUiContinuousMagneticAccuracyDelayMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiContinuousSignalDelayMillis() {
    return ((Long) pointingUiContinuousSignalDelayMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiControlPanelDisplayDurationFullscreenToOverlayMillis() {
    // Default 3000 ms. It is one of several keys whose default is 3000.
    return ((Long) pointingUiControlPanelDisplayDurationFullscreenToOverlayMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiControlPanelFadeInDurationMillis() {
    return ((Long) pointingUiControlPanelFadeInDurationMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiControlPanelFadeOutDurationMillis() {
    // Default 80 ms, shorter than the 180 ms fade-in default read by the getter above.
    return ((Long) pointingUiControlPanelFadeOutDurationMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiLogIntervalMillis() {
    return ((Long) pointingUiLogIntervalMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiMagneticSensorStatusAccuracyThreshold() {
    return ((Long) pointingUiMagneticSensorStatusAccuracyThreshold.get()).longValue();
  }

  @Override
  public final long getPointingUiNoTouchDialogDisplayDurationMillis() {
    return ((Long) pointingUiNoTouchDialogDisplayDurationMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiOutViewportIndicatorAnimationDurationMillis() {
    return ((Long) pointingUiOutViewportIndicatorAnimationDurationMillis.get()).longValue();
  }

  @Override
  public final long getPointingUiSendFailedDialogMaxSendAttempts() {
    // Counts attempts with a default of 3, but is returned as a long because its handle came from
    // createLongFlag.
    return ((Long) pointingUiSendFailedDialogMaxSendAttempts.get()).longValue();
  }

  @Override
  public final long getPointingUiStateTransitionDurationMillis() {
    // Last getter, with a default of 333 ms. Like every long getter here, it unboxes with
    // longValue().
    return ((Long) pointingUiStateTransitionDurationMillis.get()).longValue();
  }
}
