package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

/**
 * The connectivity monitor's listener callbacks as an older version names them; only
 * TelephonyIssueListener (the older twin of BugReportListener) implements this set. Every
 * callback does nothing unless the listener overrides it.
 */
public interface LegacyConnectivityMonitorListener {
    default void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {}

    default void onEmergencyStateChanged() {}

    default void onCapabilityChanged() {}

    default void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {}

    default void onDefaultConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData simRejectCauseData) {}

    default void onImsRegistered(ConnectivityMonitorEventMetadata metadata) {}

    default void onCarrierConfigUpdated(ConnectivityMonitorEventMetadata metadata, int subscriptionId) {}

    default void onCallDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData, CallDataReporter callDropReporter) {}

    default void onLastCallKpiIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo) {}

    default void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData) {}

    default void onBarringInfoChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck wfcRegistrationCheck) {}

    default void onHeartBeat(ConnectivityMonitorEventMetadata metadata) {}

    default void onCongestionStatusChanged() {}

    default void onImsRegistering() {}

    default void onImsUnregistered() {}

    default void onEventsReset() {}

    default void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, TelecomEventProto audioEventMessage) {}

    default void onDataEnabledChanged(boolean z) {}

    default void onThermalStatusChanged() {}

    default void onRadioPowerChanged(int radioPower) {}

    default void onMarginalCoverageIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo wfcIssueInfo, boolean z) {}

    default void onRadioLinkDegraded(ConnectivityMonitorEventMetadata metadata, WfcFailureType wfcFailureType) {}

    default void onDataSubscriptionChanged(int subscriptionId) {}

    default void onEventNotified(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType telephonyEventType, Object any) {}

    default void onSettingsEventNotified(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType settingsEventType, Object any) {}

    default void onDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateSnapshot) {}

    default void onNetworkStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateSnapshot) {}

    default void onDelayedDisconnectCause(ConnectivityMonitorEventMetadata metadata, int disconnectCause) {}

    default void onServiceStateRefreshed(ConnectivityMonitorEventMetadata metadata, int serviceState) {}

    default void onImsRegistrationAttributesChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes imsRegistrationAttributes) {}

    default void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck imsRegistrationCheck) {}

    default void onImsConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo imsRegistrationInfo, boolean z) {}

    default void onCallStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck imsRegistrationCheck) {}

    default void onImsCallDisconnectCause(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo imsReasonInfo) {}

    default void onRadioBearerChanged(ConnectivityMonitorEventMetadata metadata) {}

    default void onCallEnded(ConnectivityMonitorEventMetadata metadata) {}

    default void onCallStarted(ConnectivityMonitorEventMetadata metadata) {}

    default void onPreciseDataConnectionChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState preciseDataConnectionState) {}

    default void onDataServiceChanged(ConnectivityMonitorEventMetadata metadata, String nameOfCrashedProcess) {}

    default void onNetworkEvent(ConnectivityMonitorEventMetadata metadata, ImsEventInfo imsEventInfo) {}
}
