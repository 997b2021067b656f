/*
 * Reacts to just one ConnectivityMonitorListener callback; every other override has an empty body,
 * so those events are dropped here. When onRadioLinkChanged delivers a finished CallDataRecord, it
 * wraps that record and this listener in a CallDataWriter. It then hands the writer to
 * AsyncTask.execute, so the provider insert, the history queries and any troubleshooter logging
 * run on a background thread and not on the caller's. The only state is the
 * WfcAssistanceSettingsWriter passed in at construction. CallDataWriter reads it back through the
 * collector field to reach a Context and the CallDataExaminer.
 */
package unnamed;

import android.os.AsyncTask;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

public final class CallDataListener implements ConnectivityMonitorListener {
    /**
     * CallDataWriter casts this object's settingsStore to a Context and its context to a
     * CallDataExaminer; if either cast fails, the writer's run throws ClassCastException, which it
     * catches and logs.
     */
    final WfcAssistanceSettingsWriter collector;

    public CallDataListener(WfcAssistanceSettingsWriter collector) {
        this.collector = collector;
    }

    /**
     * These empty overrides exist only to satisfy the interface, so none of these events changes
     * stored call data.
     */
    @Override public final void onServiceStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ServiceState serviceState) {}

    @Override public final void onNetworkChanged(ConnectivityMonitorEventMetadata eventMetadata, SimRejectCauseData rejectCauseData) {}

    @Override public final void onDataActivityChanged(ConnectivityMonitorEventMetadata eventMetadata, int value) {}

    @Override public final void onSimStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata eventMetadata, TelecomCallRecord callData) {}

    @Override public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata eventMetadata, TelecomEventProto message) {}

    @Override public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo wfcIssueInfo, boolean flag) {}

    @Override public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int wfcFailureType) {}

    @Override public final void onCallStateUpdated(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo wfcIssueInfo) {}

    @Override public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata eventMetadata, WfcRegistrationCheck registrationCheck) {}

    @Override public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {}

    @Override public final void onConnected() {}

    @Override public final void onDisconnected() {}

    @Override public final void onRegistrationRefreshed() {}

    @Override public final void onIdleStateChanged(boolean flag) {}

    @Override public final void onDeviceStateRefreshed() {}

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata eventMetadata, CallDataRecord call, CallDataReporter reporter) {
        // The eventMetadata and reporter arguments are ignored and only the call record is passed
        // on. Each event queues its own writer. AsyncTask.execute uses the shared serial executor,
        // so writers for successive calls run one at a time in arrival order, and each one's drop
        // counts include the rows inserted by the writers before it.
        AsyncTask.execute(new CallDataWriter(this, call));
    }

    @Override public final void onDataSubscriptionChanged(int value) {}

    @Override public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onWifiStateChanged(int value) {}

    @Override public final void onEvent(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType eventType, Object obj) {}

    @Override public final void onSettingChanged(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsEventType, Object obj) {}

    @Override public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker snapshot) {}

    @Override public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker snapshot) {}

    @Override public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onNetworkReset() {}

    @Override public final void onStateReset() {}

    @Override public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata eventMetadata, int value) {}

    @Override public final void onImsRegistered(ConnectivityMonitorEventMetadata eventMetadata, int value) {}

    @Override public final void onImsRegistering(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationAttributes attributes) {}

    @Override public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck registrationCheck) {}

    @Override public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationInfo registrationInfo, boolean flag) {}

    @Override public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck registrationCheck) {}

    @Override public final void onImsUnregistered(ConnectivityMonitorEventMetadata eventMetadata, ImsReasonInfo reasonInfo) {}

    @Override public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onCallStarted(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, PreciseDataConnectionState state) {}

    @Override public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata eventMetadata, String str) {}

    @Override public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata eventMetadata, ParcelableRecordOne imsEventInfo) {}
}
