/*
 * Tracks the WFC failure state of one subscription in a DownloadExceptionBuilder supplied by the
 * caller. onRadioPowerChanged moves the state to status 2, recording a failure type and a
 * deadline. onPhoneStateChanged, when flag bit 2 is clear, and onImsRegistered, with state 2,
 * reset it to status 1. onCallStateUpdated sets status 3, stores the issue info and calls the
 * consumer with true. Each of these handlers ignores events whose metadata names a different
 * subscription, and every other listener callback is empty. Because the state object comes from
 * outside, its owner sees these updates directly.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Instant;

import java.util.function.Consumer;

public final class WfcRegistrationCallback implements ConnectivityMonitorListener {
    /**
     * Called only from onCallStateUpdated, and always with true.
     */
    private final Consumer callback;
    /**
     * Shared mutable state written by resetState, onRadioPowerChanged and onCallStateUpdated; no
     * method here reads it back except for the status check at 467.
     */
    private final DownloadExceptionBuilder state;
    /**
     * Events whose metadata subscriptionId differs from this value are ignored by every handler
     * that acts.
     */
    private final int subscriptionId;

    public WfcRegistrationCallback(int subscriptionId, Consumer consumer, DownloadExceptionBuilder downloadExceptionBuilder) {
        this.subscriptionId = subscriptionId;
        this.callback = consumer;
        this.state = downloadExceptionBuilder;
    }

    /**
     * Returns to status 1 with an unknown failure type; the timestamp becomes Instant.MAX, the
     * latest representable instant, instead of null.
     */
    private final void resetState() {
        DownloadExceptionBuilder downloadExceptionBuilder = this.state;
        downloadExceptionBuilder.failureType = WfcFailureType.WFC_FAILURE_UNKNOWN;
        downloadExceptionBuilder.status = 1;
        downloadExceptionBuilder.timestamp = Instant.MAX;
    }

    /**
     * Empty handlers like this one are required by the interface; only four events change state in
     * this listener.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomEventProto audioEventMessage) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallDataRecord callData, CallDataReporter callDropReporter) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallStarted(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsRegistrationCheck) {
    }

    /**
     * Does not call resetState; state is reset only by onPhoneStateChanged and onImsRegistered.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onStateReset() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int value) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateSnapshot) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onIdleStateChanged(boolean enabled) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, String str) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onWifiStateChanged(int value) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, SimRejectCauseData simRejectCauseData) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onNetworkReset() {
    }

    /**
     * Generic events are ignored too, so a failure is recorded only through onRadioPowerChanged.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ConnectivityEventType telephonyEventType, Object obj) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRegistrationRefreshed() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsReasonInfo imsReasonInfo) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsRegistrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationInfo imsRegistrationInfo, boolean flag) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onConnected() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsRegistering(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDisconnected() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean flag) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ParcelableRecordOne imsEventInfo) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateSnapshot) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomCallRecord callData) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int wfcFailureType) {
        // The metadata's subscriptionId is unwrapped with get() and unboxed before the comparison.
        if (this.subscriptionId == ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue()) {
            DownloadExceptionBuilder downloadExceptionBuilder = this.state;
            int currentStatus = downloadExceptionBuilder.status;
            // Only the first move into status 2 sets the type and deadline. For example, with a
            // timer of 30000 ms, an event at time T sets the deadline to T+30 s, and a second
            // event at T+10 s leaves it unchanged.
            if (currentStatus != 2) {
                downloadExceptionBuilder.status = 2;
                downloadExceptionBuilder.failureType = wfcFailureType;
                // getTimerJ is passed to plusMillis, so its value counts as milliseconds from now.
                downloadExceptionBuilder.timestamp = Instant.now().plusMillis(CallConfigAccessor.getTimerJ());
            }
        }
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataSubscriptionChanged(int value) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ServiceState serviceState) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSettingChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, DeviceSettingEventType settingsEventType, Object obj) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDeviceStateRefreshed() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int flags) {
        // Resets only when bit value 2 is clear: flags 1 resets the state, while flags 3 or 2 does
        // not.
        if (this.subscriptionId == ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() && (flags & 2) == 0) {
            resetState();
        }
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsRegistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int refreshedState) {
        // Only refreshedState 2 resets; any other value leaves a pending status 2 and its deadline
        // in place.
        if (this.subscriptionId == ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue() && refreshedState == 2) {
            resetState();
        }
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
        if (this.subscriptionId != ((Integer) connectivityMonitorEventMetadata.subscriptionId.get()).intValue()) {
            return;
        }
        DownloadExceptionBuilder downloadExceptionBuilder = this.state;
        // Status 3 overwrites any status, including a pending 2, and clears the deadline to
        // Instant.MAX, but failureType keeps whatever it held.
        downloadExceptionBuilder.status = 3;
        downloadExceptionBuilder.timestamp = Instant.MAX;
        downloadExceptionBuilder.issueInfo = qnsWfcIssueInfo;
        // Runs after the state is written, so the consumer already sees status 3 and the new
        // issueInfo; true is autoboxed to Boolean.
        this.callback.accept(true);
    }
}
