/*
 * Receives connectivity-monitor callbacks and forwards only two kinds of them, generic state
 * events and device-setting changes, to a ConnectivityEventWriter. Every other callback has an
 * empty body and keeps no state. Both forwarding paths turn the incoming enum's number into a
 * ConnectivityEventType2 code by adding a fixed offset: 1000 for state events and 2000 for setting
 * events. Any code that resolves to UNKNOWN_ISSUE is dropped with a debug log. The writer is
 * supplied once at construction and is the only collaborator these paths call, so the order in
 * which callbacks arrive does not matter to this class.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Duration;

public final class ConnectivityMonitorListener2 implements ConnectivityMonitorListener {
    public final IssueEventDispatcher stateDefaults = IssueEventDispatcher.INSTANCE;
    public final ConnectivityMonitorEventDispatcher eventDefaults = ConnectivityMonitorEventDispatcher.INSTANCE;
    /**
     * Sink for every forwarded event, set once in the constructor. A null writer is not rejected
     * here and would only fail with a NullPointerException on the first forwarded event.
     */
    public final ConnectivityEventWriter delegate;

    public ConnectivityMonitorListener2(ConnectivityEventWriter connectivityEventWriter) {
        this.delegate = connectivityEventWriter;
    }

    /**
     * The typed callbacks from here down to onWifiStateChanged all have empty bodies. Idle,
     * screen, call, IMS, SIM, subscription, radio and Wi-Fi notifications are accepted and
     * discarded without touching the writer.
     */
    @Override
    public final void onIdleStateChanged(boolean z) {
    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, Intent intent) {
    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean z) {
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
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

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck registrationCheck) {
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck registrationCheck) {
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationInfo imsRegistrationInfo, boolean z) {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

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

    @Override
    public final void onNetworkReset() {
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    /**
     * Unlike most callbacks, this one carries no event metadata; its call state is discarded all
     * the same.
     */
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
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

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

    /**
     * The quality value and both integer readings are dropped; no field stores signal data between
     * calls.
     */
    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, double d, int i, int i2) {
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ParcelableRecordOne parcelableRecordOne) {
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onStateReset() {
    }

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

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
     * Forwards a generic state event: the event type's number is shifted into the 1000 band of
     * ConnectivityEventType2, and the payload object is handed to the writer untouched.
     */
    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ConnectivityEventType connectivityEventType, Object obj) {
        // Offset 1000 keeps state events apart from setting events, which use 2000. For example,
        // an event type with number 7 becomes code 1007, while a setting with number 7 becomes
        // 2007. A null event type fails here with a NullPointerException before anything is
        // logged.
        ConnectivityEventType2 fromCode = ConnectivityEventType2.fromCode(connectivityEventType.number + 1000);
        // Codes that ConnectivityEventType2.fromCode resolves to UNKNOWN_ISSUE are treated as
        // unsupported: they are logged and not written. Supporting a new event type therefore
        // needs a matching ConnectivityEventType2 entry at its number plus 1000.
        if (fromCode.equals(ConnectivityEventType2.UNKNOWN_ISSUE)) {
            // Logged at debug level under the same tag used for dropped setting events; only the
            // prefix text tells the two apart.
            Log.d("ConnectivityMonitorEventSourceListener", "Unsupported state event ignored: ".concat(String.valueOf(String.valueOf(connectivityEventType))));
        } else {
            // The third writeEvent argument is always null on this path; metadata and payload pass
            // through as received, including a null payload.
            this.delegate.writeEvent(connectivityMonitorEventMetadata, fromCode, null, obj);
        }
    }

    /**
     * Same flow as onEvent, but for device-setting changes. These are mapped into the 2000 band
     * and, when unsupported, logged as user events.
     */
    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, DeviceSettingEventType deviceSettingEventType, Object obj) {
        // Example: a setting type with number 3 looks up code 2003. If that code resolves to
        // UNKNOWN_ISSUE, the change is only logged and never reaches the writer.
        ConnectivityEventType2 fromCode = ConnectivityEventType2.fromCode(deviceSettingEventType.number + 2000);
        if (fromCode.equals(ConnectivityEventType2.UNKNOWN_ISSUE)) {
            Log.d("ConnectivityMonitorEventSourceListener", "Unsupported user event ignored: ".concat(String.valueOf(String.valueOf(deviceSettingEventType))));
        } else {
            // As in onEvent, null goes in the third slot and the setting's value object is
            // forwarded as is.
            this.delegate.writeEvent(connectivityMonitorEventMetadata, fromCode, null, obj);
        }
    }
}
