package unnamed;

import android.os.AsyncTask;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

/**
 * Listener that reacts only to disconnect-cause changes. Every other callback is an intentional
 * no-op.
 */
public final class CallDataListener implements ConnectivityMonitorListener {
    final WfcAssistanceSettingsWriter collector;

    public CallDataListener(WfcAssistanceSettingsWriter collector) {
        this.collector = collector;
    }

    @Override public final void onServiceStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ServiceState serviceState) {}

    @Override public final void onDefaultConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, SimRejectCauseData rejectCauseData) {}

    @Override public final void onCarrierConfigUpdated(ConnectivityMonitorEventMetadata eventMetadata, int value) {}

    @Override public final void onHeartBeat(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata eventMetadata, CallData callData) {}

    @Override public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, AudioEventMessage message) {}

    @Override public final void onMarginalCoverageIndication(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo wfcIssueInfo, boolean flag) {}

    @Override public final void onRadioLinkDegraded(ConnectivityMonitorEventMetadata eventMetadata, WfcFailureType wfcFailureType) {}

    @Override public final void onLastCallKpiIndication(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo wfcIssueInfo) {}

    @Override public final void onBarringInfoChanged(ConnectivityMonitorEventMetadata eventMetadata, WfcRegistrationCheck registrationCheck) {}

    @Override public final void onCongestionStatusChanged() {}

    @Override public final void onImsRegistering() {}

    @Override public final void onImsUnregistered() {}

    @Override public final void onEventsReset() {}

    @Override public final void onDataEnabledChanged(boolean flag) {}

    @Override public final void onThermalStatusChanged() {}

    /**
     * Each disconnect cause schedules one CallDataWriter. The listener keeps no per-call state, so
     * repeated notifications for the same call each produce a write.
     */
    @Override
    public final void onCallDisconnectCauseChanged(ConnectivityMonitorEventMetadata eventMetadata, CallData call, CallDropReporter reporter) {
        // AsyncTask.execute uses the default serial executor, so writers run one at a time in
        // submission order and off the calling thread. The consecutive-drop scan depends on
        // earlier inserts having finished.
        AsyncTask.execute(new CallDataWriter(this, call));
    }

    @Override public final void onRadioPowerChanged(int value) {}

    @Override public final void onSimStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onDataSubscriptionChanged(int value) {}

    @Override public final void onEventNotified(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType eventType, Object obj) {}

    @Override public final void onSettingsEventNotified(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsEventType, Object obj) {}

    @Override public final void onDataConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateSnapshot snapshot) {}

    @Override public final void onNetworkStateChanged(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateSnapshot snapshot) {}

    @Override public final void onImsRegistered(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onEmergencyStateChanged() {}

    @Override public final void onCapabilityChanged() {}

    @Override public final void onDelayedDisconnectCause(ConnectivityMonitorEventMetadata eventMetadata, int value) {}

    @Override public final void onServiceStateRefreshed(ConnectivityMonitorEventMetadata eventMetadata, int value) {}

    @Override public final void onImsRegistrationAttributesChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationAttributes attributes) {}

    @Override public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationCheck registrationCheck) {}

    @Override public final void onImsConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationInfo registrationInfo, boolean flag) {}

    @Override public final void onCallStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationCheck registrationCheck) {}

    @Override public final void onImsCallDisconnectCause(ConnectivityMonitorEventMetadata eventMetadata, ImsReasonInfo reasonInfo) {}

    @Override public final void onRadioBearerChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onCallEnded(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onCallStarted(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onPreciseDataConnectionChanged(ConnectivityMonitorEventMetadata eventMetadata, PreciseDataConnectionState state) {}

    @Override public final void onDataServiceChanged(ConnectivityMonitorEventMetadata eventMetadata, String str) {}

    @Override public final void onNetworkEvent(ConnectivityMonitorEventMetadata eventMetadata, ImsEventInfo imsEventInfo) {}
}
