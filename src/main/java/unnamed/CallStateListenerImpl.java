/*
 * Receives connectivity monitor callbacks but acts only on onRadioLinkChanged, which hands the
 * supplied call record to a CallEndLogger on a background task. Every other callback has an empty
 * body. The CqeEstimator given at construction is shared with each logger, which uses its context
 * for provider access and its state as the CallExaminer.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;

public final class CallStateListenerImpl implements ConnectivityMonitorListener {
    /**
     * Read by CallEndLogger on the background task. Its context must be a Context and its state a
     * CallExaminer.
     */
    final CqeEstimator logHelper;

    /**
     * The estimator is kept without checks. A null estimator fails only later inside the
     * background task, where the NullPointerException is caught and logged.
     */
    public CallStateListenerImpl(CqeEstimator cqeEstimator) {
        this.logHelper = cqeEstimator;
    }

    /**
     * The metadata and reporter are ignored; only the record travels on. The static
     * AsyncTask.execute posts the logger to AsyncTask's default serial executor, so this returns
     * at once. Loggers posted here run one after another rather than in parallel.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallDataRecord callDataRecord, CallDataReporter callDataReporter) {
        AsyncTask.execute(new CallEndLogger(this, callDataRecord));
    }

    /**
     * Subscription events are dropped here, so no call data changes when the SIM setup changes.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    /**
     * Disconnect causes are not read here. The stored call_disconnect_reason comes from the record
     * passed to onRadioLinkChanged.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomCallRecord callRecord2) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onConnected() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRegistrationRefreshed() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDelayChanged(Duration duration) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDisconnected() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, String displayName) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ParcelableRecordOne errorCode) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    /**
     * Precise call state changes are ignored. Call-end handling in this class rests on
     * onRadioLinkChanged alone.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onServiceReset() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, Intent intent) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ServiceState serviceState) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomEventProto telecomEventProto) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onIdleStateChanged(boolean z) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean z) {
    }

    /**
     * IMS registration events are ignored. IMS settings are read only when a report is built,
     * through the examiner's ImsMmTelManager.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsRegistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsReasonInfo imsReasonInfo) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsRegistering(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationInfo imsRegistrationInfo, boolean z) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck registrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onScreenStateChanged(boolean z) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSettingChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, DeviceSettingEventType deviceSettingEventType, Object obj) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, SimRejectCauseData simRejectCauseData) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck registrationCheck) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDataSubscriptionChanged(int i) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkCapabilities networkCapabilities) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onStateReset() {
    }

    /**
     * Wi-Fi state changes are ignored. The ssid and wifi_signal_level columns come from fields of
     * the call record.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onWifiStateChanged(int i) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onNetworkReset() {
    }

    /**
     * Signal quality changes are ignored. Call quality data arrives only inside the record given
     * to onRadioLinkChanged.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, double d, int i, int i2) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    /**
     * Generic events of any type are dropped, as are all the remaining callbacks below.
     */
    @Override // unnamed.ConnectivityMonitorListener
    public final void onEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ConnectivityEventType connectivityEventType, Object obj) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onDeviceStateRefreshed() {
    }

    @Override // unnamed.ConnectivityMonitorListener
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {
    }
}
