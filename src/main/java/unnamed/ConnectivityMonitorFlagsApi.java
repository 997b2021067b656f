/*
 * Declares the ConnectivityMonitor__ settings as typed getters with no defaults: boolean switches,
 * long counts and timers, and IdList and ValueList lists. A concrete implementer answers each one.
 * Most names match ConnectivityMonitorConfig, so one class can serve both interfaces, but only by
 * adding the methods whose names differ or that only one side has.
 */
package unnamed;

/**
 * The ConnectivityMonitor__ flags as ConnectivityMonitorFlagsImpl gives them; ConnectivityMonitorFlags
 * hands its static accessors on to these.
 */
public interface ConnectivityMonitorFlagsApi {
    boolean getAllowRadioOffInNoCallModeOnly();

    boolean getAllowRadioOnOncePerVowifiCall();

    boolean getAllowUserFeedback();

    boolean getAllowUserFeedbackForBadCallQuality();

    boolean getBroadcastReceiversEnable();

    boolean getDetectAudioQuality();

    boolean getDetectCallDrop();

    boolean getDetectCarrierConfigFailure();

    boolean getDetectDataEnabled();

    boolean getDetectDataService();

    boolean getDetectImsRegistration();

    boolean getDetectWfcRegistration();

    /**
     * Has no match in ConnectivityMonitorConfig, nor have
     * getEnableConnectivityMonitorCountryDetector, getEnablePmsValidationStatus,
     * getEnableTelephonyCallStartNotification, getEnableWifiStateTracker and
     * getEnableCallQualityListener.
     */
    boolean getEnableApmUpdateFromController();

    boolean getEnableBadBluetoothQualityCheck();

    boolean getEnableBadBluetoothQualityNotifications();

    boolean getEnableBarringInfoNotification();

    boolean getEnableCallDiagnosticService();

    boolean getEnableCarrierConfigUpdateIpv6Blocked();

    boolean getEnableCongestionStatusDisconnectMessage();

    boolean getEnableConnectivityMonitorCountryDetector();

    boolean getEnableDataStallDetection();

    boolean getEnableDatastallMonitor();

    boolean getEnableDiagIssueDetector();

    boolean getEnableLastCallKpiLogging();

    boolean getEnableLocalLinkDegradationCheck();

    boolean getEnableLocalLinkDegradationNotification();

    boolean getEnableMarginalCoverageDisconnectMessage();

    boolean getEnableMdAppDataUsage();

    boolean getEnableModemTrafficMonitor();

    boolean getEnablePersonalisedMetrics();

    boolean getEnablePersonalisedMetricsPagination();

    boolean getEnablePmsValidationStatus();

    /**
     * Shares its name with ConnectivityMonitorConfig, so a class implementing both answers both
     * with this one method.
     */
    boolean getEnableRadioPowerFailulreUi();

    boolean getEnableRamdump();

    boolean getEnableRemoteLinkDegradationNotification();

    boolean getEnableScenarioBasedLogging();

    boolean getEnableSendLinkDegradationD2dMessage();

    boolean getEnableSettingsObserver();

    /**
     * ConnectivityMonitorConfig has only getEnableSettingsObserver; this ForAllActiveSubs variant
     * has no counterpart there.
     */
    boolean getEnableSettingsObserverForAllActiveSubs();

    boolean getEnableTcpdump();

    boolean getEnableTelecommEventsLogging();

    boolean getEnableTelecommEventsLoggingV2();

    boolean getEnableTelephonyCallStartNotification();

    boolean getEnableThermalStatusListener();

    boolean getEnableUserEventsReceiver();

    boolean getEnableWfcRecovery();

    boolean getEnableWifiEvents();

    boolean getEnableWifiForEccCall();

    boolean getEnableWifiPowerOptimiser();

    boolean getEnableWifiPowerOptimiserMetrics();

    boolean getEnableWifiStateTracker();

    long getBadCallQualityNotificationBackoffTimerMillis();

    boolean getNotifyCallDropInWeakSignal();

    long getBarringInfoValidityTimerMillis();

    long getBluetoothCallQualityNotificationSignalOccurenceThreshold();

    long getBluetoothCallQualityNotificationSignalTimeWindowMillis();

    long getDatastallMonitorPushPeriodMillis();

    /**
     * These two keep the Enable prefix that ConnectivityMonitorConfig drops (getTcpdumpStartStage,
     * getTcpdumpTimeExpireMillis); both return long.
     */
    long getEnableTcpdumpStartStage();

    long getEnableTcpdumpTimeExpireMillis();

    long getGoodCallMetricsPercentage();

    long getIgnoreCallEventsOnInitTimer();

    long getModemTrafficMonitorTimer();

    long getPersonalisedMetricsPageLimit();

    long getUserGroupIdentifier();

    long getWifiIdleRssiForModemOff();

    long getWifiIdleRssiForModemOn();

    long getWifiIncallRssiForModemOff();

    long getWifiIncallRssiForModemOn();

    long getWifiPowerOptimiserRadioOffCooldownPeriodFactorMillis();

    long getWifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis();

    /**
     * The one WifiPowerOptimiser timer here without that prefix; ConnectivityMonitorConfig names
     * it getWifiPowerOptimiserResetRadioOffCooldownMinGoodWifiCoverageDurationMillis.
     */
    long getResetRadioOffCooldownMinGoodWifiCoverageDurationMillis();

    long getWifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis();

    long getWifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis();

    long getWifiSignalMonitorTimeInCallMillis();

    long getWifiSignalMonitorTimeInIdleMillis();

    IdList getBlocklistForEnableWifiForEmergencyCall();

    IdList getConnectivityHelperAllowlist();

    ValueList getEnableVoimsOptInList();

    /**
     * These four put Enable first, where ConnectivityMonitorConfig has getPixelcareEnable,
     * getTelephonyMonitorEnable, getTelephonyTroubleshooterEnable and
     * getWifiPowerOptimiserEnableEnhancedRadioOffCooldown.
     */
    boolean getEnablePixelcare();

    boolean getEnableTelephonyMonitor();

    boolean getEnableTelephonyTroubleshooter();

    boolean getEnableWifiPowerOptimiserEnhancedRadioOffCooldown();

    /**
     * The only getter here without a get prefix; an implementer must use this exact name, and
     * ConnectivityMonitorConfig has no match for it.
     */
    boolean updateCallTrackerOnDisconnect();

    boolean getEnableCallQualityListener();
}
