/*
 * Keeps satellite settings as static ConfigKey fields and exposes them to SatelliteConfigFlags
 * callers, one getter per field. The static block runs once, when the class is first initialized.
 * It builds a single ConfigBuilder and registers each key by its Satellite__ name with a typed
 * method and a default. The getters then call get() on the key and cast or unbox what comes back.
 * Instances have no fields of their own, so all instances read the same keys. The registration
 * type and the getter's cast must agree, because that cast is the only type check and it fails
 * with ClassCastException at call time, not at load.
 */
package unnamed;

public final class SatelliteConfigImpl implements SatelliteConfigFlags {
   /**
    * Message-typed key. getAvailableSatellites casts its value straight to SatelliteStatus, so the
    * FlagMessageParser passed at registration has to produce that type.
    */
   private static final ConfigKey availableSatellites;
   private static final ConfigKey bugleMinimumRequiredApkVersion;
   private static final ConfigKey dialerMinimumRequiredApkVersion;
   private static final ConfigKey enableAirplaneModeWarning;
   private static final ConfigKey enableAnomalyReports;
   private static final ConfigKey enableDefaultDisableSosSettingsButtons;
   private static final ConfigKey enableDemoModeButton;
   private static final ConfigKey enableEnablementOutputsRefactor;
   private static final ConfigKey enableEnablementStateUpdateRetrying;
   private static final ConfigKey enableEsosSettingsPrefUiForCarriers;
   private static final ConfigKey enableEsosSettingsUiForCarriers;
   private static final ConfigKey enableFrameworkRegionConfig;
   private static final ConfigKey enableGeofenceStatusRefactor;
   /**
    * The modem image monitoring switch, its interval and its stable-state count are three separate
    * keys. Turning the switch on does not change the interval (50000 ms) or the count (3)
    * defaults.
    */
   private static final ConfigKey enableModemImageMonitoring;
   private static final ConfigKey enableP2pAvailabilityNotifications;
   private static final ConfigKey enablePeriodicUpdateJobServiceLeakFix;
   private static final ConfigKey enablePostSuwAvailabilityNotificationsGracePeriod;
   private static final ConfigKey enableRealModeTestButton;
   private static final ConfigKey enableRegionTagIdCheck;
   private static final ConfigKey enableRetryConfigServiceOnCreateRegistrations;
   private static final ConfigKey enableSatelliteAvailabilityNotifications;
   private static final ConfigKey enableSatelliteAvailabilityNotificationsSettingsActivityFix;
   private static final ConfigKey enableSatelliteConfig;
   private static final ConfigKey enableSatelliteDiagnosticActivity;
   private static final ConfigKey enableSatelliteKeepAlive;
   private static final ConfigKey enableSatelliteKeepAliveNonEmergency;
   private static final ConfigKey enableSatellitePersistentLogging;
   private static final ConfigKey enableSatellitePlatformLogDump;
   private static final ConfigKey enableSatellitePointingUi;
   private static final ConfigKey enableSatelliteSettingsPrefUi;
   private static final ConfigKey enableSatelliteSettingsUi;
   private static final ConfigKey enableSecretDialerCodeTesting;
   private static final ConfigKey enableSettingsObserverAndCallbacksRegistration;
   private static final ConfigKey enableStargateRegistration;
   /**
    * Read by isTrackingSatelliteSupportedCarrierIds, whose name drops the ForCurrentLocation part.
    * The holder's enableCarrierIdentifierListener and enableRegionSupportedCarrierIds also end up
    * here.
    */
   private static final ConfigKey enableTrackingSatelliteSupportedCarrierIdsForCurrentLocation;
   private static final ConfigKey enableUpdatedSatelliteUnavailableLocationNotificationContent;
   private static final ConfigKey enableUseJobSchedulerForPostSuwGracePeriod;
   /**
    * Read by isSetupWizardCompleteRequiredForSatelliteSupported rather than by a getter named
    * after this field; the holder's checkDeviceProvisioned reaches it too.
    */
   private static final ConfigKey enablementRequireSetupWizardCompleteForIsSatelliteSupported;
   private static final ConfigKey enablementStateUpdateIntervalMillis;
   private static final ConfigKey ignoreIllegalStateExceptionOnUnregister;
   private static final ConfigKey modemImageMonitorIntervalMillis;
   private static final ConfigKey modemImageStateMonitorStableStateCount;
   private static final ConfigKey overviewHelpCenterUrl;
   private static final ConfigKey pointingUiAccessibilityContentChangeDurationMillis;
   private static final ConfigKey pointingUiContinuousMagneticAccuracyDelayMillis;
   private static final ConfigKey pointingUiContinuousSignalDelayMillis;
   private static final ConfigKey pointingUiControlPanelDisplayDurationFullscreenToOverlayMillis;
   private static final ConfigKey pointingUiControlPanelFadeInDurationMillis;
   private static final ConfigKey pointingUiControlPanelFadeOutDurationMillis;
   private static final ConfigKey pointingUiEnableIntermittentScanningToast;
   private static final ConfigKey pointingUiEnableOutViewportIndicatorAnimation;
   private static final ConfigKey pointingUiEnableRtlSupportForIndicatorView;
   private static final ConfigKey pointingUiEnableSatelliteModemStateCallback2;
   private static final ConfigKey pointingUiEnableSatelliteSubscription;
   private static final ConfigKey pointingUiEnableSatelliteTransmissionUpdate2;
   private static final ConfigKey pointingUiEnableSessionModeExtras;
   private static final ConfigKey pointingUiFixUserInactivityTimer;
   private static final ConfigKey pointingUiHandleUnreachableHighElevationV2;
   private static final ConfigKey pointingUiHeadingErrorDegreesThreshold;
   private static final ConfigKey pointingUiInActivePointingThreshold;
   private static final ConfigKey pointingUiIndicatorInViewportThreshold;
   private static final ConfigKey pointingUiLogIntervalMillis;
   private static final ConfigKey pointingUiMagneticSensorStatusAccuracyThreshold;
   private static final ConfigKey pointingUiMaxAllowedHeadingErrorDegrees;
   private static final ConfigKey pointingUiNoTouchDialogDisplayDurationMillis;
   private static final ConfigKey pointingUiNotInActivePointingThreshold;
   private static final ConfigKey pointingUiOutViewportIndicatorAnimationDurationMillis;
   private static final ConfigKey pointingUiProcessIntentIfModemEnabled;
   private static final ConfigKey pointingUiRedisplayDismissedNotification;
   private static final ConfigKey pointingUiReregisterTelephonyCallbacks;
   private static final ConfigKey pointingUiRestoreIndicatorBackgroundColor;
   private static final ConfigKey pointingUiSatelliteIndicatorInCircleThreshold;
   private static final ConfigKey pointingUiSendFailedDialogMaxSendAttempts;
   private static final ConfigKey pointingUiShowUserInitiatedSendFailedDialog;
   private static final ConfigKey pointingUiStateTransitionDurationMillis;
   private static final ConfigKey pointingUiUpdateNoTouchAreaStrings;
   private static final ConfigKey pointingUiUseLastConfirmationMessage;
   private static final ConfigKey pointingUiUserInactivityDialogDelayMillis;
   private static final ConfigKey postSuwAvailabilityNotificationsGracePeriodSeconds;
   private static final ConfigKey rebootModemOnNtnImageStuck;
   private static final ConfigKey rebootOnNtnImageStuck;
   private static final ConfigKey registerForModemStateChangedErrorHandlingFix;
   private static final ConfigKey removeCarrierIdCheckFromSettings;
   private static final ConfigKey satellitePointingUiHideControlPanelDelayMillis;
   private static final ConfigKey satellitePointingUiHideDeliveryViewDelayMillis;
   private static final ConfigKey satellitePointingUiIndicatorBufferDegree;
   private static final ConfigKey satellitePointingUiLogEndButtonClick;
   private static final ConfigKey satellitePointingUiOverlappingThreshold;
   private static final ConfigKey satellitePointingUiSelectNextSatelliteDelaySeconds;
   private static final ConfigKey satellitePointingUiSmoothingFactor;
   private static final ConfigKey satellitePointingUiUpdateAnimationForFoldable;
   private static final ConfigKey sosUnprovisionedAvailabilityNotificationDelaySeconds;
   /**
    * Three String keys, each returned unchanged by its own getter. The esos key and the
    * test-real-mode key share one default string, and the gsos key has a different one.
    */
   private static final ConfigKey stargateActionDialerCodeEsos;
   private static final ConfigKey stargateActionDialerCodeGsos;
   private static final ConfigKey stargateActionTestRealMode;
   private static final ConfigKey stargateMinimumRequiredApkVersion;
   private static final ConfigKey supportedCountriesHelpCenterUrl;
   private static final ConfigKey useSatelliteManagerClientAbstraction;
   // Keys that only the other versions' callers name; each default is the disabled reading.
   private static final ConfigKey pointingUiConnectingStateVibrationDurationMillis;
   private static final ConfigKey pointingUiCountOnlyMessageSendFailures;
   private static final ConfigKey pointingUiEnableServiceStateMonitoring;
   private static final ConfigKey pointingUiExtendViewportBoundsByArrow;
   private static final ConfigKey pointingUiForceEnabled;
   private static final ConfigKey pointingUiGestureSize;
   private static final ConfigKey pointingUiSkipModemEnabledCheck;
   private static final ConfigKey pointingUiUnregisterModemStateCallback;
   private static final ConfigKey pointingUiUpdatedMessageStrings;
   private static final ConfigKey pointingUiUsePlanarDistance;
   private static final ConfigKey pointingUiUserInactivityTracksDatagrams;
   private static final ConfigKey pointingUiViewportDimension;
   private static final ConfigKey enablementUseCommunicationAllowedChecker;
   private static final ConfigKey enablementUseStateCheckers;

