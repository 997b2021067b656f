/*
 * Receives connectivity monitor callbacks and system signals, and turns the few it acts on into
 * tasks on one executor. The constructor wraps the given executor in a SerialExecutor, creates a
 * broadcast receiver and a network callback that both post to it, and takes a snapshot of the
 * default data subscription and the default transport. Wi-Fi availability, Wi-Fi capabilities,
 * idle state, emergency state, settings, precise data connection, service state and generic state
 * events each queue a task object tagged with a kind number; every other callback is empty. Null
 * Wi-Fi info and null event data are logged and dropped before anything is queued.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.os.PowerManager;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;

import java.util.concurrent.Executor;

/**
 * Each callback that does work only builds a task and queues it, so little work runs on the
 * caller's thread.
 */
public final class PdmEventManager implements ConnectivityMonitorListener, ImsEventSource {
    /**
     * PdmBroadcastReceiver also logs its warnings through this logger.
     */
    public static final Logger logger =
            Logger.get("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager");

    public final Context context;
    public final PdmStatsAggregator statsAggregator;
    /**
     * It is built here but not registered here; this receiver and networkCallback take effect only
     * once something registers them with the system.
     */
    public final PdmBroadcastReceiver broadcastReceiver;
    public final ConnectivityMonitorEventDispatcher eventSource;
    public final ObserverRegistry tracker;
    public final NetworkCapabilitiesListener networkCallback;
    /**
     * PdmBroadcastReceiver and NetworkCapabilitiesListener post to this same wrapper through their
     * monitor field.
     */
    public final Executor executor;
    /**
     * Either service may be null if it is absent; PdmBroadcastReceiver checks for that before it
     * queues work that needs them.
     */
    public final ConnectivityManager connectivityManager;
    public final PowerManager powerManager;
    /**
     * It is read once at construction; none of this class's callbacks update it.
     */
    public int defaultDataSubId;
    /**
     * 1 means cellular and 2 means Wi-Fi, the same codes that
     * PdmStatsAggregator.onDefaultNetworkChanged accepts.
     */
    public int defaultTransportType;

