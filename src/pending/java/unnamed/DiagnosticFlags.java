package unnamed;

/**
 * The ConnectivityDiagnostic__ flags as ConnectivityDiagnosticFlags gives them; RecoveryFlagsProvider
 * hands its static accessors on to these.
 */
public interface DiagnosticFlags {
    long getSpeedTestNetworkRequestTimeoutMs();

    long getWifiDiagnosticRecommendationNetworkValidationDelayMs();

    IntListValue getCallDiagnosticGrpcRetryableStatusCodes();

    IntListValue getCallDiagnosticNotificationCooldownPeriodMs();

    IntListValue getCallTestAnswerElsewhereDisconnectCauses();

    IntListValue getCallTestAudioRouteAllowlist();

    IntListValue getCallTestImsAnswerElsewhereReasonInfo();

    IntListValue getCallTestImsServerUnavailableReasonInfo();

    IntListValue getCallTestImsSubscriptionDeniedReasonInfo();

    IntListValue getMobileDataRecoveryActionRequiredInsights();

    IntListValue getRecoveryImsServerUnavailableErrorCodes();

    IntListValue getRecoveryImsSubscriptionDeniedErrorCodes();

    IntListValue getVoiceRecoveryActionRequiredInsights();

    StringListValue getCallTestAllowedCountries();

    StringListValue getCallTestLaunchUiAppSupportedIntentActions();

    StringListValue getDiagnosticApiAllowedPackages();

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
}