   static {
      // One builder serves the whole block. configure() and prepare() are chained on it before any
      // key is made, and each typed call returns the ConfigKey kept in the field on its left. The
      // fields are static final, so each must be assigned exactly once here or the class does not
      // compile. The block completes before any getter can run on an instance.
      ConfigBuilder builder = (new ConfigBuilder()).configure().prepare();
      // The default is an encoded message string, not an object, and FlagMessageParser(19) is the
      // parser given for it. Whatever get() hands back must still be a SatelliteStatus for
      // getAvailableSatellites to succeed.
      availableSatellites = builder.protoFlag("Satellite__available_satellites", new FlagMessageParser(19), "ChsKA1NUMRWamcrCGP8BIgyT/Q2V/Q2X/Q2Z/Q0KEgoDNEYyFQCAD0MY/wEiA4f8DQ");
      // Registered as a long and unboxed by getBugleMinimumRequiredApkVersion. The dialer and
      // stargate minimums are separate keys with their own literals, so raising one leaves the
      // others unchanged.
      bugleMinimumRequiredApkVersion = builder.longFlag("Satellite__bugle_minimum_required_apk_version", 241312063L);
      builder.protoFlag("Satellite__device_antennas", new FlagMessageParser(20), "");
      dialerMinimumRequiredApkVersion = builder.longFlag("Satellite__dialer_minimum_required_apk_version", 17323158L);
      enableAirplaneModeWarning = builder.booleanFlag("Satellite__enable_airplane_mode_warning", false);
      // Starts true, unlike most switches in this block, so isEnableAnomalyReports returns true
      // unless the key is configured to false.
      enableAnomalyReports = builder.booleanFlag("Satellite__enable_anomaly_reports", true);
      enableDefaultDisableSosSettingsButtons = builder.booleanFlag("Satellite__enable_default_disable_sos_settings_buttons", true);
      enableDemoModeButton = builder.booleanFlag("Satellite__enable_demo_mode_button", false);
      enableEnablementOutputsRefactor = builder.booleanFlag("Satellite__enable_enablement_outputs_refactor", false);
      // Another true default; isEnableEnablementStateUpdateRetrying returns true unless configured
      // off.
      enableEnablementStateUpdateRetrying = builder.booleanFlag("Satellite__enable_enablement_state_update_retrying", true);
      enableEsosSettingsPrefUiForCarriers = builder.booleanFlag("Satellite__enable_esos_settings_pref_ui_for_carriers", false);
      enableEsosSettingsUiForCarriers = builder.booleanFlag("Satellite__enable_esos_settings_ui_for_carriers", false);
      // Also a true default, read by isEnableFrameworkRegionConfig and by the holder's shortcut of
      // the same name.
      enableFrameworkRegionConfig = builder.booleanFlag("Satellite__enable_framework_region_config", true);
      enableGeofenceStatusRefactor = builder.booleanFlag("Satellite__enable_geofence_status_refactor", false);
      builder.booleanFlag("Satellite__enable_location_button", true);
      enableModemImageMonitoring = builder.booleanFlag("Satellite__enable_modem_image_monitoring", false);
      enableP2pAvailabilityNotifications = builder.booleanFlag("Satellite__enable_p2p_availability_notifications", false);
      enablePeriodicUpdateJobServiceLeakFix = builder.booleanFlag("Satellite__enable_periodic_update_job_service_leak_fix", false);
      // This grace-period switch defaults to true. Its seconds key and its job-scheduler key are
      // registered separately further down, with defaults 3600 and false.
      enablePostSuwAvailabilityNotificationsGracePeriod = builder.booleanFlag("Satellite__enable_post_suw_availability_notifications_grace_period", true);
      enableRealModeTestButton = builder.booleanFlag("Satellite__enable_real_mode_test_button", false);
      enableRegionTagIdCheck = builder.booleanFlag("Satellite__enable_region_tag_id_check", false);
      enableRetryConfigServiceOnCreateRegistrations = builder.booleanFlag("Satellite__enable_retry_config_service_on_create_registrations", false);
      enableSatelliteAvailabilityNotifications = builder.booleanFlag("Satellite__enable_satellite_availability_notifications", false);
      enableSatelliteAvailabilityNotificationsSettingsActivityFix = builder.booleanFlag("Satellite__enable_satellite_availability_notifications_settings_activity_fix", true);
      enableSatelliteConfig = builder.booleanFlag("Satellite__enable_satellite_config", false);
      enableSatelliteDiagnosticActivity = builder.booleanFlag("Satellite__enable_satellite_diagnostic_activity", false);
      // The keep-alive defaults differ: this key is false, while the non-emergency key on the next
      // line is true. With defaults alone, isEnableSatelliteKeepAlive and
      // isEnableSatelliteKeepAliveNonEmergency return different answers.
      enableSatelliteKeepAlive = builder.booleanFlag("Satellite__enable_satellite_keep_alive", false);
      enableSatelliteKeepAliveNonEmergency = builder.booleanFlag("Satellite__enable_satellite_keep_alive_non_emergency", true);
      enableSatellitePersistentLogging = builder.booleanFlag("Satellite__enable_satellite_persistent_logging", false);
      enableSatellitePlatformLogDump = builder.booleanFlag("Satellite__enable_satellite_platform_log_dump", false);
      enableSatellitePointingUi = builder.booleanFlag("Satellite__enable_satellite_pointing_ui", false);
      enableSatelliteSettingsPrefUi = builder.booleanFlag("Satellite__enable_satellite_settings_pref_ui", false);
      enableSatelliteSettingsUi = builder.booleanFlag("Satellite__enable_satellite_settings_ui", false);
      enableSecretDialerCodeTesting = builder.booleanFlag("Satellite__enable_secret_dialer_code_testing", false);
      enableSettingsObserverAndCallbacksRegistration = builder.booleanFlag("Satellite__enable_settings_observer_and_callbacks_registration", false);
      // Defaults to false; isEnableStargateRegistration returns it as is.
      enableStargateRegistration = builder.booleanFlag("Satellite__enable_stargate_registration", false);
      enableTrackingSatelliteSupportedCarrierIdsForCurrentLocation = builder.booleanFlag("Satellite__enable_tracking_satellite_supported_carrier_ids_for_current_location", true);
      enableUpdatedSatelliteUnavailableLocationNotificationContent = builder.booleanFlag("Satellite__enable_updated_satellite_unavailable_location_notification_content", true);
      enableUseJobSchedulerForPostSuwGracePeriod = builder.booleanFlag("Satellite__enable_use_job_scheduler_for_post_suw_grace_period", false);
      // Defaults to true. It is reached by isSetupWizardCompleteRequiredForSatelliteSupported and
      // by every holder alias of it.
      enablementRequireSetupWizardCompleteForIsSatelliteSupported = builder.booleanFlag("Satellite__enablement_require_setup_wizard_complete_for_is_satellite_supported", true);
      // 14400000 ms is 14400000 / 3600000 = 4 hours. The holder returns it through both
      // getEnablementStateUpdateIntervalMillis and periodicUpdateIntervalMillis.
      enablementStateUpdateIntervalMillis = builder.longFlag("Satellite__enablement_state_update_interval_millis", 14400000L);
      ignoreIllegalStateExceptionOnUnregister = builder.booleanFlag("Satellite__ignore_illegal_state_exception_on_unregister", false);
      // 50000 ms is 50 seconds. The stable-state count on the next line, 3 by default, is a
      // separate long key, so the two can be tuned independently.
      modemImageMonitorIntervalMillis = builder.longFlag("Satellite__modem_image_monitor_interval_millis", 50000L);
      modemImageStateMonitorStableStateCount = builder.longFlag("Satellite__modem_image_state_monitor_stable_state_count", 3L);
      // String key. getOverviewHelpCenterUrl casts whatever get() returns to String, as
      // getSupportedCountriesHelpCenterUrl does for its own key.
      overviewHelpCenterUrl = builder.stringFlag("Satellite__overview_help_center_url", "https://support.google.com/pixelphone?p=satellitesos");
      // 3000 ms is 3 seconds.
      pointingUiAccessibilityContentChangeDurationMillis = builder.longFlag("Satellite__pointing_ui_accessibility_content_change_duration_millis", 3000L);
      builder.longFlag("Satellite__pointing_ui_connecting_state_vibration_duration_millis", 8000L);
      // The magnetic-accuracy delay and the signal delay both default to 5000 ms (5 seconds). They
      // are separate keys, so changing one does not move the other.
      pointingUiContinuousMagneticAccuracyDelayMillis = builder.longFlag("Satellite__pointing_ui_continuous_magnetic_accuracy_delay_millis", 5000L);
      pointingUiContinuousSignalDelayMillis = builder.longFlag("Satellite__pointing_ui_continuous_signal_delay_millis", 5000L);
      pointingUiControlPanelDisplayDurationFullscreenToOverlayMillis = builder.longFlag("Satellite__pointing_ui_control_panel_display_duration_fullscreen_to_overlay_millis", 3000L);
      // Fade-in defaults to 180 ms and fade-out, on the next line, to 80 ms. At defaults, fading
      // in takes 180 − 80 = 100 ms longer.
      pointingUiControlPanelFadeInDurationMillis = builder.longFlag("Satellite__pointing_ui_control_panel_fade_in_duration_millis", 180L);
      pointingUiControlPanelFadeOutDurationMillis = builder.longFlag("Satellite__pointing_ui_control_panel_fade_out_duration_millis", 80L);
      builder.booleanFlag("Satellite__pointing_ui_do_not_notify_session_mode_update", true);
      builder.booleanFlag("Satellite__pointing_ui_enable_fop_orientation", true);
      pointingUiEnableIntermittentScanningToast = builder.booleanFlag("Satellite__pointing_ui_enable_intermittent_scanning_toast", false);
      pointingUiEnableOutViewportIndicatorAnimation = builder.booleanFlag("Satellite__pointing_ui_enable_out_viewport_indicator_animation", false);
      pointingUiEnableRtlSupportForIndicatorView = builder.booleanFlag("Satellite__pointing_ui_enable_rtl_support_for_indicator_view", true);
      // Of the four pointing-UI switches starting here, only the modem-state-callback2 key starts
      // false. The subscription, transmission-update2 and session-mode-extras keys start true.
      pointingUiEnableSatelliteModemStateCallback2 = builder.booleanFlag("Satellite__pointing_ui_enable_satellite_modem_state_callback2", false);
      pointingUiEnableSatelliteSubscription = builder.booleanFlag("Satellite__pointing_ui_enable_satellite_subscription", true);
      pointingUiEnableSatelliteTransmissionUpdate2 = builder.booleanFlag("Satellite__pointing_ui_enable_satellite_transmission_update2", true);
      pointingUiEnableSessionModeExtras = builder.booleanFlag("Satellite__pointing_ui_enable_session_mode_extras", true);
      pointingUiFixUserInactivityTimer = builder.booleanFlag("Satellite__pointing_ui_fix_user_inactivity_timer", true);
      pointingUiHandleUnreachableHighElevationV2 = builder.booleanFlag("Satellite__pointing_ui_handle_unreachable_high_elevation_v2", false);
      // This threshold and the max allowed heading error, registered further down, both default to
      // 45.0. They are read by separate getters, so changing one leaves the other at 45.0.
      pointingUiHeadingErrorDegreesThreshold = builder.doubleFlag("Satellite__pointing_ui_heading_error_degrees_threshold", 45.0);
      // The in-active-pointing threshold defaults to 15.0 and the not-in-active-pointing threshold
      // to 25.0, leaving a gap of 25.0 − 15.0 = 10.0 between them. Both are doubles read by their
      // own getters.
      pointingUiInActivePointingThreshold = builder.doubleFlag("Satellite__pointing_ui_in_active_pointing_threshold", 15.0);
      // Defaults to 10.0. The in-circle threshold registered later defaults to 15.0, the same as
      // the in-active-pointing threshold.
      pointingUiIndicatorInViewportThreshold = builder.doubleFlag("Satellite__pointing_ui_indicator_in_viewport_threshold", 10.0);
      // 1000 ms is one second.
      pointingUiLogIntervalMillis = builder.longFlag("Satellite__pointing_ui_log_interval_millis", 1000L);
      // A threshold registered as a long (2 by default), so
      // getPointingUiMagneticSensorStatusAccuracyThreshold unboxes a Long, not a Double.
      pointingUiMagneticSensorStatusAccuracyThreshold = builder.longFlag("Satellite__pointing_ui_magnetic_sensor_status_accuracy_threshold", 2L);
      pointingUiMaxAllowedHeadingErrorDegrees = builder.doubleFlag("Satellite__pointing_ui_max_allowed_heading_error_degrees", 45.0);
      // 10000 ms is 10 seconds.
      pointingUiNoTouchDialogDisplayDurationMillis = builder.longFlag("Satellite__pointing_ui_no_touch_dialog_display_duration_millis", 10000L);
      pointingUiNotInActivePointingThreshold = builder.doubleFlag("Satellite__pointing_ui_not_in_active_pointing_threshold", 25.0);
      // Defaults to 180 ms, the same as the control panel fade-in default.
      pointingUiOutViewportIndicatorAnimationDurationMillis = builder.longFlag("Satellite__pointing_ui_out_viewport_indicator_animation_duration_millis", 180L);
      // Process-intent-if-modem-enabled starts false. The redisplay, reregister and restore
      // switches on the following lines all start true.
      pointingUiProcessIntentIfModemEnabled = builder.booleanFlag("Satellite__pointing_ui_process_intent_if_modem_enabled", false);
      pointingUiRedisplayDismissedNotification = builder.booleanFlag("Satellite__pointing_ui_redisplay_dismissed_notification", true);
      pointingUiReregisterTelephonyCallbacks = builder.booleanFlag("Satellite__pointing_ui_reregister_telephony_callbacks", true);
      pointingUiRestoreIndicatorBackgroundColor = builder.booleanFlag("Satellite__pointing_ui_restore_indicator_background_color", true);
      pointingUiSatelliteIndicatorInCircleThreshold = builder.doubleFlag("Satellite__pointing_ui_satellite_indicator_in_circle_threshold", 15.0);
      // A count, not a duration: 3 attempts by default, read as a long.
      pointingUiSendFailedDialogMaxSendAttempts = builder.longFlag("Satellite__pointing_ui_send_failed_dialog_max_send_attempts", 3L);
      builder.booleanFlag("Satellite__pointing_ui_show_rotate_dialog_based_on_board", false);
      pointingUiShowUserInitiatedSendFailedDialog = builder.booleanFlag("Satellite__pointing_ui_show_user_initiated_send_failed_dialog", false);
      builder.booleanFlag("Satellite__pointing_ui_start_pointing_ui_fullscreen_activity", false);
      // Defaults to 333 ms, a third of a second rounded down to whole milliseconds.
      pointingUiStateTransitionDurationMillis = builder.longFlag("Satellite__pointing_ui_state_transition_duration_millis", 333L);
      pointingUiUpdateNoTouchAreaStrings = builder.booleanFlag("Satellite__pointing_ui_update_no_touch_area_strings", true);
      pointingUiUseLastConfirmationMessage = builder.booleanFlag("Satellite__pointing_ui_use_last_confirmation_message", true);
      // 300000 ms is 300000 / 60000 = 5 minutes.
      pointingUiUserInactivityDialogDelayMillis = builder.longFlag("Satellite__pointing_ui_user_inactivity_dialog_delay_millis", 300000L);
      // Measured in seconds, unlike the millisecond keys around it. 3600 seconds is one hour,
      // which is 3600 × 1000 = 3600000 in milliseconds.
      postSuwAvailabilityNotificationsGracePeriodSeconds = builder.longFlag("Satellite__post_suw_availability_notifications_grace_period_seconds", 3600L);
      // The two reboot keys default differently: rebootModemOnNtnImageStuck is true, and
      // rebootOnNtnImageStuck, on the next line, is false.
      rebootModemOnNtnImageStuck = builder.booleanFlag("Satellite__reboot_modem_on_ntn_image_stuck", true);
      rebootOnNtnImageStuck = builder.booleanFlag("Satellite__reboot_on_ntn_image_stuck", false);
      registerForModemStateChangedErrorHandlingFix = builder.booleanFlag("Satellite__register_for_modem_state_changed_error_handling_fix", true);
      // Defaults to true; isRemoveCarrierIdCheckFromSettings returns it directly.
      removeCarrierIdCheckFromSettings = builder.booleanFlag("Satellite__remove_carrier_id_check_from_settings", true);
      builder.longFlag("Satellite__satellite_pointing_ui_finding_state_delay_millis", 3000L);
      // The two hide delays on this line and the next both default to 3000 ms (3 seconds), as
      // separate keys.
      satellitePointingUiHideControlPanelDelayMillis = builder.longFlag("Satellite__satellite_pointing_ui_hide_control_panel_delay_millis", 3000L);
      satellitePointingUiHideDeliveryViewDelayMillis = builder.longFlag("Satellite__satellite_pointing_ui_hide_delivery_view_delay_millis", 3000L);
      // A degree buffer registered as a long, 30 by default, so its getter can only return whole
      // numbers.
      satellitePointingUiIndicatorBufferDegree = builder.longFlag("Satellite__satellite_pointing_ui_indicator_buffer_degree", 30L);
      satellitePointingUiLogEndButtonClick = builder.booleanFlag("Satellite__satellite_pointing_ui_log_end_button_click", true);
      // Defaults to 60.0 and is read as a double.
      satellitePointingUiOverlappingThreshold = builder.doubleFlag("Satellite__satellite_pointing_ui_overlapping_threshold", 60.0);
      // Seconds again: 300 seconds is 5 minutes, or 300000 ms if a caller needs milliseconds.
      satellitePointingUiSelectNextSatelliteDelaySeconds = builder.longFlag("Satellite__satellite_pointing_ui_select_next_satellite_delay_seconds", 300L);
      // Defaults to 0.7 and is read as a double by getSatellitePointingUiSmoothingFactor.
      satellitePointingUiSmoothingFactor = builder.doubleFlag("Satellite__satellite_pointing_ui_smoothing_factor", 0.7);
      satellitePointingUiUpdateAnimationForFoldable = builder.booleanFlag("Satellite__satellite_pointing_ui_update_animation_for_foldable", true);
      // 90 seconds is one and a half minutes.
      sosUnprovisionedAvailabilityNotificationDelaySeconds = builder.longFlag("Satellite__sos_unprovisioned_availability_notification_delay_seconds", 90L);
      // This key and stargateActionTestRealMode, two lines down, start from the identical action
      // string. Their getters return equal values until one of them is configured.
      stargateActionDialerCodeEsos = builder.stringFlag("Satellite__stargate_action_dialer_code_esos", "com.google.android.apps.stargate.ACTION_ESOS_QUESTIONNAIRE_TEST_WITH_ESP_REPLIES");
      stargateActionDialerCodeGsos = builder.stringFlag("Satellite__stargate_action_dialer_code_gsos", "com.google.android.apps.stargate.ACTION_ESOS_QUESTIONNAIRE_TEST_WITH_GOOGLE_REPLIES");
      stargateActionTestRealMode = builder.stringFlag("Satellite__stargate_action_test_real_mode", "com.google.android.apps.stargate.ACTION_ESOS_QUESTIONNAIRE_TEST_WITH_ESP_REPLIES");
      stargateMinimumRequiredApkVersion = builder.longFlag("Satellite__stargate_minimum_required_apk_version", 78378L);
      supportedCountriesHelpCenterUrl = builder.stringFlag("Satellite__supported_countries_help_center_url", "https://support.google.com/pixelphone?p=satellitesos_countries");
      // Defaults to false; the holder exposes it as isUseSatelliteManagerClientAbstraction.
      useSatelliteManagerClientAbstraction = builder.booleanFlag("Satellite__use_satellite_manager_client_abstraction", false);
      // 8000 ms is 8 seconds; getPointingUiConnectingStateVibrationDurationMillis reads the key
      // stored in this field.
      pointingUiConnectingStateVibrationDurationMillis = builder.longFlag("Satellite__pointing_ui_connecting_state_vibration_duration_millis", 8000L);
      pointingUiCountOnlyMessageSendFailures = builder.booleanFlag("Satellite__pointing_ui_count_only_message_send_failures", false);
      pointingUiEnableServiceStateMonitoring = builder.booleanFlag("Satellite__pointing_ui_enable_service_state_monitoring", false);
      pointingUiExtendViewportBoundsByArrow = builder.booleanFlag("Satellite__pointing_ui_extend_viewport_bounds_by_arrow", false);
      pointingUiForceEnabled = builder.booleanFlag("Satellite__pointing_ui_force_enabled", false);
      // This is the only double in this group, so getPointingUiGestureSize unboxes it as a Double
      // with a default of 0.0.
      pointingUiGestureSize = builder.doubleFlag("Satellite__pointing_ui_gesture_size", 0.0);
      pointingUiSkipModemEnabledCheck = builder.booleanFlag("Satellite__pointing_ui_skip_modem_enabled_check", false);
      pointingUiUnregisterModemStateCallback = builder.booleanFlag("Satellite__pointing_ui_unregister_modem_state_callback", false);
      pointingUiUpdatedMessageStrings = builder.booleanFlag("Satellite__pointing_ui_updated_message_strings", false);
      pointingUiUsePlanarDistance = builder.booleanFlag("Satellite__pointing_ui_use_planar_distance", false);
      pointingUiUserInactivityTracksDatagrams = builder.booleanFlag("Satellite__pointing_ui_user_inactivity_tracks_datagrams", false);
      // Long-typed with a default of 0; getPointingUiViewportDimension unboxes it as a Long.
      pointingUiViewportDimension = builder.longFlag("Satellite__pointing_ui_viewport_dimension", 0L);
      // These last two keys are read by the holder's useCommunicationAllowedChecker and
      // useStateCheckers, through isEnablementUseCommunicationAllowedChecker and
      // isEnablementUseStateCheckers.
      enablementUseCommunicationAllowedChecker = builder.booleanFlag("Satellite__enablement_use_communication_allowed_checker", false);
      enablementUseStateCheckers = builder.booleanFlag("Satellite__enablement_use_state_checkers", false);
   }

