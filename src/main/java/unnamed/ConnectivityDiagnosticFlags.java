/*
 * Holds the connectivity-diagnostic settings. A static initializer registers each flag name and
 * its default on one ConfigBuilder and keeps the returned ConfigKey in a static final field. Each
 * DiagnosticFlags getter later asks its key for the current value and casts it to the type that
 * the registering call implies. Scalar settings come from longValue, doubleValue, booleanValue and
 * stringValue, while list-like settings come from protoValue with a FlagProtoParser index and an
 * encoded default string. The JVM runs the initializer before any getter can touch a key, and
 * instances hold no state of their own, so every instance reads the same keys.
 */
package unnamed;

/**
 * Has no instance fields, so any number of instances can exist and all of them read the same
 * static keys declared below.
 */
public final class ConnectivityDiagnosticFlags implements DiagnosticFlags {

    /**
     * Each key is assigned exactly once in the static block, in the same order as declared here. A
     * getter must cast to the type that matches the builder call that created its key: longValue
     * keys are read as Long, doubleValue as Double, booleanValue as Boolean and stringValue as
     * String.
     */
    private static final ConfigKey apnRecoveryExpectedTimeMs;
    private static final ConfigKey callDiagnosticGrpcRetryBackoffMultiplier;
    private static final ConfigKey callDiagnosticGrpcRetryInitialBackoffSeconds;
    private static final ConfigKey callDiagnosticGrpcRetryMaxAttempts;
    private static final ConfigKey callDiagnosticGrpcRetryMaxBackoffSeconds;
    private static final ConfigKey callDiagnosticGrpcRetryableStatusCodes;
    private static final ConfigKey callDiagnosticNotificationActionCooldownPeriodMs;
    private static final ConfigKey callDiagnosticNotificationCooldownPeriodMs;
    private static final ConfigKey callDiagnosticNotificationLimit;
    private static final ConfigKey callTestAllowedCountries;
    private static final ConfigKey callTestAnswerElsewhereDisconnectCauses;
    private static final ConfigKey callTestAudioRouteAllowlist;
    private static final ConfigKey callTestContactName;
    private static final ConfigKey callTestDownlinkMosPoorThreshold;
    private static final ConfigKey callTestEnableLocalCallResultFallback;
    private static final ConfigKey callTestIgnoreRemoteDetectedNotHangupTimeout;
    private static final ConfigKey callTestImsAnswerElsewhereReasonInfo;
    private static final ConfigKey callTestImsServerUnavailableReasonInfo;
    private static final ConfigKey callTestImsSubscriptionDeniedReasonInfo;
    private static final ConfigKey callTestIncomingCallUiLaunchDelayMs;
    private static final ConfigKey callTestLaunchUiAppSupportedIntentActions;
    private static final ConfigKey callTestLaunchUiFromService;
    private static final ConfigKey callTestNetworkRequestTimeoutMs;
    private static final ConfigKey callTestOutgoingCallUiLaunchDelayMs;
    private static final ConfigKey callTestResultWaitTimeMs;
    private static final ConfigKey callTestUplinkMosPoorThreshold;
    private static final ConfigKey cellularDiagnosticRecommendationNetworkValidationDelayMs;
    private static final ConfigKey diagnosticApiAllowedPackages;
    private static final ConfigKey diagnosticServiceHostname;
    private static final ConfigKey enableCallDiagnosticGrpcRetry;
    private static final ConfigKey enableCallDiagnosticNotifications;
    private static final ConfigKey enableCallTest;
    private static final ConfigKey enableCellularDiagnosticRecommendations;
    private static final ConfigKey enableContextBasedRecovery;
    private static final ConfigKey enableDiagnosticInInternationalRoaming;
    private static final ConfigKey enableDiagnosticNotifications;
    private static final ConfigKey enableDiagnosticService;
    private static final ConfigKey enableMobileDataTest;
    private static final ConfigKey enableRecoveryApnDiagnostic;
    private static final ConfigKey enableRecoveryImsReset;
    private static final ConfigKey enableRecoveryIwlanRestart;
    private static final ConfigKey enableRecoveryOtaCheck;
    private static final ConfigKey enableRecoveryPhoneNumberWait;
    private static final ConfigKey enableRecoveryRebootModem;
    /**
     * This is the only public key in this class, so code outside it can read the key directly as
     * well as through isEnableTestMode().
     */
    public static final ConfigKey enableTestMode;
    private static final ConfigKey enableWifiDataTest;
    private static final ConfigKey enableWifiDiagnosticRecommendations;
    private static final ConfigKey initialCheckExpectedTimeMs;
    private static final ConfigKey insightWaitTimeoutMs;
    private static final ConfigKey mobileDataAvailabilityCheckTimeoutMs;
    private static final ConfigKey mobileDataRecoveryActionRequiredInsights;
    private static final ConfigKey mobileSpeedTestDelayMs;
    private static final ConfigKey recoveryActionTriggerExpectedTimeMs;
    private static final ConfigKey recoveryImsServerUnavailableErrorCodes;
    private static final ConfigKey recoveryImsSubscriptionDeniedErrorCodes;
    private static final ConfigKey recoveryImsWaitTimeoutMs;
    private static final ConfigKey recoveryOtaCompletionPollingIntervalMs;
    private static final ConfigKey recoveryOtaCompletionTimeoutMs;
    private static final ConfigKey recoveryPhoneNumberPollingIntervalMs;
    private static final ConfigKey recoveryPhoneNumberWaitTimeoutMs;
    private static final ConfigKey recoveryServiceLostTimeoutMs;
    private static final ConfigKey recoveryWaitTimeoutMs;
    private static final ConfigKey showCallDiagnosticNotifications;
    private static final ConfigKey speedTestNetworkRequestTimeoutMs;
    private static final ConfigKey voiceRecoveryActionRequiredInsights;
    private static final ConfigKey wifiDiagnosticRecommendationNetworkValidationDelayMs;

