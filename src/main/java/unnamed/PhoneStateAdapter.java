/*
 * Passes two connectivity monitor events to a recovery tracker and ignores all others. Which of
 * owner and recoveryOwner is set depends on the constructor used, and each active handler checks
 * recoveryOwner first. A radio link change clears the tracker's in-call flag and asks it to try
 * queued recovery again. A phone state change records the reported int under the event's
 * subscription id. Every other ConnectivityMonitorListener callback has an empty body.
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
import java.util.Optional;

final class PhoneStateAdapter implements ConnectivityMonitorListener {
    /**
     * Set only by the PrerequisiteTracker constructor, and null when the adapter is built for
     * RecoveryPrerequisiteTracker.
     */
    final PrerequisiteTracker owner;

    /**
     * The adapter does not register itself; PrerequisiteTracker's constructor passes it to
     * ConnectivityMonitorEventDispatcher.
     */
    public PhoneStateAdapter(PrerequisiteTracker owner) {
        this.owner = owner;
        // recoveryOwner must stay null here, because each handler tests it first and would
        // otherwise never reach owner.
        this.recoveryOwner = null;
    }

    /** The older tracker (RecoveryPrerequisiteTracker) is fed the same two events. */
    final RecoveryPrerequisiteTracker recoveryOwner;

    /**
     * Leaves owner null, so the handlers use only recoveryOwner.
     */
    public PhoneStateAdapter(RecoveryPrerequisiteTracker owner) {
        this.owner = null;
        this.recoveryOwner = owner;
    }

    @Override
    public void onRadioLinkChanged(ConnectivityMonitorEventMetadata eventMetadata, CallDataRecord callDataRecord, CallDataReporter callDataReporter) {
        // The early return keeps owner, which is null on this path, from being touched.
        if (recoveryOwner != null) {
            recoveryOwner.inCall = false;
            recoveryOwner.tryEnqueueRecovery();
            return;
        }
        PrerequisiteTracker prerequisiteTracker = this.owner;
        // The flag is cleared before the retry. tryEnqueueRecovery reads TelecomManager.isInCall
        // again whenever actions are pending, so the cleared value only lasts while the queue is
        // empty.
        prerequisiteTracker.inCall = false;
        // tryEnqueueRecovery is synchronized, so this call waits for any enqueueAction or
        // abortAction running on the tracker.
        prerequisiteTracker.tryEnqueueRecovery();
    }

    /**
     * Screen changes reach PrerequisiteTracker through ScreenStateReceiver, not through this
     * callback.
     */
    @Override
    public void onScreenStateChanged(boolean screenOn) {
    }

    @Override
    public void onDelayChanged(Duration duration) {
    }

    @Override
    public void onIdleStateChanged(boolean idle) {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onSubscriptionAdded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public void onSubscriptionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public void onRegistrationRefreshed() {
    }

    @Override
    public void onSignalQualityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, double value, int first, int second) {
    }

    @Override
    public void onSignalStrengthChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ParcelableRecordOne parcelableRecordOne) {
    }

    @Override
    public void onDisplayNameChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, String name) {
    }

    @Override
    public void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override
    public void onDataActivityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override
    public void onNetworkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, SimRejectCauseData simRejectCauseData) {
    }

    @Override
    public void onCallStateUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
    }

    @Override
    public void onWifiStateChanged(int i) {
    }

    @Override
    public void onDeviceStateRefreshed() {
    }

    @Override
    public void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public void onRadioPowerChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override
    public void onDataSubscriptionChanged(int i) {
    }

    @Override
    public void onCellLocationChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {
    }

    /**
     * Service state changes leave tracker state untouched.
     */
    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ServiceState serviceState) {
    }

    @Override
    public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomCallRecord callRecord2) {
    }

    @Override
    public void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    }

    @Override
    public void onDataConnectionStarted(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    @Override
    public void onDataConnectionEnded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    @Override
    public void onServiceReset() {
    }

    @Override
    public void onNetworkReset() {
    }

    @Override
    public void onStateReset() {
    }

    @Override
    public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override
    public void onBroadcastReceived(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, Intent intent) {
    }

    @Override
    public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomEventProto telecomEventProto) {
    }

    @Override
    public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean value) {
    }

    @Override
    public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    /**
     * Overwrites the previous value for the subscription; when the metadata has no subscription
     * id, Optional.get throws NoSuchElementException.
     */
    @Override
    public void onPhoneStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
        Optional optional = connectivityMonitorEventMetadata.subscriptionId;
        if (recoveryOwner != null) {
            // The same write as below, but into the older tracker's subscriptionStates.
            recoveryOwner.subscriptionStates.put(optional.get(), i);
            return;
        }
        // tryEnqueueRecovery tests these values before it dispatches IWLAN_RESTART or WIFI_TOGGLE.
        this.owner.slotsBySubId.put(optional.get(), i);
    }

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    /**
     * IMS availability is checked by tryEnqueueRecovery directly through ImsMmTelManager, not
     * through these IMS callbacks.
     */
    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsReasonInfo imsReasonInfo) {
    }

    @Override
    public void onImsRegistering(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override
    public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsRegistrationState) {
    }

    @Override
    public void onImsConnectionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationInfo registrationInfo, boolean connected) {
    }

    @Override
    public void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsRegistrationState) {
    }

    @Override
    public void onDataEnabledChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public void onEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ConnectivityEventType connectivityEventType, Object value) {
    }

    @Override
    public void onSettingChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, DeviceSettingEventType deviceSettingEventType, Object value) {
    }

    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }
}