   /**
    * Returns seconds, not milliseconds: 3600 at the default, which is one hour. Like each long
    * getter here, it unboxes the key's Long with longValue().
    */
   @Override
   public long getPostSuwAvailabilityNotificationsGracePeriodSeconds() {
      return ((Long)postSuwAvailabilityNotificationsGracePeriodSeconds.get()).longValue();
   }

   /**
    * Defaults to 3000 ms, the same as the delivery-view delay in the next getter.
    */
   @Override
   public long getSatellitePointingUiHideControlPanelDelayMillis() {
      return ((Long)satellitePointingUiHideControlPanelDelayMillis.get()).longValue();
   }

   @Override
   public long getSatellitePointingUiHideDeliveryViewDelayMillis() {
      return ((Long)satellitePointingUiHideDeliveryViewDelayMillis.get()).longValue();
   }

   @Override
   public long getSatellitePointingUiIndicatorBufferDegree() {
      return ((Long)satellitePointingUiIndicatorBufferDegree.get()).longValue();
   }

   /**
    * Defaults to 300, in seconds, which is 5 minutes; callers working in milliseconds must
    * multiply by 1000.
    */
   @Override
   public long getSatellitePointingUiSelectNextSatelliteDelaySeconds() {
      return ((Long)satellitePointingUiSelectNextSatelliteDelaySeconds.get()).longValue();
   }