    static {
        // One builder registers every key below. Because this runs in the static initializer, an
        // exception from any registration makes class initialization fail with
        // ExceptionInInitializerError, and later uses of the class then throw
        // NoClassDefFoundError.
        ConfigBuilder builder = new ConfigBuilder().lenient().build();

        // Every name here carries the ConnectivityDiagnostic__ prefix, which keeps it apart from
        // the ConnectivityHealth__ names registered in ConnectivityHealthFlagValues, including the
        // two separate enable_test_mode flags.
        apnRecoveryExpectedTimeMs = builder.longValue("ConnectivityDiagnostic__apn_recovery_expected_time_ms", 5000L);
        // With the defaults, the 2.0-second max backoff equals one doubling of the 1.0-second
        // initial backoff at the 2.0 multiplier (1.0 times 2.0 is 2.0). Changing any one of the
        // three values breaks that relation.
        callDiagnosticGrpcRetryBackoffMultiplier =
                builder.doubleValue("ConnectivityDiagnostic__call_diagnostic_grpc_retry_backoff_multiplier", 2.0d);
        callDiagnosticGrpcRetryInitialBackoffSeconds =
                builder.doubleValue("ConnectivityDiagnostic__call_diagnostic_grpc_retry_initial_backoff_seconds", 1.0d);
        // Registered with longValue, so the attempt count of 3 is read back as a long even though
        // it is a count rather than a time.
        callDiagnosticGrpcRetryMaxAttempts =
                builder.longValue("ConnectivityDiagnostic__call_diagnostic_grpc_retry_max_attempts", 3L);
        callDiagnosticGrpcRetryMaxBackoffSeconds =
                builder.doubleValue("ConnectivityDiagnostic__call_diagnostic_grpc_retry_max_backoff_seconds", 2.0d);
        // Keys built with ProtoParser(19) are read back by their getters as IdList, and keys
        // built with ProtoParser(20) as ValueList. Change the parser index and the getter's
        // cast together, or reading the key throws ClassCastException.
        callDiagnosticGrpcRetryableStatusCodes =
                builder.protoValue("ConnectivityDiagnostic__call_diagnostic_grpc_retryable_status_codes", new FlagProtoParser(19), "CgEO");
        // The default 14515200000L is larger than Integer.MAX_VALUE (2147483647), so the L suffix
        // is needed for the literal to compile. The other long defaults in this block would fit in
        // an int.
        callDiagnosticNotificationActionCooldownPeriodMs =
                builder.longValue("ConnectivityDiagnostic__call_diagnostic_notification_action_cooldown_period_ms", 14515200000L);
        // Unlike the action cooldown above, this key is a proto value, and its getter returns an
        // IdList rather than a single long.
        callDiagnosticNotificationCooldownPeriodMs =
                builder.protoValue("ConnectivityDiagnostic__call_diagnostic_notification_cooldown_period_ms", new FlagProtoParser(19), "CgmAuJkpgIiyoAI");
        // The default is 3. The key is registered as a long and returned as a long by
        // getCallDiagnosticNotificationLimit.
        callDiagnosticNotificationLimit =
                builder.longValue("ConnectivityDiagnostic__call_diagnostic_notification_limit", 3L);
        // Built with ProtoParser(20), so its getter returns a ValueList.
        callTestAllowedCountries =
                builder.protoValue("ConnectivityDiagnostic__call_test_allowed_countries", new FlagProtoParser(20), "CgJ1cw");
        // Uses parser index 19, like the IMS reason-info, error-code and required-insight keys,
        // and all of their getters cast to IdList.
        callTestAnswerElsewhereDisconnectCauses =
                builder.protoValue("ConnectivityDiagnostic__call_test_answer_elsewhere_disconnect_causes", new FlagProtoParser(19), "CgILDQ");
        callTestAudioRouteAllowlist =
                builder.protoValue("ConnectivityDiagnostic__call_test_audio_route_allowlist", new FlagProtoParser(19), "CgIEAQ");
        // A plain string default. getCallTestContactName returns it through a String cast, which
        // does not unbox.
        callTestContactName =
                builder.stringValue("ConnectivityDiagnostic__call_test_contact_name", "Example Diagnostic Test");
        // The downlink and uplink MOS thresholds both default to 3.0, so overriding only one gives
        // the two directions different limits.
        callTestDownlinkMosPoorThreshold =
                builder.doubleValue("ConnectivityDiagnostic__call_test_downlink_mos_poor_threshold", 3.0d);
        // Both call-test booleans here default to true, so turning either off needs an explicit
        // override of that flag.
        callTestEnableLocalCallResultFallback =
                builder.booleanValue("ConnectivityDiagnostic__call_test_enable_local_call_result_fallback", true);
        callTestIgnoreRemoteDetectedNotHangupTimeout =
                builder.booleanValue("ConnectivityDiagnostic__call_test_ignore_remote_detected_not_hangup_timeout", true);
        // The two server-unavailable keys, this block's next entry and
        // recoveryImsServerUnavailableErrorCodes, share the identical default string. Changing one
        // default leaves the other as it was.
        callTestImsAnswerElsewhereReasonInfo =
                builder.protoValue("ConnectivityDiagnostic__call_test_ims_answer_elsewhere_reason_info", new FlagProtoParser(19), "CgT2B/gH");
        callTestImsServerUnavailableReasonInfo =
                builder.protoValue("ConnectivityDiagnostic__call_test_ims_server_unavailable_reason_info",
                        new FlagProtoParser(19), "CgjfAuAC4QLiAg");
        // This key and recoveryImsSubscriptionDeniedErrorCodes share one default string, in the
        // same way as the two server-unavailable keys do.
        callTestImsSubscriptionDeniedReasonInfo =
                builder.protoValue("ConnectivityDiagnostic__call_test_ims_subscription_denied_reason_info",
                        new FlagProtoParser(19), "");
        // The incoming and outgoing call UI launch delays both default to 500 ms. They are
        // separate keys, so each can be overridden alone.
        callTestIncomingCallUiLaunchDelayMs =
                builder.longValue("ConnectivityDiagnostic__call_test_incoming_call_ui_launch_delay_ms", 500L);
        // Uses parser index 20, like callTestAllowedCountries and diagnosticApiAllowedPackages.
        // These are the three keys whose getters return ValueList.
        callTestLaunchUiAppSupportedIntentActions =
                builder.protoValue("ConnectivityDiagnostic__call_test_launch_ui_app_supported_intent_actions",
                        new FlagProtoParser(20),
                        "Ck5jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5waXhlbC5zdXBwb3J0LkFDVElPTl9DQUxMX0RJQUdOT1NUSUNTX1BST0dSRVNTX09WRVJMQVk");
        callTestLaunchUiFromService =
                builder.booleanValue("ConnectivityDiagnostic__call_test_launch_ui_from_service", true);
        // This key and speedTestNetworkRequestTimeoutMs both default to 5000 ms and are read by
        // separate getters.
        callTestNetworkRequestTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__call_test_network_request_timeout_ms", 5000L);
        callTestOutgoingCallUiLaunchDelayMs =
                builder.longValue("ConnectivityDiagnostic__call_test_outgoing_call_ui_launch_delay_ms", 500L);
        // At 30000 ms this is the longest call-test wait here. The recovery waits registered
        // further down go up to 45000 ms.
        callTestResultWaitTimeMs =
                builder.longValue("ConnectivityDiagnostic__call_test_result_wait_time_ms", 30000L);
        // Registered without keeping the key.
        builder.booleanValue("ConnectivityDiagnostic__call_test_show_in_call_screen", false);
        callTestUplinkMosPoorThreshold =
                builder.doubleValue("ConnectivityDiagnostic__call_test_uplink_mos_poor_threshold", 3.0d);
        // The cellular and Wi-Fi network validation delays both default to 5000 ms and are read by
        // separate getters.
        cellularDiagnosticRecommendationNetworkValidationDelayMs =
                builder.longValue("ConnectivityDiagnostic__cellular_diagnostic_recommendation_network_validation_delay_ms", 5000L);
        // Built with ProtoParser(20), so it is read back as a ValueList.
        diagnosticApiAllowedPackages =
                builder.protoValue("ConnectivityDiagnostic__diagnostic_api_allowed_packages", new FlagProtoParser(20),
                        "CiVjb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5waXhlbC5zdXBwb3J0");
        diagnosticServiceHostname =
                builder.stringValue("ConnectivityDiagnostic__diagnostic_service_hostname", "");
        // The gRPC retry toggle defaults to true. The retry parameters above are registered
        // whatever this flag's value is.
        enableCallDiagnosticGrpcRetry =
                builder.booleanValue("ConnectivityDiagnostic__enable_call_diagnostic_grpc_retry", true);
        enableCallDiagnosticNotifications =
                builder.booleanValue("ConnectivityDiagnostic__enable_call_diagnostic_notifications", true);
        enableCallTest =
                builder.booleanValue("ConnectivityDiagnostic__enable_call_test", true);
        // The cellular and Wi-Fi recommendation toggles both default to false, unlike the
        // mobile-data and Wi-Fi data-test toggles, which default to true.
        enableCellularDiagnosticRecommendations =
                builder.booleanValue("ConnectivityDiagnostic__enable_cellular_diagnostic_recommendations", false);
        enableContextBasedRecovery =
                builder.booleanValue("ConnectivityDiagnostic__enable_context_based_recovery", false);
        enableDiagnosticInInternationalRoaming =
                builder.booleanValue("ConnectivityDiagnostic__enable_diagnostic_in_international_roaming", false);
        enableDiagnosticNotifications =
                builder.booleanValue("ConnectivityDiagnostic__enable_diagnostic_notifications", false);
        // The diagnostic service toggle defaults to false, while the call, mobile-data and Wi-Fi
        // test toggles default to true. Each is read by its own getter, and this class combines
        // none of them.
        enableDiagnosticService =
                builder.booleanValue("ConnectivityDiagnostic__enable_diagnostic_service", false);
        enableMobileDataTest =
                builder.booleanValue("ConnectivityDiagnostic__enable_mobile_data_test", true);
        // All six enable_recovery toggles from here through enableRecoveryRebootModem default to
        // true, so each stays true unless its own flag is overridden.
        enableRecoveryApnDiagnostic =
                builder.booleanValue("ConnectivityDiagnostic__enable_recovery_apn_diagnostic", true);
        enableRecoveryImsReset =
                builder.booleanValue("ConnectivityDiagnostic__enable_recovery_ims_reset", true);
        enableRecoveryIwlanRestart =
                builder.booleanValue("ConnectivityDiagnostic__enable_recovery_iwlan_restart", true);
        enableRecoveryOtaCheck =
                builder.booleanValue("ConnectivityDiagnostic__enable_recovery_ota_check", true);
        enableRecoveryPhoneNumberWait =
                builder.booleanValue("ConnectivityDiagnostic__enable_recovery_phone_number_wait", true);
        enableRecoveryRebootModem =
                builder.booleanValue("ConnectivityDiagnostic__enable_recovery_reboot_modem", true);
        // Defaults to false. ConnectivityHealthFlagValues registers
        // ConnectivityHealth__enable_test_mode under a different name, so the two test-mode flags
        // are set independently.
        enableTestMode =
                builder.booleanValue("ConnectivityDiagnostic__enable_test_mode", false);
        enableWifiDataTest =
                builder.booleanValue("ConnectivityDiagnostic__enable_wifi_data_test", true);
        enableWifiDiagnosticRecommendations =
                builder.booleanValue("ConnectivityDiagnostic__enable_wifi_diagnostic_recommendations", false);
        // This key and the next two each default to 2000 ms, and each is read by its own getter.
        initialCheckExpectedTimeMs =
                builder.longValue("ConnectivityDiagnostic__initial_check_expected_time_ms", 2000L);
        insightWaitTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__insight_wait_timeout_ms", 2000L);
        mobileDataAvailabilityCheckTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__mobile_data_availability_check_timeout_ms", 2000L);
        // Registered with parser index 19 and a non-empty encoded default.
        // voiceRecoveryActionRequiredInsights below is registered the same way, and both getters
        // cast to IdList.
        mobileDataRecoveryActionRequiredInsights =
                builder.protoValue("ConnectivityDiagnostic__mobile_data_recovery_action_required_insights", new FlagProtoParser(19), "CgcXDwwVDhYQ");
        // Defaults to 0 ms, the only zero among the long defaults here.
        mobileSpeedTestDelayMs =
                builder.longValue("ConnectivityDiagnostic__mobile_speed_test_delay_ms", 0L);
        recoveryActionTriggerExpectedTimeMs =
                builder.longValue("ConnectivityDiagnostic__recovery_action_trigger_expected_time_ms", 2000L);
        recoveryImsServerUnavailableErrorCodes =
                builder.protoValue("ConnectivityDiagnostic__recovery_ims_server_unavailable_error_codes",
                        new FlagProtoParser(19), "CgjfAuAC4QLiAg");
        recoveryImsSubscriptionDeniedErrorCodes =
                builder.protoValue("ConnectivityDiagnostic__recovery_ims_subscription_denied_error_codes",
                        new FlagProtoParser(19), "");
        // The IMS wait timeout defaults to 15000 ms.
        recoveryImsWaitTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__recovery_ims_wait_timeout_ms", 15000L);
        // With the defaults, the 1000 ms polling interval fits five times into the 5000 ms OTA
        // completion timeout (5000 / 1000 = 5).
        recoveryOtaCompletionPollingIntervalMs =
                builder.longValue("ConnectivityDiagnostic__recovery_ota_completion_polling_interval_ms", 1000L);
        recoveryOtaCompletionTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__recovery_ota_completion_timeout_ms", 5000L);
        // With the defaults, the 1000 ms polling interval fits ten times into the 10000 ms phone
        // number wait timeout (10000 / 1000 = 10).
        recoveryPhoneNumberPollingIntervalMs =
                builder.longValue("ConnectivityDiagnostic__recovery_phone_number_polling_interval_ms", 1000L);
        recoveryPhoneNumberWaitTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__recovery_phone_number_wait_timeout_ms", 10000L);
        // The service-lost timeout defaults to 20000 ms. The general recovery wait below defaults
        // to 45000 ms, the largest of the recovery timeouts.
        recoveryServiceLostTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__recovery_service_lost_timeout_ms", 20000L);
        recoveryWaitTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__recovery_wait_timeout_ms", 45000L);
        // Defaults to true, as enableCallDiagnosticNotifications does. They are separate keys read
        // by separate getters.
        showCallDiagnosticNotifications =
                builder.booleanValue("ConnectivityDiagnostic__show_call_diagnostic_notifications", true);
        speedTestNetworkRequestTimeoutMs =
                builder.longValue("ConnectivityDiagnostic__speed_test_network_request_timeout_ms", 5000L);
        voiceRecoveryActionRequiredInsights =
                builder.protoValue("ConnectivityDiagnostic__voice_recovery_action_required_insights", new FlagProtoParser(19), "CgUCBQcYCg");
        wifiDiagnosticRecommendationNetworkValidationDelayMs =
                builder.longValue("ConnectivityDiagnostic__wifi_diagnostic_recommendation_network_validation_delay_ms", 5000L);
    }

