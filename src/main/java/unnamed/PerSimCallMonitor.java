/*
 * Tracks call-related state for one subscription and reports it to a call health service. The
 * constructor seeds the latest signal strength and Wi-Fi RSSI, and SignalStrengthCallback and
 * WifiCallback keep these two volatile fields current once SwitchingFunction registers them.
 * buildCallStats starts a ConnectivityReport builder with time, event code, subscription and
 * carrier. logCallStats adds a fresh settings snapshot, the CallTimingState counters and the
 * access network, then builds the report and sends its bytes through CallHealthServiceBinder. Bind
 * and delivery failures are logged and not thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.time.InstantSource;

import java.util.concurrent.Executor;

public final class PerSimCallMonitor {
    /**
     * Shared with WifiCallback, which logs each RSSI update through it.
     */
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PerSimPcmEventTracker");
    private final InstantSource clock;
    public final ConnectivityManager connectivityManager;
    public final Executor executor;
    private final CallDropHandler settings;
    /**
     * SignalStrengthCallback overwrites this from the callback executor, so it is volatile; it
     * starts as the value read in the constructor.
     */
    public volatile SignalStrength signalStrength;
    public final SignalStrengthCallback signalStrengthCallback = new SignalStrengthCallback(this);
    private final CallHealthServiceBinder writer;
    public final WifiCallback wifiCallback = new WifiCallback(this);
    public final WifiManager wifiManager;
    /**
     * Last known Wi-Fi RSSI. It is null when no connection info existed at construction or after
     * WifiCallback.onLost, and each Wi-Fi capability change overwrites it.
     */
    public volatile Integer wifiRssi;
    /**
     * Counters read by logCallStats: state goes to failureCount, previousState to successCount and
     * duration to endTime.
     */
    public final CallTimingState stats = new CallTimingState();
    private final int subscriptionId;
    private final SnapshotBuilder snapshotBuilder;
    public final TelephonyManager telephonyManager;

    public PerSimCallMonitor(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager, int subscriptionId, TelephonyManager telephonyManager, CallDropHandler callDropHandler, CallHealthServiceBinder callHealthServiceBinder, InstantSource instantSource, Executor executor) {
        this.subscriptionId = subscriptionId;
        this.telephonyManager = telephonyManager;
        this.writer = callHealthServiceBinder;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        this.clock = instantSource;
        this.settings = callDropHandler;
        this.executor = executor;
        // Initial readings give the fields a value before the first callback arrives; a null
        // WifiInfo leaves wifiRssi null.
        this.signalStrength = telephonyManager.getSignalStrength();
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo != null) {
            this.wifiRssi = Integer.valueOf(connectionInfo.getRssi());
        }
        // Holds the context, handler, telephony manager and subscription, so logCallStats reads
        // the settings at report time rather than at construction.
        this.snapshotBuilder = new SnapshotBuilder(context, callDropHandler, telephonyManager, subscriptionId);
    }

    /**
     * Maps levels 1 to 4 to POOR, AVERAGE, GOOD and EXCELLENT. Every other value, including 0 and
     * negatives, also gives POOR: 3 gives GOOD and 7 gives POOR.
     */
    static SignalLevel signalLevelFor(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? SignalLevel.SIGNAL_LEVEL_POOR : SignalLevel.SIGNAL_LEVEL_EXCELLENT;
                }
                return SignalLevel.SIGNAL_LEVEL_GOOD;
            }
            return SignalLevel.SIGNAL_LEVEL_AVERAGE;
        }
        return SignalLevel.SIGNAL_LEVEL_POOR;
    }

    /**
     * Takes a builder, such as one from buildCallStats, then completes and sends it; a failed bind
     * or remote call ends only in a log entry.
     */
    public final void logCallStats(ProtoBuilder builder) {
        SnapshotBuilder snapshotBuilder = this.snapshotBuilder;
        ContentResolver contentResolver = ((Context) snapshotBuilder.context).getContentResolver();
        // Airplane mode counts as on for any non-zero global setting and as off when the setting
        // is absent.
        boolean airplaneModeOn = Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0;
        int simState = ((TelephonyManager) snapshotBuilder.telephonyManager).getSimState();
        int snapshotSubscriptionId = snapshotBuilder.subscriptionId;
        boolean isVoWifiSettingEnabled = ((CallDropHandler) snapshotBuilder.callDropHandler).isVoWifiSettingEnabled(snapshotSubscriptionId);
        boolean isAdvancedCallingEnabled = ((CallDropHandler) snapshotBuilder.callDropHandler).isAdvancedCallingEnabled(snapshotSubscriptionId);
        WifiCallingPreference wfcPreference = SnapshotBuilder.toWfcPreference(((CallDropHandler) snapshotBuilder.callDropHandler).getVoWifiMode(snapshotSubscriptionId));
        WifiCallingPreference wfcRoamingPreference = SnapshotBuilder.toWfcPreference(((CallDropHandler) snapshotBuilder.callDropHandler).getVoWifiRoamingMode(snapshotSubscriptionId));
        // A SIM state other than 5 (TelephonyManager.SIM_STATE_READY) marks the SIM unavailable,
        // so absent, locked and not-yet-ready SIMs all count.
        CallSettingsSnapshot callSettingsSnapshot = new CallSettingsSnapshot(airplaneModeOn, simState != 5, isVoWifiSettingEnabled, isAdvancedCallingEnabled, wfcPreference, wfcRoamingPreference);
        boolean airplaneModeEnabled = callSettingsSnapshot.airplaneModeEnabled;
        // Every field write below follows the same steps: make builder.message writable if it is
        // not, cast it, set the field, then OR its presence bit into bitField0_ or bitField1_.
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        MessageType messagetype = builder.message;
        ConnectivityReport connectivityReport = (ConnectivityReport) messagetype;
        ConnectivityReport connectivityReport2 = ConnectivityReport.DEFAULT_INSTANCE;
        // Bits 27 to 30 of bitField0_ (134217728 is 1 << 27) mark the four booleans, stored in
        // order in airplaneMode, dataSaver, backgroundRestricted and batteryOptimized;
        // Integer.MIN_VALUE sets bit 31 for the home preference.
        connectivityReport.bitField0_ |= 134217728;
        connectivityReport.airplaneMode = airplaneModeEnabled;
        boolean simUnavailable = callSettingsSnapshot.simUnavailable;
        if (!messagetype.isWritable()) {
            builder.makeWritable();
        }
        MessageType messagetype2 = builder.message;
        ConnectivityReport connectivityReport3 = (ConnectivityReport) messagetype2;
        connectivityReport3.bitField0_ |= 268435456;
        connectivityReport3.dataSaver = simUnavailable;
        boolean wfcEnabled = callSettingsSnapshot.wfcEnabled;
        if (!messagetype2.isWritable()) {
            builder.makeWritable();
        }
        MessageType messagetype3 = builder.message;
        ConnectivityReport connectivityReport4 = (ConnectivityReport) messagetype3;
        connectivityReport4.bitField0_ |= 536870912;
        connectivityReport4.backgroundRestricted = wfcEnabled;
        boolean volteEnabled = callSettingsSnapshot.volteEnabled;
        if (!messagetype3.isWritable()) {
            builder.makeWritable();
        }
        MessageType messagetype4 = builder.message;
        ConnectivityReport connectivityReport5 = (ConnectivityReport) messagetype4;
        connectivityReport5.bitField0_ |= 1073741824;
        connectivityReport5.batteryOptimized = volteEnabled;
        WifiCallingPreference wifiCallingPreference = callSettingsSnapshot.wfcPreference;
        if (!messagetype4.isWritable()) {
            builder.makeWritable();
        }
        ConnectivityReport connectivityReport6 = (ConnectivityReport) builder.message;
        // getNumber is called on both preferences, so the snapshot must hold non-null ones at this
        // point.
        connectivityReport6.networkTypeCode = wifiCallingPreference.getNumber();
        connectivityReport6.bitField0_ |= Integer.MIN_VALUE;
        WifiCallingPreference wifiCallingPreference2 = callSettingsSnapshot.wfcRoamingPreference;
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        ConnectivityReport connectivityReport7 = (ConnectivityReport) builder.message;
        connectivityReport7.connectionCount = wifiCallingPreference2.getNumber();
        // In bitField1_, the values 1, 2, 4, 8 and 16 mark the roaming preference, the two
        // counters, the end time and the access network.
        connectivityReport7.bitField1_ |= 1;
        CallTimingState callTimingState = this.stats;
        int failureCount = callTimingState.state;
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        ConnectivityReport connectivityReport8 = (ConnectivityReport) builder.message;
        // Both counters pass through ErrorLogger.encodeCount before they are stored.
        connectivityReport8.failureCount = ErrorLogger.encodeCount(failureCount);
        connectivityReport8.bitField1_ |= 2;
        int successCount = callTimingState.previousState;
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        ConnectivityReport connectivityReport9 = (ConnectivityReport) builder.message;
        connectivityReport9.successCount = ErrorLogger.encodeCount(successCount);
        connectivityReport9.bitField1_ |= 4;
        DebounceWindow debounceWindow = StringUtils.toDebounceWindow(callTimingState.duration);
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        ConnectivityReport connectivityReport10 = (ConnectivityReport) builder.message;
        // getClass() throws NullPointerException if the converted window is null, so a null never
        // reaches the report.
        debounceWindow.getClass();
        connectivityReport10.endTime = debounceWindow;
        connectivityReport10.bitField1_ |= 8;
        // If the handler reports LTE available for this subscription, the access network is
        // recorded as ACCESS_NETWORK_WIFI; otherwise MetricEvent derives it from the current voice
        // network type.
        AccessNetworkType accessNetworkType = this.settings.isLteAvailable(this.subscriptionId) ? AccessNetworkType.ACCESS_NETWORK_WIFI : MetricEvent.accessNetworkForNetworkType(this.telephonyManager.getVoiceNetworkType());
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        MessageType messagetype5 = builder.message;
        ConnectivityReport connectivityReport11 = (ConnectivityReport) messagetype5;
        connectivityReport11.retryBudget = accessNetworkType.getNumber();
        connectivityReport11.bitField1_ |= 16;
        CallHealthServiceBinder callHealthServiceBinder = this.writer;
        // The report is built before binding, so its contents reflect this call even if the bind
        // check that follows drops it.
        ConnectivityReport connectivityReport12 = (ConnectivityReport) builder.buildMessage();
        // A bind is attempted on every call; the bound flag is then read under the binder's lock,
        // and an unbound service ends the method with a warning.
        callHealthServiceBinder.bindToCallHealthService();
        synchronized (callHealthServiceBinder.lock) {
            if (!callHealthServiceBinder.bound.get()) {
                ((LogRecord) ((LogRecord) CallHealthServiceBinder.LOGGER.warning()).withSite("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PcmDatabaseWriter", "logPersonalisedCallStats", 135, "PcmDatabaseWriter.java")).logMessage("CallHealthService not bound after reattempt, cannot log stats");
                return;
            }
        }
        // The service handle is read after the lock is released and may still be null, so it gets
        // its own check.
        ICallHealthService callHealthApi = (ICallHealthService) callHealthServiceBinder.connectionHolder.get();
        if (callHealthApi == null) {
            ((LogRecord) ((LogRecord) CallHealthServiceBinder.LOGGER.warning()).withSite("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PcmDatabaseWriter", "logPersonalisedCallStats", 143, "PcmDatabaseWriter.java")).logMessage("CallHealthService not bound, cannot log stats");
            return;
        }
        try {
            // Sends the serialized report; a RemoteException is logged with its cause and not
            // rethrown to the caller.
            callHealthApi.logPersonalisedCallStats(connectivityReport12.toByteArray());
        } catch (RemoteException e) {
            ErrorLogger.logFailure(CallHealthServiceBinder.LOGGER.error(), "Failed to log personalised call stats", "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PcmDatabaseWriter", "logPersonalisedCallStats", '\u0095', "PcmDatabaseWriter.java", e);
        }
    }

    /**
     * Starts a ConnectivityReport builder holding the clock instant, the encoded event code, the
     * subscription id, the SIM carrier id and the handler's per-carrier Wi-Fi calling flag, which
     * set bits 1, 2, 4, 8 and 16 of bitField0_. The builder is returned unbuilt so more fields can
     * be added, as logCallStats does with bits outside these five.
     */
    public final ProtoBuilder buildCallStats(int i) {
        ProtoBuilder builder = ConnectivityReport.DEFAULT_INSTANCE.createBuilder();
        // The time comes from the injected InstantSource, not the system clock, and the getClass()
        // below rejects a null timestamp.
        ProtoTimestamp timestamp = StringUtils.toProtoTimestamp(this.clock.instant());
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        MessageType messagetype = builder.message;
        ConnectivityReport connectivityReport = (ConnectivityReport) messagetype;
        timestamp.getClass();
        connectivityReport.dnsServer = timestamp;
        connectivityReport.bitField0_ |= 1;
        if (!messagetype.isWritable()) {
            builder.makeWritable();
        }
        ConnectivityReport connectivityReport2 = (ConnectivityReport) builder.message;
        // The argument is not stored as given; ErrorLogger.encodeEvent converts it first.
        connectivityReport2.routeCount = ErrorLogger.encodeEvent(i);
        connectivityReport2.bitField0_ |= 2;
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        int monitoredSubscriptionId = this.subscriptionId;
        ConnectivityReport connectivityReport3 = (ConnectivityReport) builder.message;
        connectivityReport3.bitField0_ |= 4;
        connectivityReport3.packetCount = monitoredSubscriptionId;
        TelephonyManager telephonyManager = this.telephonyManager;
        int simCarrierId = telephonyManager.getSimCarrierId();
        if (!builder.message.isWritable()) {
            builder.makeWritable();
        }
        MessageType messagetype2 = builder.message;
        ConnectivityReport connectivityReport4 = (ConnectivityReport) messagetype2;
        connectivityReport4.bitField0_ |= 8;
        connectivityReport4.errorCount = simCarrierId;
        if (!messagetype2.isWritable()) {
            builder.makeWritable();
        }
        CallDropHandler callDropHandler = this.settings;
        ConnectivityReport connectivityReport5 = (ConnectivityReport) builder.message;
        connectivityReport5.bitField0_ |= 16;
        connectivityReport5.ipv6Enabled = callDropHandler.isVoWifiEnabledForCarrier(monitoredSubscriptionId);
        return builder;
    }
}