   /**
    * Defaults to 90 seconds; the unit is seconds, like the other Seconds getters here.
    */
   @Override
   public long getSosUnprovisionedAvailabilityNotificationDelaySeconds() {
      return ((Long)sosUnprovisionedAvailabilityNotificationDelaySeconds.get()).longValue();
   }

   @Override
   public long getStargateMinimumRequiredApkVersion() {
      return ((Long)stargateMinimumRequiredApkVersion.get()).longValue();
   }

   /**
    * A plain cast with no unboxing, so a null from get() passes through to the caller instead of
    * throwing here. The String getters below behave the same way.
    */
   @Override
   public SatelliteStatus getAvailableSatellites() {
      return (SatelliteStatus)availableSatellites.get();
   }

   @Override
   public String getOverviewHelpCenterUrl() {
      return (String)overviewHelpCenterUrl.get();
   }

   /**
    * Returns the stored action string unchanged. At defaults it equals the result of
    * getStargateActionTestRealMode.
    */
   @Override
   public String getStargateActionDialerCodeEsos() {
      return (String)stargateActionDialerCodeEsos.get();
   }

   @Override
   public String getStargateActionDialerCodeGsos() {
      return (String)stargateActionDialerCodeGsos.get();
   }

   @Override
   public String getStargateActionTestRealMode() {
      return (String)stargateActionTestRealMode.get();
   }