    /**
     * Each getter calls getValue() on every call and keeps no copy, so it returns whatever the key
     * yields at that moment. The cast to Long then unboxes, which throws NullPointerException on a
     * null value and ClassCastException on a value of another type.
     */
    @Override
    public final long getSpeedTestNetworkRequestTimeoutMs() {
        return (Long) speedTestNetworkRequestTimeoutMs.getValue();
    }

    @Override
    public final long getWifiDiagnosticRecommendationNetworkValidationDelayMs() {
        return (Long) wifiDiagnosticRecommendationNetworkValidationDelayMs.getValue();
    }

    /**
     * The cast to IdList depends on the key having been built with ProtoParser(19).
     */
    @Override
    public final IdList getCallDiagnosticGrpcRetryableStatusCodes() {
        return (IdList) callDiagnosticGrpcRetryableStatusCodes.getValue();
    }

    @Override
    public final IdList getCallDiagnosticNotificationCooldownPeriodMs() {
        // Although its name ends in Ms, this getter returns an IdList, because the key was
        // registered with protoValue. Callers get a list, not a single long.
        return (IdList) callDiagnosticNotificationCooldownPeriodMs.getValue();
    }

    @Override
    public final IdList getCallTestAnswerElsewhereDisconnectCauses() {
        return (IdList) callTestAnswerElsewhereDisconnectCauses.getValue();
    }

