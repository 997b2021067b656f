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
 * Receives connectivity monitor callbacks. Each callback that does work queues a task on one
 * shared executor. Callbacks with empty bodies ignore their events.
 */
public final class PdmEventManager implements ConnectivityMonitorListener, ImsEventSource {
    public static final Logger logger =
            Logger.get("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager");

    public final Context context;
    public final PdmStatsAggregator statsAggregator;
    public final PdmBroadcastReceiver broadcastReceiver;
    public final ConnectivityMonitorEventDispatcher eventSource;
    public final ObserverRegistry tracker;
    public final NetworkCapabilitiesListener networkCallback;
    public final Executor executor;
    public final ConnectivityManager connectivityManager;
    public final PowerManager powerManager;
    public int defaultDataSubId;
    public int defaultTransportType;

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
        // getSystemService may return null. The broadcast receiver checks for null before it
        // queues work that needs either service.
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.powerManager = context.getSystemService(PowerManager.class);
        // The receiver and the network callback read executor only when an event arrives. They
        // must not be registered before this constructor finishes.
        this.broadcastReceiver = new PdmBroadcastReceiver(this);
        // Every task from this class, its receiver and its network callback goes through this one
        // wrapped executor, never the executor passed in.
        this.executor = new SerialExecutor(executor);
        this.networkCallback = new NetworkCapabilitiesListener(this);
        // Read once here. Nothing in this class updates it afterwards.
        this.defaultDataSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        // With no active network, or no capabilities for it, caps is null and the transport type
        // falls back to 1.
        NetworkCapabilities caps =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 2 marks a Wi-Fi default network, 1 a cellular one.
        this.defaultTransportType =
                (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        ? 2
                        : 1;
        logger.atFine()
                .withLogSite(
                        "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager",
                        "<init>", 161, "PdmEventManager.java")
                .log("Default network transport type: %d", this.defaultTransportType);
    }

    @Override
    public void onWifiConnected() {
        postConnectionState(ConnectionState.CONNECTION_STATE_CONNECTED);
    }

    @Override
    public void onWifiDisconnected() {
        postConnectionState(ConnectionState.CONNECTION_STATE_DISCONNECTED);
    }

    /**
     * Connect and disconnect share one task kind. Only the state passed along differs.
     */
    private void postConnectionState(ConnectionState connectionState) {
        EventTask task = new EventTask(this, connectionState, 2);
        executor.execute(task);
    }

    /**
     * This override and the other empty ones below do nothing. Only callbacks that queue a task
     * affect anything here.
     */
    @Override
    public void onUnderlayStateChanged(
            ConnectivityMonitorEventMetadata cause,
            NetworkStateTracker underlayStateChanged) {}

    @Override
    public void onOverlayDataBroken(
            ConnectivityMonitorEventMetadata cause,
            NetworkStateTracker overlayDataBroken) {}

    @Override
    public void onPollingPeriodChanged(Duration period) {}

    @Override
    public void onNetworkAvailabilityChanged(boolean hasNetwork) {}

    @Override
    public void onWifiCapabilitiesChanged(WifiInfo wifiInfo, NetworkCapabilities capabilities) {
        // Null Wi-Fi info is logged and dropped here, so a queued task always carries non-null
        // info.
        if (wifiInfo == null) {
            logger.atWarning()
                    .withLogSite(
                            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager",
                            "onWifiCapabilitiesChanged", 228, "PdmEventManager.java")
                    .log("Wifi info is null, skipping onWifiCapabilitiesChanged.");
            return;
        }
        // The capabilities argument is not passed on. Only wifiInfo reaches the task.
        executor.execute(new EventTask(this, wifiInfo, 1));
    }

    @Override
    public void onUnderlaysAvailabilityChanged(boolean underlaysAvailable) {
        DispatchRunnable2 action =
                new DispatchRunnable2(
                        this,
                        underlaysAvailable,
                        6);
        executor.execute(action);
    }

    @Override
    public void onScreenOn() {}

    @Override
    public void onScreenOff() {}

    @Override
    public void onMonitoringStopped() {}

    @Override
    public void onMonitoringStarted() {}