   @Override
   public String getSupportedCountriesHelpCenterUrl() {
      return (String)supportedCountriesHelpCenterUrl.get();
   }

   /**
    * Each boolean getter has this shape: cast to Boolean, then booleanValue(). The unboxing throws
    * NullPointerException if get() yields null, and the cast throws ClassCastException if the key
    * holds another type. So these getters never return a value for a mistyped key.
    */
   @Override
   public boolean isEnableAirplaneModeWarning() {
      return ((Boolean)enableAirplaneModeWarning.get()).booleanValue();
   }

   @Override
   public boolean isEnableAnomalyReports() {
      return ((Boolean)enableAnomalyReports.get()).booleanValue();
   }

   @Override
   public boolean isEnableDefaultDisableSosSettingsButtons() {
      return ((Boolean)enableDefaultDisableSosSettingsButtons.get()).booleanValue();
   }

   @Override
   public boolean isEnableDemoModeButton() {
      return ((Boolean)enableDemoModeButton.get()).booleanValue();
   }

   @Override
   public boolean isEnableEnablementOutputsRefactor() {
      return ((Boolean)enableEnablementOutputsRefactor.get()).booleanValue();
   }

   /**
    * Defaults to true, so retrying is reported on unless the key is configured to false.
    */
   @Override
   public boolean isEnableEnablementStateUpdateRetrying() {
      return ((Boolean)enableEnablementStateUpdateRetrying.get()).booleanValue();
   }