    @Override
    public final IdList getCallTestAudioRouteAllowlist() {
        return (IdList) callTestAudioRouteAllowlist.getValue();
    }

    @Override
    public final IdList getCallTestImsAnswerElsewhereReasonInfo() {
        return (IdList) callTestImsAnswerElsewhereReasonInfo.getValue();
    }

    @Override
    public final IdList getCallTestImsServerUnavailableReasonInfo() {
        return (IdList) callTestImsServerUnavailableReasonInfo.getValue();
    }

    @Override
    public final IdList getCallTestImsSubscriptionDeniedReasonInfo() {
        return (IdList) callTestImsSubscriptionDeniedReasonInfo.getValue();
    }

    @Override
    public final IdList getMobileDataRecoveryActionRequiredInsights() {
        return (IdList) mobileDataRecoveryActionRequiredInsights.getValue();
    }

    @Override
    public final IdList getRecoveryImsServerUnavailableErrorCodes() {
        return (IdList) recoveryImsServerUnavailableErrorCodes.getValue();
    }

    @Override
    public final IdList getRecoveryImsSubscriptionDeniedErrorCodes() {
        return (IdList) recoveryImsSubscriptionDeniedErrorCodes.getValue();
    }

    @Override
    public final IdList getVoiceRecoveryActionRequiredInsights() {
        return (IdList) voiceRecoveryActionRequiredInsights.getValue();
    }

