/*
 * Declares the callbacks through which telephony, IMS, data, Wi-Fi, call and device-setting events
 * reach each listener, most taking the event's metadata first and then a payload. Implementors may
 * skip the methods that have a default body but must override every abstract one, even if it is
 * ignored, as both handlers below do with empty bodies. Two names are overloaded,
 * onPreciseCallStateChanged and onCallAttributeChanged, so the argument types a caller passes fix
 * which body runs.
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

/**
 * Receives every event from ConnectivityMonitorEventDispatcher. Implementors define every abstract
 * method, even ones they ignore; a default method does nothing. Callbacks run while the dispatcher
 * holds the lock on its listener set. A slow callback therefore delays every other listener and
 * blocks adding or removing listeners from other threads.
 */
public interface ConnectivityMonitorListener {
    default void onSubscriptionAdded(ConnectivityMonitorEventMetadata eventMetadata) {}
    void onSubscriptionChanged(ConnectivityMonitorEventMetadata eventMetadata);
    default void onDelayChanged(Duration delay) {}
    void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, PreciseDataConnectionState preciseDataConnectionState);
    void onDisplayNameChanged(ConnectivityMonitorEventMetadata eventMetadata, String displayName);
    /**
     * ConnectivityMonitorEventDispatcher.dispatchSignalStrength calls this with freshly stamped
     * metadata.
     */
    void onSignalStrengthChanged(ConnectivityMonitorEventMetadata eventMetadata, ParcelableRecordOne signalStrength);
    default void onPreciseCallStateChanged(PreciseCallState preciseCallState) {}
    void onServiceStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ServiceState serviceState);
    void onNetworkChanged(ConnectivityMonitorEventMetadata eventMetadata, SimRejectCauseData rejectCause);
    void onDataActivityChanged(ConnectivityMonitorEventMetadata eventMetadata, int dataActivity);
    /**
     * When the dispatcher sends it, the deactivated subscription's id arrives as the metadata's
     * event subtype id.
     */
    void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata eventMetadata);
    default void onCallStarted(ConnectivityMonitorEventMetadata eventMetadata) {}
    /**
     * When the dispatcher sends it, the disconnect cause arrives as the metadata's event subtype
     * id and the call as callRecord.
     */
    void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata eventMetadata, TelecomCallRecord callRecord);
    /**
     * EmergencyCallEventHandler schedules log processing from this callback when the event is an
     * emergency call of one of two call types.
     */
    void onEmergencyCallEvent(ConnectivityMonitorEventMetadata eventMetadata, TelecomEventProto emergencyCallEvent);
    /** The older telecom call event callback (EmergencyWifiListener's); nothing dispatches it now. */
    default void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, TelecomEventProto callEvent) {}
    /** The older precise call state update with the call's record; only EmergencyWifiListener sends it. */
    default void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata eventMetadata, CallDataRecord callData) {}
    /**
     * Overloads the default onCallAttributeChanged above; a caller passing a QnsWfcIssueInfo and a
     * boolean reaches only this abstract form.
     */
    void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo, boolean hasActiveCall);
    void onCallStateUpdated(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo);
    void onRegistrationStateChanged(ConnectivityMonitorEventMetadata eventMetadata, WfcRegistrationCheck registrationCheck);
    void onSimStateChanged(ConnectivityMonitorEventMetadata eventMetadata);
    /**
     * Carries only the flag, with no metadata.
     */
    void onIdleStateChanged(boolean isIdle);
    void onConnected();
    void onDisconnected();
    /**
     * Takes no arguments, so the dispatcher passes no event details with it.
     */
    void onRegistrationRefreshed();
    void onDeviceStateRefreshed();
    void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int isRadioOn);
    default void onScreenStateChanged(boolean isScreenOn) {}
    default void onServiceReset() {}
    void onRadioLinkChanged(ConnectivityMonitorEventMetadata eventMetadata, CallDataRecord callDataRecord, CallDataReporter reason);
    void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent);
    default void onSignalQualityChanged(ConnectivityMonitorEventMetadata eventMetadata, double avgCqi, int totalCqiAverages, int averageLatency) {}
    default void onCellLocationChanged(ConnectivityMonitorEventMetadata eventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {}
    void onDataSubscriptionChanged(int dsi);
    void onSubscriptionSelected(ConnectivityMonitorEventMetadata eventMetadata);
    void onWifiStateChanged(int wifiState);
    default void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata eventMetadata, NetworkCapabilities networkCapabilities) {}
    default void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventMetadata) {}
    /**
     * Receives events sent through dispatchEvent; eventData has no fixed type, so a listener must
     * pick its cast from eventType.
     */
    void onEvent(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType eventType, Object eventData);
    /**
     * The same holds for settings: what settingData means depends on settingsType.
     */
    void onSettingChanged(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsType, Object settingData);
    void onDataConnectionStarted(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker networkStateTracker);
    void onDataConnectionEnded(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker networkStateTracker);
    default void onBroadcastReceived(ConnectivityMonitorEventMetadata eventMetadata, Intent intent) {}
    void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata);
    void onStateReset();
    void onNetworkReset();
    void onImsUnregistered(ConnectivityMonitorEventMetadata eventMetadata, ImsReasonInfo reason);
    /**
     * ImsIssueDetectionHandler starts its stuck-registration timer here, and onImsUnregistered or
     * onImsRegistered cancel it; each call compares the metadata's subscriptionId with that
     * handler's slot.
     */
    void onImsRegistering(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationAttributes reason);
    void onImsCapabilityChanged(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities);
    void onImsRegistered(ConnectivityMonitorEventMetadata eventMetadata, int attribution);
    void onImsConnectionChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationInfo reason, boolean requested);
    void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities);
    void onPhoneStateChanged(ConnectivityMonitorEventMetadata eventMetadata, int phoneType);
}