   @Override
   public boolean isEnableEsosSettingsPrefUiForCarriers() {
      return ((Boolean)enableEsosSettingsPrefUiForCarriers.get()).booleanValue();
   }

   @Override
   public boolean isEnableEsosSettingsUiForCarriers() {
      return ((Boolean)enableEsosSettingsUiForCarriers.get()).booleanValue();
   }

   @Override
   public boolean isEnableFrameworkRegionConfig() {
      return ((Boolean)enableFrameworkRegionConfig.get()).booleanValue();
   }

   @Override
   public boolean isEnableGeofenceStatusRefactor() {
      return ((Boolean)enableGeofenceStatusRefactor.get()).booleanValue();
   }

   @Override
   public boolean isEnableModemImageMonitoring() {
      return ((Boolean)enableModemImageMonitoring.get()).booleanValue();
   }

   @Override
   public boolean isEnableP2pAvailabilityNotifications() {
      return ((Boolean)enableP2pAvailabilityNotifications.get()).booleanValue();
   }

   @Override
   public boolean isEnablePeriodicUpdateJobServiceLeakFix() {
      return ((Boolean)enablePeriodicUpdateJobServiceLeakFix.get()).booleanValue();
   }

   @Override
   public boolean isEnablePostSuwAvailabilityNotificationsGracePeriod() {
      return ((Boolean)enablePostSuwAvailabilityNotificationsGracePeriod.get()).booleanValue();
   }

   @Override
   public boolean isEnableRealModeTestButton() {
      return ((Boolean)enableRealModeTestButton.get()).booleanValue();
   }

   @Override
   public boolean isEnableRegionTagIdCheck() {
      return ((Boolean)enableRegionTagIdCheck.get()).booleanValue();
   }

