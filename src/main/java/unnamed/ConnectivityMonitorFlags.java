/*
 * Static facade over ConnectivityMonitorFlagsImpl. Class initialisation creates one instance,
 * whose constructor wraps a new Impl in a FlagsHolder2, and each static accessor goes from
 * instance through getFlags() to the matching Impl getter. Nothing is cached at this level, so
 * every call reaches the Impl's shared static key again. Only some Impl getters have static forms
 * here; the rest are reached through flags(), get() or getFlags(), which all return the same
 * object.
 */
package unnamed;

/** Static accessors for the ConnectivityMonitor flags. */
public final class ConnectivityMonitorFlags implements ConfigProvider {

    /**
     * Must stay declared before INSTANCE: static initialisers run in textual order, so the reverse
     * order would leave INSTANCE null.
     */
    public static final ConnectivityMonitorFlags instance = new ConnectivityMonitorFlags();
    /**
     * An alias of the same object, not a second instance, so the two compare equal by identity.
     */
    public static final ConnectivityMonitorFlags INSTANCE = instance;
    public final ConnectivityMonitorFlagsApi flags() { return getFlags(); }
    @Override public final ConnectivityMonitorFlagsApi get() { return getFlags(); }
    private final ConfigProvider delegate;

    /**
     * Each construction makes a new Impl, but the Impl's keys are static, so every instance reads
     * the same keys; the first construction triggers the Impl's static block.
     */
    public ConnectivityMonitorFlags() {
        ConnectivityMonitorFlagsImpl connectivityMonitorFlagsImpl = new ConnectivityMonitorFlagsImpl();
        this.delegate = new FlagsHolder2(connectivityMonitorFlagsImpl);
    }

    /**
     * Defaults to false in the Impl, as do the Wi-Fi events, power optimiser and power optimiser
     * metrics accessors below; the state tracker defaults to true.
     */
    public static boolean isWfcRecoveryEnabled() {
        return instance.getFlags().getEnableWfcRecovery();
    }
    public static boolean isWifiEventsEnabled() {
        return instance.getFlags().getEnableWifiEvents();
    }

    public static boolean isWifiPowerOptimiserEnabled() {
        return instance.getFlags().getEnableWifiPowerOptimiser();
    }
    public static boolean isWifiPowerOptimiserMetricsEnabled() {
        return instance.getFlags().getEnableWifiPowerOptimiserMetrics();
    }

    public static boolean isWifiStateTrackerEnabled() {
        return instance.getFlags().getEnableWifiStateTracker();
    }

    public static boolean isTelephonyMonitorEnabled() {
        return instance.getFlags().getEnableTelephonyMonitor();
    }

    /**
     * Default 28800000, which is eight hours if read as milliseconds as the name says.
     */
    public static long getDatastallMonitorPushPeriodMillis() {
        return instance.getFlags().getDatastallMonitorPushPeriodMillis();
    }

    /**
     * Returns a long stage number, default 2, even though the Impl getter and its key begin with
     * enable.
     */
    public static long getTcpdumpStartStage() {
        return instance.getFlags().getEnableTcpdumpStartStage();
    }

    /**
     * Default 60; the key name gives no unit.
     */
    public static long getModemTrafficMonitorTimer() {
        return instance.getFlags().getModemTrafficMonitorTimer();
    }
    public static long getPersonalisedMetricsPageLimit() {
        return instance.getFlags().getPersonalisedMetricsPageLimit();
    }
    public static long getUserGroupIdentifier() {
        return instance.getFlags().getUserGroupIdentifier();
    }
    /**
     * Defaults are -76 here and -78 for modem on, so the off value is 2 higher; the in-call pair
     * has no static accessor.
     */
    public static long getWifiIdleRssiForModemOff() {
        return instance.getFlags().getWifiIdleRssiForModemOff();
    }
    public static long getWifiIdleRssiForModemOn() {
        return instance.getFlags().getWifiIdleRssiForModemOn();
    }
    /**
     * Reads the broadcast_receivers_enable key, default true; the Impl getter's name differs from
     * this method's, so search by the getter when tracing.
     */
    public static boolean isBroadcastReceiversEnabled() {
        return instance.getFlags().getBroadcastReceiversEnable();
    }
    public static boolean isDetectDataServiceEnabled() {
        return instance.getFlags().getDetectDataService();
    }
    public static boolean isDetectImsRegistrationEnabled() {
        return instance.getFlags().getDetectImsRegistration();
    }
    public static boolean isDetectWfcRegistrationEnabled() {
        return instance.getFlags().getDetectWfcRegistration();
    }
    public static boolean isApmUpdateFromControllerEnabled() {
        return instance.getFlags().getEnableApmUpdateFromController();
    }
    /**
     * The defaults are false from here through isMdAppDataUsageEnabled; the three detect accessors
     * and the APM accessor above default to true.
     */
    public static boolean isDiagIssueDetectorEnabled() {
        return instance.getFlags().getEnableDiagIssueDetector();
    }
    public static boolean isLocalLinkDegradationCheckEnabled() {
        return instance.getFlags().getEnableLocalLinkDegradationCheck();
    }
    public static boolean isLocalLinkDegradationNotificationEnabled() {
        return instance.getFlags().getEnableLocalLinkDegradationNotification();
    }
    public static boolean isMarginalCoverageDisconnectMessageEnabled() {
        return instance.getFlags().getEnableMarginalCoverageDisconnectMessage();
    }
    public static boolean isMdAppDataUsageEnabled() {
        return instance.getFlags().getEnableMdAppDataUsage();
    }
    public static boolean isPersonalisedMetricsEnabled() {
        return instance.getFlags().getEnablePersonalisedMetrics();
    }
    public static boolean isPmsValidationStatusEnabled() {
        return instance.getFlags().getEnablePmsValidationStatus();
    }
    public static boolean isScenarioBasedLoggingEnabled() {
        return instance.getFlags().getEnableScenarioBasedLogging();
    }
    /**
     * Both settings observer switches default to true and read separate keys, so turning one off
     * leaves the other as it is.
     */
    public static boolean isSettingsObserverEnabled() {
        return instance.getFlags().getEnableSettingsObserver();
    }
    public static boolean isSettingsObserverForAllActiveSubsEnabled() {
        return instance.getFlags().getEnableSettingsObserverForAllActiveSubs();
    }
    public static boolean isTcpdumpEnabled() {
        return instance.getFlags().getEnableTcpdump();
    }
    /**
     * Reads only the first telecomm events key; the v2 key is reached through getFlags().
     */
    public static boolean isTelecommEventsLoggingEnabled() {
        return instance.getFlags().getEnableTelecommEventsLogging();
    }
    public static boolean isCallQualityListenerEnabled() {
        return instance.getFlags().getEnableCallQualityListener();
    }
    /**
     * Any delegate other than a FlagsHolder2 around an Impl would make every accessor above throw
     * ClassCastException.
     */
    @Override
    public final ConnectivityMonitorFlagsApi getFlags() {
        return (ConnectivityMonitorFlagsApi) ((FlagsHolder2) this.delegate).flags;
    }
}