    /**
     * The cast to ValueList depends on the key having been built with ProtoParser(20).
     */
    @Override
    public final ValueList getCallTestAllowedCountries() {
        return (ValueList) callTestAllowedCountries.getValue();
    }

    @Override
    public final ValueList getCallTestLaunchUiAppSupportedIntentActions() {
        return (ValueList) callTestLaunchUiAppSupportedIntentActions.getValue();
    }

    @Override
    public final ValueList getDiagnosticApiAllowedPackages() {
        return (ValueList) diagnosticApiAllowedPackages.getValue();
    }

    @Override
    public final String getCallTestContactName() {
        // The String cast does not unbox. Unlike the long, double and boolean getters, this one
        // passes a null value through instead of throwing.
        return (String) callTestContactName.getValue();
    }

    @Override
    public final String getDiagnosticServiceHostname() {
        return (String) diagnosticServiceHostname.getValue();
    }

    @Override
    public final boolean isCallTestEnableLocalCallResultFallback() {
        // Unboxes the Boolean to a primitive boolean, so a null value from the key throws
        // NullPointerException here.
        return (Boolean) callTestEnableLocalCallResultFallback.getValue();
    }

    @Override
    public final boolean isCallTestIgnoreRemoteDetectedNotHangupTimeout() {
        return (Boolean) callTestIgnoreRemoteDetectedNotHangupTimeout.getValue();
    }