    @Override
    public void onSimLoaded(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public void onCallEndKpi(CallEndKpiEvent ce) {}

    @Override
    public void onImsDisconnected(ConnectivityMonitorEventMetadata cause, ImsReasonInfo imsReasonInfo) {}

    @Override
    public void onTelecomEvent(ConnectivityMonitorEventMetadata cause, TelecomEventProto telecomEvent) {}

    @Override
    public void onLinkScoreChanged(
            ConnectivityMonitorEventMetadata cause,
            double score,
            int linkDirection,
            int prevSignalStrength) {}

    @Override
    public void onSubscriptionInfoChanged(ConnectivityMonitorEventMetadata cause) {
        // The metadata goes into the queued task as it is. It is not checked for null here.
        EventTask task = new EventTask(this, cause, 0);
        executor.execute(task);
    }

    @Override
    public void onCallEnded(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onDeviceSettingEvent(
            ConnectivityMonitorEventMetadata cause,
            DeviceSettingEventType eventType,
            Object event) {
        ExecutorTask task = new ExecutorTask((Object) this, (Object) eventType, event, 13, (byte[]) null);
        executor.execute(task);
    }

    @Override
    public void onCarrierIdChanged(ConnectivityMonitorEventMetadata cause, int carrierId) {}

    @Override
    public void onSubscriptionIdChanged(ConnectivityMonitorEventMetadata cause, int subId) {}

    @Override
    public void onDefaultSubscriptionChanged(ConnectivityMonitorEventMetadata cause, int subId) {}

    @Override
    public void onCallStarted(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onCallDataRecord(
            ConnectivityMonitorEventMetadata cause,
            CallDataRecord callDataRecord,
            CallDataReporter callDataReporter) {}

    @Override
    public void onPreciseDataConnectionStateChanged(
            ConnectivityMonitorEventMetadata cause, PreciseDataConnectionState dataConnectionState) {
        // The task carries both the connection state and its cause, so the cause stays paired with
        // the state once it runs later.
        final SimConnectionStateTask task =
                new SimConnectionStateTask(this, dataConnectionState, cause);
        executor.execute(task);
    }

    @Override
    public void onParcelableRecord(
            ConnectivityMonitorEventMetadata cause, ParcelableRecordOne parcelableRecordOne) {}

    @Override
    public void onConnectivityMonitorStateEvent(
            ConnectivityMonitorEventMetadata cause,
            ConnectivityEventType eventType,
            Object eventData) {
        // Events without data are logged with their type and dropped, so every queued task carries
        // data.
        if (eventData == null) {
            logger.atWarning()
                    .withLogSite(
                            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager",
                            "onConnectivityMonitorStateEvent", 291, "PdmEventManager.java")
                    .log("State event data is null for event type: %s", eventType.name());
            return;
        }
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
    public void onImsDeregistered(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onRegistrationCheckPassed(
            ConnectivityMonitorEventMetadata cause,
            RegistrationCheck registrationCheck) {}

    @Override
    public void onRegistrationCheckFailed(
            ConnectivityMonitorEventMetadata cause,
            RegistrationCheck registrationCheck) {}

    @Override
    public void onWfcRegistrationCheck(
            ConnectivityMonitorEventMetadata cause,
            WfcRegistrationCheck registrationCheck) {}

    @Override
    public void onValidatedNetworksChanged(int validatedNetworks) {}

    @Override
    public void onWritePermissionChanged(int writePermission) {}

    @Override
    public void onImsRegistrationChanged(
            ConnectivityMonitorEventMetadata cause,
            ImsRegistrationInfo imsRegistrationInfo,
            boolean isImsRegistered) {}

    @Override
    public void onWfcIssueRequested(
            ConnectivityMonitorEventMetadata cause, QnsWfcIssueInfo aware, boolean requested) {}

    @Override
    public void onWfcIssue(ConnectivityMonitorEventMetadata cause, QnsWfcIssueInfo qnsWfcIssueInfo) {}

    @Override
    public void onEriTextChanged(ConnectivityMonitorEventMetadata cause, String eriMessage) {}

    @Override
    public void onCellularCapabilitiesChanged(
            ConnectivityMonitorEventMetadata cause,
            NetworkCapabilities networkCapabilities) {}

    @Override
    public void onIntentReceived(ConnectivityMonitorEventMetadata cause, Intent intent) {}

    @Override
    public void onCallRecord(ConnectivityMonitorEventMetadata cause, CallRecord2 callRecord2) {}

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata cause, ServiceState serviceState) {

        // The cause and the service state travel together in one task. Neither is null-checked
        // here.
        this.executor.execute(
                new ExecutorTask(
                        this,
                        cause,
                        serviceState,
                        14));
    }

    @Override
    public void onDataStallDetected(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onCellularDataDisabled(ConnectivityMonitorEventMetadata cause) {}

    @Override
    public void onBootCompleted() {}

    @Override
    public void onUserUnlocked() {}

    @Override
    public void onShutdown() {}

    @Override
    public void onPreciseCallStateChanged(PreciseCallState preciseCallState) {}

    @Override
    public void onImsRegistrationAttributesChanged(
            ConnectivityMonitorEventMetadata cause,
            ImsRegistrationAttributes registrationAttributes) {}

    @Override
    public void onCallStatsUpdated(
            ConnectivityMonitorEventMetadata cause,
            CallStats callStatsRecorder,
            CallStats oldCallStats,
            BandKey bandKey) {}

    @Override
    public void onSimRejected(ConnectivityMonitorEventMetadata cause, EnlSimRejectCause reason) {}

    @Override
    public void onSignalLevelChanged(ConnectivityMonitorEventMetadata cause, int level) {}

}
