/*
 * Detects an IMS registration that stays in the registering state too long for one slot. A
 * registering event arms a delayed check, a BackgroundTask posted on a Handler for the given
 * looper, and a registered or unregistered event cancels the check if it is still queued. The only
 * state is whether that task is queued, read with hasCallbacks, so a repeated registering event
 * keeps the first deadline instead of restarting the timer. Each IMS callback acts only when the
 * event metadata's subscriptionId is present and equals slotId; every other callback is empty.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Duration;
import java.util.Optional;

// Runs a delayed check for IMS registration getting stuck while registering.
public final class ImsIssueDetectionHandler implements ConnectivityMonitorListener {
    public final RegistrationCheck listener;
    /**
     * Compared with each event's subscriptionId, so it must hold the value that metadata carries
     * in that field.
     */
    public final int slotId;
    /**
     * One instance for the handler's whole lifetime: postDelayed, removeCallbacks and hasCallbacks
     * all find the queued task by this reference, so replacing it would leave an already posted
     * check impossible to cancel.
     */
    private final BackgroundTask stuckCheckRunnable;
    /**
     * Bound to the constructor's looper, so the check runs on that looper's thread.
     */
    private final Handler handler;
    public final ConnectivityMonitorEventDispatcher dispatcher;

    public ImsIssueDetectionHandler(int slotId, RegistrationCheck listener, ConnectivityMonitorEventDispatcher dispatcher, Looper looper) {
        this.slotId = slotId;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.handler = new Handler(looper);
        this.stuckCheckRunnable = new BackgroundTask(this, 8, null);
    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationAttributes reason) {
        // Events without a subscription id are ignored, as are events for any id other than
        // slotId.
        Optional optDsi = eventMetadata.subscriptionId;
        if (!optDsi.isEmpty() && ((Integer) optDsi.get()).intValue() == this.slotId) {
            // The original deadline stands: with a 30 s delay, registering events at 0 s and at 10
            // s still run the check at 30 s, not at 40 s.
            if (isStuckCheckPending()) {
                Log.d("ImsIssueDetectionHandler", "IMS registration stuck check already in progress. Ignoring new registering event");
                return;
            }
            // Set up the delayed registration check for the given slot ID.
            Log.i("ImsIssueDetectionHandler", ProtoEnums.wrapLong(CallStatsFacade.getCallDurationE(), "Starting delayed check for IMS registration stuck after ", "ms"));
            // Handler delays count uptime, which pauses in deep sleep, so the check can run later
            // than this many wall-clock milliseconds.
            handler.postDelayed(stuckCheckRunnable, CallStatsFacade.getCallDurationE());
        }
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata eventMetadata, ImsReasonInfo reason) {
        Optional optDsi = eventMetadata.subscriptionId;
        // Checking isStuckCheckPending first only limits the log line to the case where a check
        // was actually queued; removing a callback that is not queued changes nothing.
        if (!optDsi.isEmpty() && ((Integer) optDsi.get()).intValue() == this.slotId && isStuckCheckPending()) {
            Log.d("ImsIssueDetectionHandler", "IMS unregistered event received. Cancelling delayed check for IMS registration stuck");
            handler.removeCallbacks(stuckCheckRunnable);
        }
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata eventMetadata, int attribution) {
        Optional optDsi = eventMetadata.subscriptionId;
        // Registration completed before the delay ended, so the queued check is dropped.
        if (!optDsi.isEmpty() && ((Integer) optDsi.get()).intValue() == this.slotId && isStuckCheckPending()) {
            Log.d("ImsIssueDetectionHandler", "IMS registered event received. Cancelling delayed check for IMS registration stuck");
            handler.removeCallbacks(stuckCheckRunnable);
        }
    }

    /**
     * True only while the task waits in the queue; once it has started running it no longer
     * counts, so a registering event during or after the check arms a new one.
     */
    final boolean isStuckCheckPending() {
        return this.handler.hasCallbacks(this.stuckCheckRunnable);
    }

    /**
     * The empty overrides below ignore their events, and none of them arms or cancels the check.
     */
    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata eventMetadata) {

    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata eventMetadata) {

    }

    @Override
    public final void onDelayChanged(Duration delay) {

    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, PreciseDataConnectionState dcModel) {

    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata eventMetadata, String displayName) {

    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata eventMetadata, ParcelableRecordOne rsrpValues) {

    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState ps) {

    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ServiceState ss) {

    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata eventMetadata,
        SimRejectCauseData simRejectCauseData) {

    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata eventMetadata, int direction) {

    }

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata eventMetadata) {

    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata eventMetadata,
        TelecomCallRecord callRecord) {

    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata eventMetadata,
        TelecomEventProto emergencyCallEventProto) {

    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo, boolean availability) {

    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo) {

    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata eventMetadata,
        WfcRegistrationCheck reason) {

    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {

    }

    @Override
    public final void onIdleStateChanged(boolean isDeviceIdle) {

    }

    @Override
    public final void onConnected() {

    }

    @Override
    public final void onDisconnected() {

    }

    @Override
    public final void onRegistrationRefreshed() {

    }

    @Override
    public final void onDeviceStateRefreshed() {

    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int disconnectCause) {

    }

    @Override
    public final void onScreenStateChanged(boolean isScreenOn) {

    }

    @Override
    public final void onServiceReset() {

    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata eventMetadata,
        CallDataRecord state, CallDataReporter reason) {

    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent kpiData) {

    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata eventMetadata, double averageCqi, int rsrp, int rsrq) {

    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata eventMetadata,
        CallStats previousPowerStats, CallStats powerStats, BandKey reason) {

    }

    @Override
    public final void onDataSubscriptionChanged(int dsi) {

    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata eventMetadata) {

    }

    @Override
    public final void onWifiStateChanged(int wifiState) {

    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata eventMetadata,
        NetworkCapabilities networkCapabilities) {

    }

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventMetadata) {

    }

    /**
     * IMS events sent through the dispatcher's dispatchEvent, such as the IMS_REGISTERED type,
     * arrive here and are ignored; only the dedicated IMS callbacks above affect the check.
     */
    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType eventType, Object eventData) {

    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsType, Object settingData) {

    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker powerStats) {

    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata eventMetadata,
        NetworkStateTracker lastPowerStats) {

    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata eventMetadata, Intent intent) {

    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {

    }

    /**
     * Resets do not cancel a queued check, so it still runs after onNetworkReset or onStateReset.
     */
    @Override
    public final void onNetworkReset() {

    }

    @Override
    public final void onStateReset() {

    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata eventMetadata, int phoneType) {

    }

    /**
     * Capability changes neither arm nor cancel the check; only registering, registered and
     * unregistered events do.
     */
    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities) {

    }

    /**
     * Connection changes likewise leave a queued check alone.
     */
    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationInfo imsPreferredDataInfo, boolean pref) {

    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities) {

    }
}