    @Override
    public final boolean isCallTestLaunchUiFromService() {
        return (Boolean) callTestLaunchUiFromService.getValue();
    }

    @Override
    public final boolean isEnableCallDiagnosticGrpcRetry() {
        return (Boolean) enableCallDiagnosticGrpcRetry.getValue();
    }

    @Override
    public final boolean isEnableCallDiagnosticNotifications() {
        return (Boolean) enableCallDiagnosticNotifications.getValue();
    }

    @Override
    public final boolean isEnableCallTest() {
        return (Boolean) enableCallTest.getValue();
    }

    @Override
    public final boolean isEnableCellularDiagnosticRecommendations() {
        return (Boolean) enableCellularDiagnosticRecommendations.getValue();
    }

    @Override
    public final boolean isEnableContextBasedRecovery() {
        return (Boolean) enableContextBasedRecovery.getValue();
    }

    /**
     * A double getter placed among the boolean ones. The order of these methods has no effect on
     * behaviour.
     */
    @Override
    public final double getCallDiagnosticGrpcRetryBackoffMultiplier() {
        return (Double) callDiagnosticGrpcRetryBackoffMultiplier.getValue();
    }

    @Override
    public final boolean isEnableDiagnosticInInternationalRoaming() {
        return (Boolean) enableDiagnosticInInternationalRoaming.getValue();
    }

