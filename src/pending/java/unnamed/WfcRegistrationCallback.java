package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Instant;

import java.util.function.Consumer;

/**
 * Keeps the shared DownloadExceptionBuilder up to date for one subscription. Only degradation,
 * reset and last-call KPI events are handled, and events tagged with another subscription id are
 * ignored. Status values used here: 1 after a reset, 2 while waiting for confirmation, 3 once an
 * issue is reported.
 */
public final class WfcRegistrationCallback implements ConnectivityMonitorListener {
    private final Consumer callback;
    private final DownloadExceptionBuilder state;
    private final int subscriptionId;

    public WfcRegistrationCallback(int subscriptionId, Consumer consumer, DownloadExceptionBuilder downloadExceptionBuilder) {
        this.subscriptionId = subscriptionId;
        this.callback = consumer;
        this.state = downloadExceptionBuilder;
    }

    /**
     * Back to status 1 with no deadline pending (Instant.MAX). issueInfo keeps whatever it last
     * held.
     */
    private final void resetState() {
        DownloadExceptionBuilder downloadExceptionBuilder = this.state;
        downloadExceptionBuilder.failureType = WfcFailureType.WFC_FAILURE_UNKNOWN;
        downloadExceptionBuilder.status = 1;
        downloadExceptionBuilder.timestamp = Instant.MAX;
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, AudioEventMessage audioEventMessage) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallDisconnectCauseChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallData callData, CallDropReporter callDropReporter) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallEnded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallStarted(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationCheck imsRegistrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCapabilityChanged() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCarrierConfigUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int value) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateSnapshot networkStateSnapshot) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataEnabledChanged(boolean enabled) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataServiceChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, String str) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataSubscriptionChanged(int value) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDefaultConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, SimRejectCauseData simRejectCauseData) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onEmergencyStateChanged() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onEventNotified(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ConnectivityEventType telephonyEventType, Object obj) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onEventsReset() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onHeartBeat(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsCallDisconnectCause(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsReasonInfo imsReasonInfo) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationCheck imsRegistrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationInfo imsRegistrationInfo, boolean flag) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsRegistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsRegistering() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsRegistrationAttributesChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsUnregistered() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onMarginalCoverageIndication(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean flag) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onNetworkEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsEventInfo imsEventInfo) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onNetworkStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateSnapshot networkStateSnapshot) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallData callData) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onPreciseDataConnectionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRadioBearerChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRadioLinkDegraded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, WfcFailureType wfcFailureType) {
        // The id is unboxed, so a null subscription id in the metadata would throw here.
        if (this.subscriptionId == ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue()) {
            DownloadExceptionBuilder downloadExceptionBuilder = this.state;
            int currentStatus = downloadExceptionBuilder.status;
            // Only the first degradation starts a wait. Repeats while status is already 2 keep the
            // original failure type and deadline, so the wait is not pushed back.
            if (currentStatus != 2) {
                downloadExceptionBuilder.status = 2;
                downloadExceptionBuilder.failureType = wfcFailureType;
                // The deadline is now plus the timer in milliseconds. For example, a timer of
                // 30000 puts it 30 s ahead.
                downloadExceptionBuilder.timestamp = Instant.now().plusMillis(CallConfigAccessor.getTimerJ());
            }
        }
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRadioPowerChanged(int value) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ServiceState serviceState) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSettingsEventNotified(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, DeviceSettingEventType settingsEventType, Object obj) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onThermalStatusChanged() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDelayedDisconnectCause(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int flags) {
        // A reset happens only when bit 0x2 of flags is clear. With that bit set, the pending
        // state survives the disconnect.
        if (this.subscriptionId == ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() && (flags & 2) == 0) {
            resetState();
        }
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onServiceStateRefreshed(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int refreshedState) {
        // Only refresh state 2 clears the pending state. Other refresh values leave it as is.
        if (this.subscriptionId == ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() && refreshedState == 2) {
            resetState();
        }
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCongestionStatusChanged() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onBarringInfoChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onLastCallKpiIndication(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
        if (this.subscriptionId != ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue()) {
            return;
        }
        DownloadExceptionBuilder downloadExceptionBuilder = this.state;
        // Status 3 with an Instant.MAX deadline means no wait is pending. The failure type is left
        // from the earlier degradation.
        downloadExceptionBuilder.status = 3;
        downloadExceptionBuilder.timestamp = Instant.MAX;
        downloadExceptionBuilder.issueInfo = qnsWfcIssueInfo;
        // The builder is fully written before the consumer runs, so a consumer reading it sees the
        // new issue info. The consumer always receives true.
        this.callback.accept(true);
    }
}
