/*
 * Declares the connectivity event callbacks with no default bodies, so an implementer must define
 * every one, and any method added here breaks each implementer until it does. Most callbacks take
 * a ConnectivityMonitorEventMetadata first, followed by the event's own data; a few take no
 * arguments or only a bare value.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

/**
 * The connectivity monitor's listener callbacks as an older version names them; only
 * TelephonyIssueListener (the older twin of BugReportListener) implements this set, every
 * callback of it.
 */
public interface LegacyConnectivityMonitorListener {
    /**
     * Receives the platform ServiceState object itself, while onServiceStateRefreshed receives
     * only an int.
     */
    void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState);

    /**
     * This callback and onCapabilityChanged, onCongestionStatusChanged, onImsRegistering,
     * onImsUnregistered, onEventsReset and onThermalStatusChanged carry no arguments, so an
     * implementer learns only that the event happened.
     */
    void onEmergencyStateChanged();

    void onCapabilityChanged();

    void onSimStateChanged(ConnectivityMonitorEventMetadata metadata);

    void onDefaultConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData simRejectCauseData);

    void onImsRegistered(ConnectivityMonitorEventMetadata metadata);

    void onCarrierConfigUpdated(ConnectivityMonitorEventMetadata metadata, int subscriptionId);

    void onCallDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData, CallDataReporter callDropReporter);

    /**
     * Shares its QnsWfcIssueInfo argument type with onMarginalCoverageIndication, which also gets
     * a boolean.
     */
    void onLastCallKpiIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo);

    void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData);

    void onBarringInfoChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck wfcRegistrationCheck);

    void onHeartBeat(ConnectivityMonitorEventMetadata metadata);

    void onCongestionStatusChanged();

    void onImsRegistering();

    void onImsUnregistered();

    void onEventsReset();

    void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, TelecomEventProto audioEventMessage);

    /**
     * Like onRadioPowerChanged and onDataSubscriptionChanged, this receives a bare value with no
     * event metadata.
     */
    void onDataEnabledChanged(boolean z);

    void onThermalStatusChanged();

    void onRadioPowerChanged(int radioPower);

    void onMarginalCoverageIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo wfcIssueInfo, boolean z);

    void onRadioLinkDegraded(ConnectivityMonitorEventMetadata metadata, WfcFailureType wfcFailureType);

    void onDataSubscriptionChanged(int subscriptionId);

    /**
     * The payload arrives as Object, so an implementer must check its runtime type before casting;
     * onSettingsEventNotified passes its payload the same way.
     */
    void onEventNotified(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType telephonyEventType, Object any);

    void onSettingsEventNotified(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType settingsEventType, Object any);

    /**
     * Takes the same argument types as onNetworkStateChanged, so the two differ only in which
     * callback is invoked.
     */
    void onDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateSnapshot);

    void onNetworkStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateSnapshot);

    void onDelayedDisconnectCause(ConnectivityMonitorEventMetadata metadata, int disconnectCause);

    void onServiceStateRefreshed(ConnectivityMonitorEventMetadata metadata, int serviceState);

    void onImsRegistrationAttributesChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes imsRegistrationAttributes);

    /**
     * Shares its ImsRegistrationCheck argument type with onCallStateChanged.
     */
    void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck imsRegistrationCheck);

    void onImsConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo imsRegistrationInfo, boolean z);

    void onCallStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck imsRegistrationCheck);

    void onImsCallDisconnectCause(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo imsReasonInfo);

    void onRadioBearerChanged(ConnectivityMonitorEventMetadata metadata);

    void onCallEnded(ConnectivityMonitorEventMetadata metadata);

    void onCallStarted(ConnectivityMonitorEventMetadata metadata);

    void onPreciseDataConnectionChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState preciseDataConnectionState);

    void onDataServiceChanged(ConnectivityMonitorEventMetadata metadata, String nameOfCrashedProcess);

    void onNetworkEvent(ConnectivityMonitorEventMetadata metadata, ImsEventInfo imsEventInfo);
}