    @Override
    public final boolean isEnableDiagnosticNotifications() {
        return (Boolean) enableDiagnosticNotifications.getValue();
    }

    @Override
    public final boolean isEnableDiagnosticService() {
        return (Boolean) enableDiagnosticService.getValue();
    }

    @Override
    public final boolean isEnableMobileDataTest() {
        return (Boolean) enableMobileDataTest.getValue();
    }

    @Override
    public final boolean isEnableRecoveryApnDiagnostic() {
        return (Boolean) enableRecoveryApnDiagnostic.getValue();
    }

    @Override
    public final boolean isEnableRecoveryImsReset() {
        return (Boolean) enableRecoveryImsReset.getValue();
    }

    @Override
    public final boolean isEnableRecoveryIwlanRestart() {
        return (Boolean) enableRecoveryIwlanRestart.getValue();
    }

    @Override
    public final boolean isEnableRecoveryOtaCheck() {
        return (Boolean) enableRecoveryOtaCheck.getValue();
    }

    @Override
    public final boolean isEnableRecoveryPhoneNumberWait() {
        return (Boolean) enableRecoveryPhoneNumberWait.getValue();
    }

    @Override
    public final boolean isEnableRecoveryRebootModem() {
        return (Boolean) enableRecoveryRebootModem.getValue();
    }

    @Override
    public final boolean isEnableTestMode() {
        // Reads the same key that the public field enableTestMode exposes.
        return (Boolean) enableTestMode.getValue();
    }

    @Override
    public final boolean isEnableWifiDataTest() {
        return (Boolean) enableWifiDataTest.getValue();
    }

    @Override
    public final boolean isEnableWifiDiagnosticRecommendations() {
        return (Boolean) enableWifiDiagnosticRecommendations.getValue();
    }

    @Override
    public final boolean isShowCallDiagnosticNotifications() {
        return (Boolean) showCallDiagnosticNotifications.getValue();
    }

    @Override
    public final double getCallDiagnosticGrpcRetryInitialBackoffSeconds() {
        return (Double) callDiagnosticGrpcRetryInitialBackoffSeconds.getValue();
    }

