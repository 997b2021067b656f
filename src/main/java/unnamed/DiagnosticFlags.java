package unnamed;

/**
 * The ConnectivityDiagnostic__ flags as ConnectivityDiagnosticFlags gives them; RecoveryFlagsProvider
 * hands its static accessors on to these.
 */
public interface DiagnosticFlags {
    long getSpeedTestNetworkRequestTimeoutMs();

    long getWifiDiagnosticRecommendationNetworkValidationDelayMs();

    IdList getCallDiagnosticGrpcRetryableStatusCodes();

    IdList getCallDiagnosticNotificationCooldownPeriodMs();

    IdList getCallTestAnswerElsewhereDisconnectCauses();

    IdList getCallTestAudioRouteAllowlist();

    IdList getCallTestImsAnswerElsewhereReasonInfo();

    IdList getCallTestImsServerUnavailableReasonInfo();

    IdList getCallTestImsSubscriptionDeniedReasonInfo();

    IdList getMobileDataRecoveryActionRequiredInsights();

    IdList getRecoveryImsServerUnavailableErrorCodes();

    IdList getRecoveryImsSubscriptionDeniedErrorCodes();

    IdList getVoiceRecoveryActionRequiredInsights();

    ValueList getCallTestAllowedCountries();

    ValueList getCallTestLaunchUiAppSupportedIntentActions();

    ValueList getDiagnosticApiAllowedPackages();

    String getCallTestContactName();

    String getDiagnosticServiceHostname();

    boolean isCallTestEnableLocalCallResultFallback();

    boolean isCallTestIgnoreRemoteDetectedNotHangupTimeout();

    boolean isCallTestLaunchUiFromService();

    boolean isEnableCallDiagnosticGrpcRetry();

    boolean isEnableCallDiagnosticNotifications();

    boolean isEnableCallTest();

    boolean isEnableCellularDiagnosticRecommendations();

    boolean isEnableContextBasedRecovery();

    double getCallDiagnosticGrpcRetryBackoffMultiplier();

    boolean isEnableDiagnosticInInternationalRoaming();

    boolean isEnableDiagnosticNotifications();

    boolean isEnableDiagnosticService();

    boolean isEnableMobileDataTest();

    boolean isEnableRecoveryApnDiagnostic();

    boolean isEnableRecoveryImsReset();

    boolean isEnableRecoveryIwlanRestart();

    boolean isEnableRecoveryOtaCheck();

    boolean isEnableRecoveryPhoneNumberWait();

    boolean isEnableRecoveryRebootModem();

    boolean isEnableTestMode();

    boolean isEnableWifiDataTest();

    boolean isEnableWifiDiagnosticRecommendations();

    boolean isShowCallDiagnosticNotifications();

    double getCallDiagnosticGrpcRetryInitialBackoffSeconds();

    double getCallDiagnosticGrpcRetryMaxBackoffSeconds();

    double getCallTestDownlinkMosPoorThreshold();

    double getCallTestUplinkMosPoorThreshold();

    long getApnRecoveryExpectedTimeMs();

    long getCallDiagnosticGrpcRetryMaxAttempts();

    long getCallDiagnosticNotificationActionCooldownPeriodMs();

    long getCallDiagnosticNotificationLimit();

    long getCallTestIncomingCallUiLaunchDelayMs();

    long getCallTestNetworkRequestTimeoutMs();

    long getCallTestOutgoingCallUiLaunchDelayMs();

    long getCallTestResultWaitTimeMs();

    long getCellularDiagnosticRecommendationNetworkValidationDelayMs();

    long getInitialCheckExpectedTimeMs();

    long getInsightWaitTimeoutMs();

    long getMobileDataAvailabilityCheckTimeoutMs();

    long getMobileSpeedTestDelayMs();

    long getRecoveryActionTriggerExpectedTimeMs();

    long getRecoveryImsWaitTimeoutMs();

    long getRecoveryOtaCompletionPollingIntervalMs();

    long getRecoveryOtaCompletionTimeoutMs();

    long getRecoveryPhoneNumberPollingIntervalMs();

    long getRecoveryPhoneNumberWaitTimeoutMs();

    long getRecoveryServiceLostTimeoutMs();

    long getRecoveryWaitTimeoutMs();

    // The call test flags under the names the call test service reads them by.

    default long outgoingCallUiLaunchDelayMs() {
        return getCallTestOutgoingCallUiLaunchDelayMs();
    }

    default long incomingCallUiLaunchDelayMs() {
        return getCallTestIncomingCallUiLaunchDelayMs();
    }

    /** How long the call test service polls the server for the session's result. */
    default long getRecoveryTimeoutMs() {
        return getCallTestResultWaitTimeMs();
    }

    /** Whether a call test may judge the call from the device's own stats when the server gave no state. */
    default boolean isLocalCallResultEnabled() {
        return isCallTestEnableLocalCallResultFallback();
    }

    default boolean isLaunchCallTestUiFromServiceEnabled() {
        return isCallTestLaunchUiFromService();
    }

    default ValueList launchCallTestUiAllowedActions() {
        return getCallTestLaunchUiAppSupportedIntentActions();
    }

    // The call diagnostic notification flags under the names the notification limiter reads them by.

    default boolean isEnabled() {
        return isEnableCallDiagnosticNotifications();
    }

    /** How long after its action was taken no call diagnostic notification is sent again. */
    default long getMinWaitMs() {
        return getCallDiagnosticNotificationActionCooldownPeriodMs();
    }

    /** The waits after each sent notification, by send count; the last one repeats. */
    default IdList getCooldownSchedule() {
        return getCallDiagnosticNotificationCooldownPeriodMs();
    }

    /** The diagnostic server's hostname flag; empty means the default host is used. */
    default String getServiceHostnameOverride() {
        return getDiagnosticServiceHostname();
    }
}
