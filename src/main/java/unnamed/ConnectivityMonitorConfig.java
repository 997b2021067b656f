/*
 * Declares the connectivity-monitor settings as typed getters: boolean switches, long counts and
 * timers, and IdList and ValueList lists. Three default methods take CBRS values straight from
 * CbrsFlags.INSTANCE.flags(), so they need nothing from the implementer, while a concrete
 * implementer must answer every abstract getter.
 */
package unnamed;

/**
 * The connectivity-monitor flags as ConnectivityMonitorFlags2 gives them, each read anew on every
 * call; FeatureFlags2 hands its static accessors on to these.
 */
public interface ConnectivityMonitorConfig {
    /*
     * The older CBRS data switcher (CbrsDataSwitcher) reads three CBRS flags here under older
     * names: the cap of kept signal reports and the windows after a switch to CBRS and to primary.
     */
    default int maxRecordCount() {
        // Goes to CbrsFlags rather than to this object, so an implementer that overrides none of
        // the three still gets the CBRS values; an override replaces only the method it redefines.
        return CbrsFlags.INSTANCE.flags().maxSignalReports();
    }

    default long lastSwitchMaxAgeMillis() {
        return CbrsFlags.INSTANCE.flags().cbrsSwitchWindowMillis();
    }

    default long previousSwitchMaxAgeMillis() {
        return CbrsFlags.INSTANCE.flags().primarySwitchWindowMillis();
    }

    /**
     * The getters from here down have no defaults, so every concrete implementer must answer each
     * one.
     */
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

    boolean getEnableBadBluetoothQualityCheck();

    boolean getEnableBadBluetoothQualityNotifications();

    boolean getEnableBarringInfoNotification();

    boolean getEnableCallDiagnosticService();

    boolean getEnableCarrierConfigUpdateIpv6Blocked();

    boolean getEnableCongestionStatusDisconnectMessage();

    boolean getEnableDataStallDetection();

    boolean getEnableDatastallMonitor();

    boolean getEnableDiagIssueDetector();

    boolean getEnableLastCallKpiLogging();

    boolean getEnableLocalLinkDegradationCheck();

    boolean getEnableLocalLinkDegradationNotification();

    boolean getEnableMarginalCoverageDisconnectMessage();

    boolean getEnableMdAppDataUsage();

    boolean getEnableModemTrafficMonitor();

    boolean getEnablePersonalisedCallMetricsDump();

    boolean getEnablePersonalisedMetrics();

    boolean getEnablePersonalisedMetricsPagination();

    /**
     * Same name and signature as in ConnectivityMonitorFlagsApi, so a class implementing both
     * interfaces answers both with this one method.
     */
    boolean getEnableRadioPowerFailulreUi();

    boolean getEnableRamdump();

    boolean getEnableRemoteLinkDegradationNotification();

    boolean getEnableScenarioBasedLogging();

    boolean getEnableSendLinkDegradationD2dMessage();

    boolean getEnableSettingsObserver();

    boolean getEnableTcpdump();

    boolean getEnableTelecommEventsLogging();

    boolean getEnableTelecommEventsLoggingV2();

    boolean getEnableThermalStatusListener();

    boolean getEnableUserEventsReceiver();

    boolean getEnableWfcRecovery();

    boolean getEnableWifiEvents();

    boolean getEnableWifiForEccCall();

    boolean getEnableWifiPowerOptimiser();

    boolean getEnableWifiPowerOptimiserMetrics();

    /**
     * Neither this nor getEnablePersonalisedCallMetricsDump has a counterpart in
     * ConnectivityMonitorFlagsApi, so a class implementing only that interface provides neither.
     */
    boolean getEnableWifiPowerOptimiserMetricsDaylightSavingFix();

    long getBadCallQualityNotificationBackoffTimerMillis();

    boolean getNotifyCallDropInWeakSignal();

    /**
     * ConnectivityMonitorFlagsApi names these three getEnablePixelcare, getEnableTelephonyMonitor
     * and getEnableTelephonyTroubleshooter, so a class implementing both interfaces needs a method
     * under each name.
     */
    boolean getPixelcareEnable();

    boolean getTelephonyMonitorEnable();

    boolean getTelephonyTroubleshooterEnable();

    boolean getWifiPowerOptimiserEnableEnhancedRadioOffCooldown();

    long getBarringInfoValidityTimerMillis();

    long getBluetoothCallQualityNotificationSignalOccurenceThreshold();

    long getBluetoothCallQualityNotificationSignalTimeWindowMillis();

    long getDatastallMonitorPushPeriodMillis();

    /**
     * These two drop the Enable prefix that ConnectivityMonitorFlagsApi puts on
     * getEnableTcpdumpStartStage and getEnableTcpdumpTimeExpireMillis; the stage comes back as a
     * long.
     */
    long getTcpdumpStartStage();

    long getTcpdumpTimeExpireMillis();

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
     * ConnectivityMonitorFlagsApi has this value without the WifiPowerOptimiser prefix, as
     * getResetRadioOffCooldownMinGoodWifiCoverageDurationMillis.
     */
    long getWifiPowerOptimiserResetRadioOffCooldownMinGoodWifiCoverageDurationMillis();

    long getWifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis();

    long getWifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis();

    long getWifiSignalMonitorTimeInCallMillis();

    long getWifiSignalMonitorTimeInIdleMillis();

    /**
     * Lists come back as IdList, except the Voims opt-in list below, which is a ValueList.
     */
    IdList getBlocklistForEnableWifiForEmergencyCall();

    IdList getConnectivityHelperAllowlist();

    ValueList getEnableVoimsOptInList();
}