    @Override
    public final double getCallDiagnosticGrpcRetryMaxBackoffSeconds() {
        return (Double) callDiagnosticGrpcRetryMaxBackoffSeconds.getValue();
    }

    @Override
    public final double getCallTestDownlinkMosPoorThreshold() {
        return (Double) callTestDownlinkMosPoorThreshold.getValue();
    }

    @Override
    public final double getCallTestUplinkMosPoorThreshold() {
        return (Double) callTestUplinkMosPoorThreshold.getValue();
    }

    @Override
    public final long getApnRecoveryExpectedTimeMs() {
        return (Long) apnRecoveryExpectedTimeMs.getValue();
    }

    @Override
    public final long getCallDiagnosticGrpcRetryMaxAttempts() {
        // Returns the attempt count as a long, because the key was registered with longValue.
        return (Long) callDiagnosticGrpcRetryMaxAttempts.getValue();
    }

    @Override
    public final long getCallDiagnosticNotificationActionCooldownPeriodMs() {
        // Returns the 14515200000 ms default unless it is overridden. The value is carried as a
        // long the whole way, so it never passes through int.
        return (Long) callDiagnosticNotificationActionCooldownPeriodMs.getValue();
    }

    @Override
    public final long getCallDiagnosticNotificationLimit() {
        return (Long) callDiagnosticNotificationLimit.getValue();
    }

    @Override
    public final long getCallTestIncomingCallUiLaunchDelayMs() {
        return (Long) callTestIncomingCallUiLaunchDelayMs.getValue();
    }

    @Override
    public final long getCallTestNetworkRequestTimeoutMs() {
        return (Long) callTestNetworkRequestTimeoutMs.getValue();
    }

    @Override
    public final long getCallTestOutgoingCallUiLaunchDelayMs() {
        return (Long) callTestOutgoingCallUiLaunchDelayMs.getValue();
    }

    @Override
    public final long getCallTestResultWaitTimeMs() {
        return (Long) callTestResultWaitTimeMs.getValue();
    }

    @Override
    public final long getCellularDiagnosticRecommendationNetworkValidationDelayMs() {
        return (Long) cellularDiagnosticRecommendationNetworkValidationDelayMs.getValue();
    }

    @Override
    public final long getInitialCheckExpectedTimeMs() {
        return (Long) initialCheckExpectedTimeMs.getValue();
    }

    @Override
    public final long getInsightWaitTimeoutMs() {
        return (Long) insightWaitTimeoutMs.getValue();
    }

    @Override
    public final long getMobileDataAvailabilityCheckTimeoutMs() {
        return (Long) mobileDataAvailabilityCheckTimeoutMs.getValue();
    }

    @Override
    public final long getMobileSpeedTestDelayMs() {
        return (Long) mobileSpeedTestDelayMs.getValue();
    }

    @Override
    public final long getRecoveryActionTriggerExpectedTimeMs() {
        return (Long) recoveryActionTriggerExpectedTimeMs.getValue();
    }

    @Override
    public final long getRecoveryImsWaitTimeoutMs() {
        return (Long) recoveryImsWaitTimeoutMs.getValue();
    }

    @Override
    public final long getRecoveryOtaCompletionPollingIntervalMs() {
        return (Long) recoveryOtaCompletionPollingIntervalMs.getValue();
    }

    @Override
    public final long getRecoveryOtaCompletionTimeoutMs() {
        return (Long) recoveryOtaCompletionTimeoutMs.getValue();
    }

    @Override
    public final long getRecoveryPhoneNumberPollingIntervalMs() {
        return (Long) recoveryPhoneNumberPollingIntervalMs.getValue();
    }

    @Override
    public final long getRecoveryPhoneNumberWaitTimeoutMs() {
        return (Long) recoveryPhoneNumberWaitTimeoutMs.getValue();
    }

    @Override
    public final long getRecoveryServiceLostTimeoutMs() {
        return (Long) recoveryServiceLostTimeoutMs.getValue();
    }

    @Override
    public final long getRecoveryWaitTimeoutMs() {
        // Returns the 45000 ms default unless it is overridden. This is the largest of the
        // recovery timeouts registered above.
        return (Long) recoveryWaitTimeoutMs.getValue();
    }
}
