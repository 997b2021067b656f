/*
 * Holds one shared instance that wraps a ConnectivityMonitorFlags2 in a ConfigHolderImpl and
 * exposes ConnectivityMonitor settings through static methods. Each static method reads
 * INSTANCE.get() afresh and calls the same-named ConnectivityMonitorConfig getter, except
 * isConnectivityMonitorEnabled, which reuses getTelephonyMonitorEnable. No value is cached here,
 * so callers see whatever the holder's value field carries at call time.
 */
package unnamed;

public final class FeatureFlags2 implements ConfigHolder2 {
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    /**
     * A second name for the same object. Static initializers run in textual order, so INSTANCE is
     * already set when this copies it.
     */
    public static final FeatureFlags2 instance = INSTANCE;
    /**
     * getFlags and current are plain aliases of get and return the same cast value.
     */
    public final ConnectivityMonitorConfig getFlags() { return get(); }
    public final ConnectivityMonitorConfig current() { return get(); }
    /**
     * Assigned only in the constructor and never replaced, so the cast in get always targets the
     * ConfigHolderImpl built there.
     */
    private final ConfigHolder2 provider;

    public FeatureFlags2() {
        ConnectivityMonitorFlags2 connectivityMonitorFlags2 = new ConnectivityMonitorFlags2();
        this.provider = new ConfigHolderImpl(connectivityMonitorFlags2);
    }

    /**
     * Makes the same call as isConnectivityMonitorEnabled below; the two can only diverge if one
     * of their bodies is changed.
     */
    public static boolean getTelephonyMonitorEnable() {
        return INSTANCE.get().getTelephonyMonitorEnable();
    }

    /**
     * The same switch under the name the flag-update and controller code use: it decides whether
     * the connectivity monitor service runs (ConnectivityMonitor__telephony_monitor_enable).
     */
    public static boolean isConnectivityMonitorEnabled() {
        return INSTANCE.get().getTelephonyMonitorEnable();
    }

    /**
     * Returned unconverted; the Millis in the name is the only unit hint.
     */
    public static long getDatastallMonitorPushPeriodMillis() {
        return INSTANCE.get().getDatastallMonitorPushPeriodMillis();
    }

    public static long getTcpdumpStartStage() {
        return INSTANCE.get().getTcpdumpStartStage();
    }

    public static long getModemTrafficMonitorTimer() {
        return INSTANCE.get().getModemTrafficMonitorTimer();
    }

    public static long getUserGroupIdentifier() {
        return INSTANCE.get().getUserGroupIdentifier();
    }

    /**
     * The off and on thresholds are separate keys read through separate getters; nothing here
     * relates one to the other.
     */
    public static long getWifiIdleRssiForModemOff() {
        return INSTANCE.get().getWifiIdleRssiForModemOff();
    }

    public static long getWifiIdleRssiForModemOn() {
        return INSTANCE.get().getWifiIdleRssiForModemOn();
    }

    public static boolean getBroadcastReceiversEnable() {
        return INSTANCE.get().getBroadcastReceiversEnable();
    }

    public static boolean getDetectDataService() {
        return INSTANCE.get().getDetectDataService();
    }

    public static boolean getDetectImsRegistration() {
        return INSTANCE.get().getDetectImsRegistration();
    }

    public static boolean getDetectWfcRegistration() {
        return INSTANCE.get().getDetectWfcRegistration();
    }

    public static boolean getEnableDiagIssueDetector() {
        return INSTANCE.get().getEnableDiagIssueDetector();
    }

    public static boolean getEnableLocalLinkDegradationCheck() {
        return INSTANCE.get().getEnableLocalLinkDegradationCheck();
    }

    public static boolean getEnableLocalLinkDegradationNotification() {
        return INSTANCE.get().getEnableLocalLinkDegradationNotification();
    }

    public static boolean getEnableMarginalCoverageDisconnectMessage() {
        return INSTANCE.get().getEnableMarginalCoverageDisconnectMessage();
    }

    public static boolean getEnableMdAppDataUsage() {
        return INSTANCE.get().getEnableMdAppDataUsage();
    }

    public static boolean getEnablePersonalisedMetrics() {
        return INSTANCE.get().getEnablePersonalisedMetrics();
    }

    public static boolean getEnableScenarioBasedLogging() {
        return INSTANCE.get().getEnableScenarioBasedLogging();
    }

    public static boolean getEnableSettingsObserver() {
        return INSTANCE.get().getEnableSettingsObserver();
    }

    public static boolean getEnableTcpdump() {
        return INSTANCE.get().getEnableTcpdump();
    }

    public static boolean getEnableTelecommEventsLogging() {
        return INSTANCE.get().getEnableTelecommEventsLogging();
    }

    public static boolean getEnableWfcRecovery() {
        return INSTANCE.get().getEnableWfcRecovery();
    }

    public static boolean getEnableWifiEvents() {
        return INSTANCE.get().getEnableWifiEvents();
    }

    public static boolean getEnableWifiPowerOptimiser() {
        return INSTANCE.get().getEnableWifiPowerOptimiser();
    }

    public static boolean getEnableWifiPowerOptimiserMetrics() {
        return INSTANCE.get().getEnableWifiPowerOptimiserMetrics();
    }

    @Override // ConfigHolder2
    public final ConnectivityMonitorConfig get() {
        // The cast to ConnectivityMonitorConfig holds only if the holder's value implements that
        // interface.
        return (ConnectivityMonitorConfig) ((ConfigHolderImpl) this.provider).value;
    }
}