   @Override
   public boolean isEnableRetryConfigServiceOnCreateRegistrations() {
      return ((Boolean)enableRetryConfigServiceOnCreateRegistrations.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatelliteAvailabilityNotifications() {
      return ((Boolean)enableSatelliteAvailabilityNotifications.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatelliteAvailabilityNotificationsSettingsActivityFix() {
      return ((Boolean)enableSatelliteAvailabilityNotificationsSettingsActivityFix.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatelliteConfig() {
      return ((Boolean)enableSatelliteConfig.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatelliteDiagnosticActivity() {
      return ((Boolean)enableSatelliteDiagnosticActivity.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatelliteKeepAlive() {
      return ((Boolean)enableSatelliteKeepAlive.get()).booleanValue();
   }

   /**
    * Defaults to true, while isEnableSatelliteKeepAlive defaults to false.
    */
   @Override
   public boolean isEnableSatelliteKeepAliveNonEmergency() {
      return ((Boolean)enableSatelliteKeepAliveNonEmergency.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatellitePersistentLogging() {
      return ((Boolean)enableSatellitePersistentLogging.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatellitePlatformLogDump() {
      return ((Boolean)enableSatellitePlatformLogDump.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatellitePointingUi() {
      return ((Boolean)enableSatellitePointingUi.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatelliteSettingsPrefUi() {
      return ((Boolean)enableSatelliteSettingsPrefUi.get()).booleanValue();
   }

   @Override
   public boolean isEnableSatelliteSettingsUi() {
      return ((Boolean)enableSatelliteSettingsUi.get()).booleanValue();
   }

   @Override
   public boolean isEnableSecretDialerCodeTesting() {
      return ((Boolean)enableSecretDialerCodeTesting.get()).booleanValue();
   }

   @Override
   public boolean isEnableSettingsObserverAndCallbacksRegistration() {
      return ((Boolean)enableSettingsObserverAndCallbacksRegistration.get()).booleanValue();
   }

   @Override
   public boolean isEnableStargateRegistration() {
      return ((Boolean)enableStargateRegistration.get()).booleanValue();
   }

   /**
    * The name differs from the field it reads: the key is
    * enableTrackingSatelliteSupportedCarrierIdsForCurrentLocation, default true.
    */
   @Override
   public boolean isTrackingSatelliteSupportedCarrierIds() {
      return ((Boolean)enableTrackingSatelliteSupportedCarrierIdsForCurrentLocation.get()).booleanValue();
   }

   @Override
   public boolean isEnableUpdatedSatelliteUnavailableLocationNotificationContent() {
      return ((Boolean)enableUpdatedSatelliteUnavailableLocationNotificationContent.get()).booleanValue();
   }

   @Override
   public boolean isEnableUseJobSchedulerForPostSuwGracePeriod() {
      return ((Boolean)enableUseJobSchedulerForPostSuwGracePeriod.get()).booleanValue();
   }

   /**
    * Reads the enablementRequireSetupWizardCompleteForIsSatelliteSupported key and returns true at
    * the default.
    */
   @Override
   public boolean isSetupWizardCompleteRequiredForSatelliteSupported() {
      return ((Boolean)enablementRequireSetupWizardCompleteForIsSatelliteSupported.get()).booleanValue();
   }

   @Override
   public boolean isIgnoreIllegalStateExceptionOnUnregister() {
      return ((Boolean)ignoreIllegalStateExceptionOnUnregister.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableIntermittentScanningToast() {
      return ((Boolean)pointingUiEnableIntermittentScanningToast.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableOutViewportIndicatorAnimation() {
      return ((Boolean)pointingUiEnableOutViewportIndicatorAnimation.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableRtlSupportForIndicatorView() {
      return ((Boolean)pointingUiEnableRtlSupportForIndicatorView.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableSatelliteModemStateCallback2() {
      return ((Boolean)pointingUiEnableSatelliteModemStateCallback2.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableSatelliteSubscription() {
      return ((Boolean)pointingUiEnableSatelliteSubscription.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableSatelliteTransmissionUpdate2() {
      return ((Boolean)pointingUiEnableSatelliteTransmissionUpdate2.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableSessionModeExtras() {
      return ((Boolean)pointingUiEnableSessionModeExtras.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiFixUserInactivityTimer() {
      return ((Boolean)pointingUiFixUserInactivityTimer.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiHandleUnreachableHighElevationV2() {
      return ((Boolean)pointingUiHandleUnreachableHighElevationV2.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiProcessIntentIfModemEnabled() {
      return ((Boolean)pointingUiProcessIntentIfModemEnabled.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiRedisplayDismissedNotification() {
      return ((Boolean)pointingUiRedisplayDismissedNotification.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiReregisterTelephonyCallbacks() {
      return ((Boolean)pointingUiReregisterTelephonyCallbacks.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiRestoreIndicatorBackgroundColor() {
      return ((Boolean)pointingUiRestoreIndicatorBackgroundColor.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiShowUserInitiatedSendFailedDialog() {
      return ((Boolean)pointingUiShowUserInitiatedSendFailedDialog.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiUpdateNoTouchAreaStrings() {
      return ((Boolean)pointingUiUpdateNoTouchAreaStrings.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiUseLastConfirmationMessage() {
      return ((Boolean)pointingUiUseLastConfirmationMessage.get()).booleanValue();
   }

   /**
    * Defaults to true, the opposite of isRebootOnNtnImageStuck below.
    */
   @Override
   public boolean isRebootModemOnNtnImageStuck() {
      return ((Boolean)rebootModemOnNtnImageStuck.get()).booleanValue();
   }

   @Override
   public boolean isRebootOnNtnImageStuck() {
      return ((Boolean)rebootOnNtnImageStuck.get()).booleanValue();
   }

   @Override
   public boolean isRegisterForModemStateChangedErrorHandlingFix() {
      return ((Boolean)registerForModemStateChangedErrorHandlingFix.get()).booleanValue();
   }

   @Override
   public boolean isRemoveCarrierIdCheckFromSettings() {
      return ((Boolean)removeCarrierIdCheckFromSettings.get()).booleanValue();
   }

   @Override
   public boolean isSatellitePointingUiLogEndButtonClick() {
      return ((Boolean)satellitePointingUiLogEndButtonClick.get()).booleanValue();
   }

   @Override
   public boolean isSatellitePointingUiUpdateAnimationForFoldable() {
      return ((Boolean)satellitePointingUiUpdateAnimationForFoldable.get()).booleanValue();
   }

   @Override
   public boolean isUseSatelliteManagerClientAbstraction() {
      return ((Boolean)useSatelliteManagerClientAbstraction.get()).booleanValue();
   }

   /**
    * Double getters cast to Double and call doubleValue(). A key registered with longFlag would
    * fail the cast here, even though its number would fit.
    */
   @Override
   public double getPointingUiHeadingErrorDegreesThreshold() {
      return ((Double)pointingUiHeadingErrorDegreesThreshold.get()).doubleValue();
   }

   /**
    * Defaults to 15.0, which is 10.0 below the not-in-active-pointing threshold returned further
    * down.
    */
   @Override
   public double getPointingUiInActivePointingThreshold() {
      return ((Double)pointingUiInActivePointingThreshold.get()).doubleValue();
   }

   @Override
   public double getPointingUiIndicatorInViewportThreshold() {
      return ((Double)pointingUiIndicatorInViewportThreshold.get()).doubleValue();
   }

   @Override
   public double getPointingUiMaxAllowedHeadingErrorDegrees() {
      return ((Double)pointingUiMaxAllowedHeadingErrorDegrees.get()).doubleValue();
   }

   @Override
   public double getPointingUiNotInActivePointingThreshold() {
      return ((Double)pointingUiNotInActivePointingThreshold.get()).doubleValue();
   }

   @Override
   public double getPointingUiSatelliteIndicatorInCircleThreshold() {
      return ((Double)pointingUiSatelliteIndicatorInCircleThreshold.get()).doubleValue();
   }

   @Override
   public double getSatellitePointingUiOverlappingThreshold() {
      return ((Double)satellitePointingUiOverlappingThreshold.get()).doubleValue();
   }

   @Override
   public double getSatellitePointingUiSmoothingFactor() {
      return ((Double)satellitePointingUiSmoothingFactor.get()).doubleValue();
   }

   /**
    * Returns the long minimum version for Bugle; a configured value replaces the literal default.
    */
   @Override
   public long getBugleMinimumRequiredApkVersion() {
      return ((Long)bugleMinimumRequiredApkVersion.get()).longValue();
   }

   @Override
   public long getDialerMinimumRequiredApkVersion() {
      return ((Long)dialerMinimumRequiredApkVersion.get()).longValue();
   }

   /**
    * Defaults to 14400000 ms, which is 4 hours. Both holder methods for the update interval end
    * here.
    */
   @Override
   public long getEnablementStateUpdateIntervalMillis() {
      return ((Long)enablementStateUpdateIntervalMillis.get()).longValue();
   }

   /**
    * Defaults to 50000 ms, which is 50 seconds.
    */
   @Override
   public long getModemImageMonitorIntervalMillis() {
      return ((Long)modemImageMonitorIntervalMillis.get()).longValue();
   }

   /**
    * A count, 3 by default, not a duration.
    */
   @Override
   public long getModemImageStateMonitorStableStateCount() {
      return ((Long)modemImageStateMonitorStableStateCount.get()).longValue();
   }

   @Override
   public long getPointingUiAccessibilityContentChangeDurationMillis() {
      return ((Long)pointingUiAccessibilityContentChangeDurationMillis.get()).longValue();
   }

   @Override
   public long getPointingUiContinuousMagneticAccuracyDelayMillis() {
      return ((Long)pointingUiContinuousMagneticAccuracyDelayMillis.get()).longValue();
   }

   @Override
   public long getPointingUiContinuousSignalDelayMillis() {
      return ((Long)pointingUiContinuousSignalDelayMillis.get()).longValue();
   }

   @Override
   public long getPointingUiControlPanelDisplayDurationFullscreenToOverlayMillis() {
      return ((Long)pointingUiControlPanelDisplayDurationFullscreenToOverlayMillis.get()).longValue();
   }

   /**
    * Defaults to 180 ms; the fade-out getter below defaults to 80 ms.
    */
   @Override
   public long getPointingUiControlPanelFadeInDurationMillis() {
      return ((Long)pointingUiControlPanelFadeInDurationMillis.get()).longValue();
   }

   @Override
   public long getPointingUiControlPanelFadeOutDurationMillis() {
      return ((Long)pointingUiControlPanelFadeOutDurationMillis.get()).longValue();
   }

   /**
    * Defaults to 1000 ms, one second.
    */
   @Override
   public long getPointingUiLogIntervalMillis() {
      return ((Long)pointingUiLogIntervalMillis.get()).longValue();
   }

   @Override
   public long getPointingUiMagneticSensorStatusAccuracyThreshold() {
      return ((Long)pointingUiMagneticSensorStatusAccuracyThreshold.get()).longValue();
   }

   /**
    * Defaults to 10000 ms, 10 seconds.
    */
   @Override
   public long getPointingUiNoTouchDialogDisplayDurationMillis() {
      return ((Long)pointingUiNoTouchDialogDisplayDurationMillis.get()).longValue();
   }

   @Override
   public long getPointingUiOutViewportIndicatorAnimationDurationMillis() {
      return ((Long)pointingUiOutViewportIndicatorAnimationDurationMillis.get()).longValue();
   }

   /**
    * Defaults to 3 attempts.
    */
   @Override
   public long getPointingUiSendFailedDialogMaxSendAttempts() {
      return ((Long)pointingUiSendFailedDialogMaxSendAttempts.get()).longValue();
   }

   @Override
   public long getPointingUiStateTransitionDurationMillis() {
      return ((Long)pointingUiStateTransitionDurationMillis.get()).longValue();
   }

   /**
    * Defaults to 300000 ms, which is 5 minutes.
    */
   @Override
   public long getPointingUiUserInactivityDialogDelayMillis() {
      return ((Long)pointingUiUserInactivityDialogDelayMillis.get()).longValue();
   }

   /**
    * Defaults to 8000 ms, which is 8 seconds.
    */
   @Override
   public long getPointingUiConnectingStateVibrationDurationMillis() {
      return ((Long)pointingUiConnectingStateVibrationDurationMillis.get()).longValue();
   }

   @Override
   public boolean isPointingUiCountOnlyMessageSendFailures() {
      return ((Boolean)pointingUiCountOnlyMessageSendFailures.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiEnableServiceStateMonitoring() {
      return ((Boolean)pointingUiEnableServiceStateMonitoring.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiExtendViewportBoundsByArrow() {
      return ((Boolean)pointingUiExtendViewportBoundsByArrow.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiForceEnabled() {
      return ((Boolean)pointingUiForceEnabled.get()).booleanValue();
   }

   /**
    * Defaults to 0.0; this is the only double-typed getter among the last group of keys.
    */
   @Override
   public double getPointingUiGestureSize() {
      return ((Double)pointingUiGestureSize.get()).doubleValue();
   }

   @Override
   public boolean isPointingUiSkipModemEnabledCheck() {
      return ((Boolean)pointingUiSkipModemEnabledCheck.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiUnregisterModemStateCallback() {
      return ((Boolean)pointingUiUnregisterModemStateCallback.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiUpdatedMessageStrings() {
      return ((Boolean)pointingUiUpdatedMessageStrings.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiUsePlanarDistance() {
      return ((Boolean)pointingUiUsePlanarDistance.get()).booleanValue();
   }

   @Override
   public boolean isPointingUiUserInactivityTracksDatagrams() {
      return ((Boolean)pointingUiUserInactivityTracksDatagrams.get()).booleanValue();
   }

   /**
    * Defaults to 0, returned as a long.
    */
   @Override
   public long getPointingUiViewportDimension() {
      return ((Long)pointingUiViewportDimension.get()).longValue();
   }

   @Override
   public boolean isEnablementUseCommunicationAllowedChecker() {
      return ((Boolean)enablementUseCommunicationAllowedChecker.get()).booleanValue();
   }

   /**
    * The holder's useStateCheckers calls this through getFlags; with the default false, that
    * shortcut returns false too.
    */
   @Override
   public boolean isEnablementUseStateCheckers() {
      return ((Boolean)enablementUseStateCheckers.get()).booleanValue();
   }
}