    /**
     * In this class, statsAggregator is used only by PdmBroadcastReceiver's SIM state task;
     * eventSource and tracker are only stored.
     */
    public PdmEventManager(
            Context context,
            PdmStatsAggregator statsAggregator,
            ConnectivityMonitorEventDispatcher eventSource,
            ObserverRegistry tracker,
            Executor executor) {
        this.context = context;
        this.statsAggregator = statsAggregator;
        this.eventSource = eventSource;
        this.tracker = tracker;
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.powerManager = context.getSystemService(PowerManager.class);
        this.broadcastReceiver = new PdmBroadcastReceiver(this);
        this.executor = new SerialExecutor(executor);
        this.networkCallback = new NetworkCapabilitiesListener(this);
        this.defaultDataSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        // With no active network, or no capabilities for it, caps is null and the type falls back
        // to 1; any default network without Wi-Fi transport also gets 1.
        NetworkCapabilities caps =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 2 marks a Wi-Fi default network, 1 a cellular one.
        this.defaultTransportType =
                (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        ? 2
                        : 1;
        // For example, the log shows 2 when Wi-Fi is the default network at startup.
        logger.atFine()
                .withLogSite(
                        "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager",
                        "<init>", 161, "PdmEventManager.java")
                .log("Default network transport type: %d", this.defaultTransportType);
    }

    @Override
    public void onWifiAvailable() {
        postConnectionState(ConnectionState.CONNECTION_STATE_CONNECTED);
    }

    @Override
    public void onWifiLost() {
        postConnectionState(ConnectionState.CONNECTION_STATE_DISCONNECTED);
    }

    /**
     * Wi-Fi available and Wi-Fi lost share this path; BackgroundTask2 kind 2 carries the connected
     * or disconnected state, and tasks are queued in call order.
     */
    private void postConnectionState(ConnectionState connectionState) {
        BackgroundTask2 task = new BackgroundTask2(this, connectionState, 2);
        executor.execute(task);
    }

    /**
     * Empty: this manager does not react to data connection start, and the same holds for every
     * other empty callback below.
     */
    @Override
    public void onDataConnectionStarted(
            ConnectivityMonitorEventMetadata cause,
            NetworkStateTracker underlayStateChanged) {}

    @Override
    public void onDataConnectionEnded(
            ConnectivityMonitorEventMetadata cause,
            NetworkStateTracker overlayDataBroken) {}

    @Override
    public void onDelayChanged(Duration period) {}

    @Override
    public void onScreenStateChanged(boolean hasNetwork) {}

    @Override
    public void onWifiCapabilitiesChanged(WifiInfo wifiInfo, NetworkCapabilities capabilities) {
        // Dropping a null Wi-Fi info here means the queued kind 1 task never receives null.
        if (wifiInfo == null) {
            logger.atWarning()
                    .withLogSite(
                            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager",
                            "onWifiCapabilitiesChanged", 228, "PdmEventManager.java")
                    .log("Wifi info is null, skipping onWifiCapabilitiesChanged.");
            return;
        }
        // Only the Wi-Fi info is passed on; the capabilities argument is not used.
        executor.execute(new BackgroundTask2(this, wifiInfo, 1));
    }

    @Override
    public void onIdleStateChanged(boolean underlaysAvailable) {
        // Kind 6 binds the flag to this manager; PdmStatsAggregator uses the same runnable class
        // with kinds 9 and 14, bound to trackers instead.
        DispatchRunnable2 action =
                new DispatchRunnable2(
                        this,
                        underlaysAvailable,
                        6);
        executor.execute(action);
    }

    @Override
    public void onConnected() {}

    @Override
    public void onDisconnected() {}

    @Override
    public void onStateReset() {}

    @Override
    public void onDeviceStateRefreshed() {}

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent ce) {}

    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata cause, ImsReasonInfo imsReasonInfo) {}

    @Override
    public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata cause, TelecomEventProto telecomEvent) {}

    @Override
    public void onSignalQualityChanged(
            ConnectivityMonitorEventMetadata cause,
            double score,
            int linkDirection,
            int prevSignalStrength) {}

    @Override
    public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata cause) {
        // Kind 0 of BackgroundTask2 gets the event metadata itself as its payload.
        BackgroundTask2 task = new BackgroundTask2(this, cause, 0);
        executor.execute(task);
    }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onSettingChanged(
            ConnectivityMonitorEventMetadata cause,
            DeviceSettingEventType eventType,
            Object event) {
        // The typed null only picks one of ExecutorTask's overloaded constructors, which this file
        // and NetworkCapabilitiesListener call with int[], byte[] and no array; kind 13 gets the
        // setting type and its raw event object.
        ExecutorTask task = new ExecutorTask((Object) this, (Object) eventType, event, 13, (byte[]) null);
        executor.execute(task);
    }

    @Override
    public void onPhoneStateChanged(ConnectivityMonitorEventMetadata cause, int carrierId) {}

    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata cause, int subId) {}

    @Override
    public void onRadioPowerChanged(ConnectivityMonitorEventMetadata cause, int subId) {}

    @Override
    public void onSubscriptionAdded(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onRadioLinkChanged(
            ConnectivityMonitorEventMetadata cause,
            CallDataRecord callDataRecord,
            CallDataReporter callDataReporter) {}

    @Override
    public void onPreciseDataConnectionStateChanged(
            ConnectivityMonitorEventMetadata cause, PreciseDataConnectionState dataConnectionState) {
        // Unlike most tasks here, this one carries both the connection state and its cause
        // metadata.
        final SimConnectionStateTask task =
                new SimConnectionStateTask(this, dataConnectionState, cause);
        executor.execute(task);
    }

    @Override
    public void onSignalStrengthChanged(
            ConnectivityMonitorEventMetadata cause, ParcelableRecordOne parcelableRecordOne) {}

    @Override
    public void onEvent(
            ConnectivityMonitorEventMetadata cause,
            ConnectivityEventType eventType,
            Object eventData) {
        // A null payload is logged with the event type's name and dropped, so TaskRunnable kind 5
        // never sees null data.
        if (eventData == null) {
            logger.atWarning()
                    .withLogSite(
                            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager",
                            "onConnectivityMonitorStateEvent", 291, "PdmEventManager.java")
                    .log("State event data is null for event type: %s", eventType.name());
            return;
        }
        // The task carries this manager, the event type, the data and the cause; the byte[] null
        // again only selects a constructor.
        executor.execute(
                new TaskRunnable(
                        (Object) this,
                        (Object) eventType,
                        eventData,
                        (Object) cause,
                        5,
                        (byte[]) null));
    }

    @Override
    public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onImsCapabilityChanged(
            ConnectivityMonitorEventMetadata cause,
            RegistrationCheck registrationCheck) {}

    @Override
    public void onImsCapabilityUpdated(
            ConnectivityMonitorEventMetadata cause,
            RegistrationCheck registrationCheck) {}

    @Override
    public void onRegistrationStateChanged(
            ConnectivityMonitorEventMetadata cause,
            WfcRegistrationCheck registrationCheck) {}

    /**
     * Ignored; in this class, Wi-Fi state changes are handled only through the available, lost and
     * capabilities callbacks.
     */
    @Override
    public void onWifiStateChanged(int validatedNetworks) {}

    /**
     * Ignored, so this class never refreshes defaultDataSubId when the data subscription changes.
     */
    @Override
    public void onDataSubscriptionChanged(int writePermission) {}

    @Override
    public void onImsConnectionChanged(
            ConnectivityMonitorEventMetadata cause,
            ImsRegistrationInfo imsRegistrationInfo,
            boolean isImsRegistered) {}

    @Override
    public void onCallAttributeChanged(
            ConnectivityMonitorEventMetadata cause, QnsWfcIssueInfo aware, boolean requested) {}

    @Override
    public void onCallStateUpdated(ConnectivityMonitorEventMetadata cause, QnsWfcIssueInfo qnsWfcIssueInfo) {}

    @Override
    public void onDisplayNameChanged(ConnectivityMonitorEventMetadata cause, String eriMessage) {}

    /**
     * Ignored; NetworkCapabilitiesListener queues its own kind 15 ExecutorTask for capability
     * changes.
     */
    @Override
    public void onNetworkCapabilitiesChanged(
            ConnectivityMonitorEventMetadata cause,
            NetworkCapabilities networkCapabilities) {}

    @Override
    public void onBroadcastReceived(ConnectivityMonitorEventMetadata cause, Intent intent) {}

    @Override
    public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata cause, TelecomCallRecord callRecord2) {}

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata cause, ServiceState serviceState) {

        // Kind 14 uses ExecutorTask's four-argument constructor and passes the cause and the new
        // service state.
        this.executor.execute(
                new ExecutorTask(
                        this,
                        cause,
                        serviceState,
                        14));
    }

    @Override
    public void onSubscriptionChanged(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onDataEnabledChanged(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onRegistrationRefreshed() {}

    @Override
    public void onServiceReset() {}

    @Override
    public void onNetworkReset() {}

    @Override
    public void onPreciseCallStateChanged(PreciseCallState preciseCallState) {}

    @Override
    public void onImsRegistering(
            ConnectivityMonitorEventMetadata cause,
            ImsRegistrationAttributes registrationAttributes) {}

    @Override
    public void onCellLocationChanged(
            ConnectivityMonitorEventMetadata cause,
            CallStats callStatsRecorder,
            CallStats oldCallStats,
            BandKey bandKey) {}

    @Override
    public void onNetworkChanged(ConnectivityMonitorEventMetadata cause, SimRejectCauseData reason) {}

    @Override
    public void onDataActivityChanged(ConnectivityMonitorEventMetadata cause, int level) {}

}
