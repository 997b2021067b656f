/*
 * Listens to connectivity monitor events for one subscription and drives a shared
 * WfcDetectionState through its states. A radio power change moves it to state 2 with a
 * confirmation deadline. A call state update moves it to state 3, stores the issue info and calls
 * the callback with true. An IMS registration of value 2, or a phone state without bit 2, resets
 * it to state 1. Events for other subscriptions and all other event kinds leave the state
 * untouched.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.time.Instant;

import java.util.function.Consumer;

public final class WfcRegistrationListener implements ConnectivityMonitorListener {
    private final int subscriptionId;
    private final Consumer callback;
    private final WfcDetectionState state;

    /**
     * The state object is kept by reference and changed in place, so whoever created it sees every
     * update; no locking is done here.
     */
    public WfcRegistrationListener(int i, Consumer consumer, WfcDetectionState wfcDetectionState) {
        this.subscriptionId = i;
        this.callback = consumer;
        this.state = wfcDetectionState;
    }

    /**
     * Ignored even though it carries issue info; only onCallStateUpdated stores that info.
     */
    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean z) {
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
        // The event's subscription id is unboxed and compared, and a mismatch ends the handler
        // before any change.
        if (((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() != this.subscriptionId) {
            return;
        }
        WfcDetectionState wfcDetectionState = this.state;
        wfcDetectionState.state = 3;
        // Instant.MAX clears the confirmation deadline set by onRadioPowerChanged.
        wfcDetectionState.timestamp = Instant.MAX;
        wfcDetectionState.qnsWfcIssueInfo = qnsWfcIssueInfo;
        // This is the only handler that calls the callback, and it always passes true.
        this.callback.accept(true);
    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onDataSubscriptionChanged(int i) {
    }

    @Override
    public final void onDelayChanged(Duration duration) {
    }

    @Override
    public final void onIdleStateChanged(boolean z) {
    }

    @Override
    public final void onDeviceStateRefreshed() {
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomCallRecord callRecord2) {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, String str) {
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomEventProto telecomEventProto) {
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    /**
     * Generic events are ignored, whatever their type.
     */
    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ConnectivityEventType connectivityEventType, Object obj) {
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsRegistrationState) {
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsRegistrationState) {
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationInfo imsRegistrationInfo, boolean z) {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
        // Only registrations reported with value 2 reset the state; other values are ignored.
        if (((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() != this.subscriptionId || i != 2) {
            return;
        }
        resetState();
    }

    /**
     * Registration attempts and unregistrations do not change the detection state.
     */
    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsReasonInfo imsReasonInfo) {
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, SimRejectCauseData simRejectCauseData) {
    }

    /**
     * A network reset leaves the detection state as it is.
     */
    @Override
    public final void onNetworkReset() {
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
        // Resets only when bit 2 of the phone state is clear: 1 resets, while 3 is ignored because
        // 3 & 2 is 2.
        if (((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() != this.subscriptionId || (i & 2) != 0) {
            return;
        }
        resetState();
    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallDataRecord callDataRecord, CallDataReporter callDataReporter) {
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
        if (((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() != this.subscriptionId) {
            return;
        }
        WfcDetectionState wfcDetectionState = this.state;
        // A confirmation already running keeps its first deadline and failure type, so repeated
        // events do not push it back; from state 1 or 3 a new one starts.
        if (wfcDetectionState.state == 2) {
            return;
        }
        wfcDetectionState.state = 2;
        wfcDetectionState.failureType = i;
        // The deadline is now plus the configured wait; with a wait of 5000 ms, an event at second
        // 100 gives a deadline of second 105.
        wfcDetectionState.timestamp = Instant.now().plusMillis(CallStatsFacade.wfcIssueConfirmationWaitMillis());
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    /**
     * Registration state changes are ignored; confirmation starts only from a radio power change.
     */
    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override
    public final void onScreenStateChanged(boolean z) {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ServiceState serviceState) {
    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, DeviceSettingEventType deviceSettingEventType, Object obj) {
    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, double d, int i, int i2) {
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ParcelableRecordOne parcelableRecordOne) {
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    /**
     * A monitor state reset does not call resetState, so the detection state survives it.
     */
    @Override
    public final void onStateReset() {
    }

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    /**
     * Deactivating this subscription leaves the state as it was.
     */
    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onWifiStateChanged(int i) {
    }

    /**
     * Returns to state 1 with failure type 1 and no deadline, but keeps the last issue info.
     */
    private final void resetState() {
        WfcDetectionState wfcDetectionState = this.state;
        wfcDetectionState.state = 1;
        wfcDetectionState.failureType = 1;
        wfcDetectionState.timestamp = Instant.MAX;
    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, Intent intent) {
    }
}
