/*
 * Turns WFC notification and toggle events into OverlayStatus records and dispatches each one as a
 * log intent through SconeUtil. A sent notification first loads stored stats from dataStore
 * asynchronously and finishes in WfcMetricsCallback. A not-sent notification is built and
 * dispatched at once with zero delay. A user toggle-on that follows a status-1 notification starts
 * another load that finishes in WfcEventCallback. The recommendation and recovery callbacks and
 * every ConnectivityMonitorListener callback here are empty, so those events produce no record.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class WfcMetricsHandler implements WfcStatusListener, ConnectivityMonitorListener {
    /**
     * Set only when a status-1 notification is sent, and nothing in this class clears it, so every
     * later toggle-on starts a follow-up load.
     */
    public boolean notificationSent = false;
    private final FileGroupStore2 dataStore;
    public final Context context;
    /**
     * Read once from the RelayMetricsPullFlags values at construction, so a later flag change does
     * not reach this instance.
     */
    public final long pullDelay;
    private final TelephonyManager telephonyManager;
    /**
     * Most recent OverlayStatus built by onWfcNotificationNotSent or WfcMetricsCallback, written
     * on whichever thread runs them.
     */
    public OverlayStatus lastStatus;

    public WfcMetricsHandler(final Context context, final FileGroupStore2 dataStore, final TelephonyManager telephonyManager) {
        this.context = context;
        this.dataStore = dataStore;
        this.telephonyManager = telephonyManager;
        this.pullDelay = RelayMetricsPullFlags.INSTANCE.getValues().pullDelay();
    }

    /**
     * Recommended-status changes produce no record.
     */
    @Override
    public void onWfcRecommendedStatusChanged(final int subscriptionId, final boolean isRecommended, final boolean wfcEnabledByUser) {
    }

    @Override
    public void onWfcToggled(final int subscriptionId, final boolean isWfcEnabledByUser) {
        Log.i("WfcAssistanceMetricsHandler", "onWfcToggled: " + isWfcEnabledByUser);
        // Both conditions are required: turning WFC off, or turning it on before any status-1
        // notification, logs nothing; otherwise the result arrives in WfcEventCallback with kind
        // 2.
        if (isWfcEnabledByUser && this.notificationSent) {
            Futures.addCallback(this.dataStore.getData(), new WfcEventCallback(this,
                    subscriptionId, 2), DirectExecutor.INSTANCE);
        }

    }

    @Override
    public void onWfcNotificationNotSent(final int subscriptionId, final int wfcStatus) {
        Log.i("WfcAssistanceMetricsHandler", "onWfcNotificationNotSent: ".concat(
                ModemConfigUtil.getWfcStatusName(wfcStatus)));
        // No stored stats are read here: the delay is 0 and use case 3 marks a not-sent record,
        // and the record is built and dispatched on the calling thread.
        OverlayStatus overlayStatus = this.buildStatus(subscriptionId, wfcStatus, 0L, 3);
        lastStatus = overlayStatus;
        Intent buildLogIntent = SconeUtil.buildLogIntent(overlayStatus);
        SconeUtil.dispatchLogIntent(this.context, buildLogIntent);
    }

    @Override
    public void onWfcNotificationSent(int subscriptionId, int wfcStatus) {
        Log.i("WfcAssistanceMetricsHandler", "onWfcNotificationSent: ".concat(
                ModemConfigUtil.getWfcStatusName(wfcStatus)));
        // Only status 1 arms the toggle follow-up in onWfcToggled; notifications with any other
        // status are still logged below.
        if (wfcStatus == 1) {
            this.notificationSent = true;
        }

        // wfcStatus becomes the callback's kind, which decides whether the summary block (kind 2)
        // or the stats block (any other kind) of the loaded log is timed.
        WfcMetricsCallback metricsCallback = new WfcMetricsCallback(this, subscriptionId, wfcStatus);
        ListenableFuture data = dataStore.getData();
        Futures.addCallback(data, metricsCallback, DirectExecutor.INSTANCE);
    }

    /**
     * The three recovery callbacks are accepted but record nothing.
     */
    @Override
    public final void onWfcRecoveryFailed(final int subscriptionId) {
    }

    @Override
    public final void onWfcRecoverySuccessful(final int subscriptionId) {
    }

    @Override
    public final void onWfcRecoveryStarted(final int subscriptionId) {
    }

    /**
     * Every ConnectivityMonitorListener callback from here down to onSubscriptionSelected is
     * empty; this handler reacts only to the WFC status events above.
     */
    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    @Override
    public void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadataWrapper,
                                             QnsWfcIssueInfo info, boolean degrade) {

    }

    @Override
    public void onEmergencyCallEvent(final ConnectivityMonitorEventMetadata metadataWrapper,
                                       final TelecomEventProto audioEventMessage) {
    }

    @Override
    public void onSubscriptionChanged(final ConnectivityMonitorEventMetadata monitorEventMetadataWrapper) {
    }

    @Override
    public void onDisconnectCauseChanged(final ConnectivityMonitorEventMetadata metadataWrapper,
                                   final TelecomCallRecord callData) {
    }

    @Override
    public void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata,
                                        QnsWfcIssueInfo info) {
    }

    @Override
    public void onIdleStateChanged(final boolean isEnabled) {
    }

    @Override
    public void onStateReset() {

    }

    @Override
    public void onDeviceStateRefreshed() {

    }

    @Override
    public void onNetworkReset() {

    }

    @Override
    public void onDataSubscriptionChanged(final int isOn) {

    }

    @Override
    public void onWifiStateChanged(final int subscriptionId) {
    }

    @Override
    public void onRadioPowerChanged(final ConnectivityMonitorEventMetadata metadata, final int callData) {
    }

    @Override
    public void onSignalStrengthChanged(final ConnectivityMonitorEventMetadata monitorEventMetadataWrapper,
                               final ParcelableRecordOne event) {

    }

    @Override
    public void onEvent(final ConnectivityMonitorEventMetadata metadata, final ConnectivityEventType ev,
                                final Object args) {
    }

    @Override
    public void onSettingChanged(final ConnectivityMonitorEventMetadata metadata,
                                        final DeviceSettingEventType ev, final Object arg) {
    }

    @Override
    public void onSubscriptionDeactivated(final ConnectivityMonitorEventMetadata monitorEventMetadataWrapper) {
    }

    @Override
    public void onPhoneStateChanged(final ConnectivityMonitorEventMetadata metadata,
                                         final int cause) {
    }

    @Override
    public void onImsRegistered(final ConnectivityMonitorEventMetadata metadata,
                                     final int networkType) {
    }

    @Override
    public void onEmergencyStateChanged(final ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onSimStateChanged(final ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onImsRegistering(final ConnectivityMonitorEventMetadata metadata,
                                                   final ImsRegistrationAttributes info) {
    }

    @Override
    public void onImsCapabilityChanged(final ConnectivityMonitorEventMetadata metadata,
                                       final RegistrationCheck check) {
    }

    @Override
    public void onImsConnectionChanged(final ConnectivityMonitorEventMetadata metadata,
                                            final ImsRegistrationInfo state, final boolean isCaching) {
    }

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata metadataWrapper,
                                      ServiceState state) {
    }

    @Override
    public void onImsCapabilityUpdated(final ConnectivityMonitorEventMetadata metadata, final RegistrationCheck check) {
    }

    @Override
    public void onRadioLinkChanged(final ConnectivityMonitorEventMetadata metadata,
                                             final CallDataRecord callData, final CallDataReporter reporter) {
    }

    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata metadataWrapper,
                                         ImsReasonInfo disconnectCause) {
    }

    @Override
    public void onDataConnectionEnded(final ConnectivityMonitorEventMetadata metadata, final NetworkStateTracker newState) {
    }

    @Override
    public void onNetworkChanged(final ConnectivityMonitorEventMetadata metadata,
                                                final SimRejectCauseData state) {
    }

    @Override
    public void onPreciseDataConnectionStateChanged(final ConnectivityMonitorEventMetadata metadata,
                                               final PreciseDataConnectionState state) {
    }

    @Override
    public void onDataConnectionStarted(
            ConnectivityMonitorEventMetadata metadata, NetworkStateTracker info) {

    }

    @Override
    public void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String action) {

    }

    @Override
    public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck data) {
    }

    @Override
    public void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int subId) {
    }

    @Override
    public void onCallStarted(final ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {
    }

    /**
     * Assembles a DeviceConnectivityReport carrying subscription, call info, client info, delay
     * and SIM carrier, then wraps it in an OverlayStatus with event type 16.
     */
    public final OverlayStatus buildStatus(int subscriptionId, int type, long pullDelayOffset,
                                           int useCase) {
        MessageBuilder reportBuilder = DeviceConnectivityReport.DEFAULT_INSTANCE.newBuilder();
        // Every write below first checks isMutable and calls copyOnWrite when needed, so the
        // builder's instance is writable before a field is assigned; each assignment is paired
        // with setting that field's presence bit in bitField.
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        DeviceConnectivityReport report = (DeviceConnectivityReport) reportBuilder.instance;
        report.bitField |= 4;
        report.subscriptionId = subscriptionId;

        MessageBuilder infoBuilder = DeviceConnectivityCallInfo.DEFAULT_INSTANCE.newBuilder();
        // Type 2 gives callType 3 and any other type gives 2; after subtracting one the stored
        // value is 2 or 1, so type 1 stores 1 and type 2 stores 2.
        int callType = 2;
        if (type - 1 == 1) {
            callType = 3;
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWrite();
        }
        DeviceConnectivityCallInfo info = (DeviceConnectivityCallInfo) infoBuilder.instance;
        info.callType = callType - 1;
        info.bitField |= 1;
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        report = (DeviceConnectivityReport) reportBuilder.instance;
        // The call-info builder is built here and its result embedded, so its value is fixed
        // before the report is built.
        report.callInfo = (DeviceConnectivityCallInfo) infoBuilder.build();
        report.bitField |= 2;

        MessageBuilder clientBuilder = DeviceConnectivityClientInfo.DEFAULT_INSTANCE.newBuilder();
        if (!clientBuilder.instance.isMutable()) {
            clientBuilder.copyOnWrite();
        }
        DeviceConnectivityClientInfo clientInfo = (DeviceConnectivityClientInfo) clientBuilder.instance;
        // useCase is also stored minus one: 2 from WfcMetricsCallback stores 1, and 3 from
        // onWfcNotificationNotSent stores 2.
        clientInfo.useCase = useCase - 1;
        clientInfo.bitField |= 1;
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        report = (DeviceConnectivityReport) reportBuilder.instance;
        report.clientInfo = (DeviceConnectivityClientInfo) clientBuilder.build();
        report.bitField |= 1;

        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        report = (DeviceConnectivityReport) reportBuilder.instance;
        report.bitField |= 8;
        // The delay stored is the caller's argument, either the duration computed in a callback or
        // 0 for not-sent events.
        report.delay = pullDelayOffset;

        // Builds a TelephonyManager bound to this subscription and reads its SIM carrier id, which
        // TelephonyManager reports as UNKNOWN_CARRIER_ID (-1) when the carrier cannot be
        // identified.
        int carrierId = telephonyManager.createForSubscriptionId(subscriptionId)
                .getSimCarrierId();
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        report = (DeviceConnectivityReport) reportBuilder.instance;
        report.bitField |= 0x10;
        report.carrierId = carrierId;
        // The report is built only after all five of its fields are set, so it carries presence
        // bits 1, 2, 4, 8 and 0x10.
        DeviceConnectivityReport builtReport = (DeviceConnectivityReport) reportBuilder.build();

        MessageBuilder statusBuilder = OverlayStatus.DEFAULT_INSTANCE.newBuilder();
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        ProtoMessage statusInstance = statusBuilder.instance;
        OverlayStatus status = (OverlayStatus) statusInstance;
        status.eventType = 16;
        status.bitField |= 1;
        if (!statusInstance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        status = (OverlayStatus) statusBuilder.instance;
        status.deviceConnectivityReport = builtReport;
        // 0x20000 marks deviceConnectivityReport as present on the status.
        status.bitField |= 0x20000;

        return (OverlayStatus) statusBuilder.build();
    }
}
