/*
 * Turns connectivity monitor call-end events into call diagnostic notification attempts.
 * eventListener, a CallEndedListener bound to this monitor, ignores every callback except
 * onRadioLinkChanged, which hands the event to onCallEnded. That method reads the subscription id
 * from the event metadata and launches a block in scope that carries a DiagnosticNotificationData
 * for that id. The block is given this monitor, so it reaches notificationHandler and
 * isUserEnabledSettings through it. The listener keeps no state between events.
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
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The call diagnostic notification's event handler. Once started (the connectivity monitor sets
 * started and registers eventListener), every ended call on a subscription launches, in scope, a
 * check of the notification prerequisites and, when they are met, the notification handler's
 * send. The notification's own actions (run the diagnostic, reset the limits) come in through the
 * activity and receiver that hold this handler.
 */
public final class DiagnosticMonitor {
    /**
     * Logs under the call notification event handler's class path, so this monitor's log lines
     * appear under that name.
     */
    public static final Logger6 logger =
            kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationEventHandler");

    /** The same logger, under the name the compiled blocks read. */
    public static final Logger6 LOG = logger;

    /**
     * Each per-call check is launched in this scope, so cancelling the scope also ends checks that
     * are still pending.
     */
    public final CoroutineScope scope;
    /**
     * The launched block reaches this handler through the owner reference, not through the
     * listener.
     */
    public final CallNotificationHandler notificationHandler;

    /** Whether the user's settings and the call failure insights allow a notification now. */
    public final CallNotificationPrerequisiteCheckerImpl isUserEnabledSettings;

    /**
     * Starts false. Being atomic, it can be tested and set from different threads without a lock.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Built during field initialization, before the constructor body assigns scope. This works
     * only because the listener reads owner.scope when an event arrives, not when the listener is
     * built.
     */
    public final ConnectivityMonitorListener eventListener = new CallEndedListener(this);

    /**
     * The prerequisite checker passed in here is stored under the field name
     * isUserEnabledSettings.
     */
    public DiagnosticMonitor(CoroutineScope scope, CallNotificationHandler notificationHandler,
            CallNotificationPrerequisiteCheckerImpl prerequisiteChecker) {
        this.scope = scope;
        this.notificationHandler = notificationHandler;
        this.isUserEnabledSettings = prerequisiteChecker;
    }

    /**
     * Hands each ended call with a subscription id to the handler's send block; every other event
     * is ignored.
     */
    static final class CallEndedListener implements ConnectivityMonitorListener {
        /**
         * The monitor whose scope the launch runs in and whose handlers the launched block uses.
         */
        private final DiagnosticMonitor owner;

        CallEndedListener(DiagnosticMonitor owner) {
            this.owner = owner;
        }

        /** A call with no subscription id in its metadata raises no notification. */
        public void onCallEnded(ConnectivityMonitorEventMetadata eventMetadata) {
            // The Optional is raw, so the value is cast to Integer below when it is read.
            Optional subscriptionId = eventMetadata.subscriptionId;
            // For metadata holding Optional.empty(), the method returns at once and nothing is
            // launched.
            if (!subscriptionId.isPresent()) {
                return;
            }
            // The notification data carries only the subscription id; for subscription 1 it is
            // DiagnosticNotificationData(1).
            DiagnosticNotificationData data = new DiagnosticNotificationData((Integer) subscriptionId.get());
            // Launches the block without waiting for it, so the listener callback returns before
            // the prerequisite check and the send run.
            CoroutineLauncher.launch(this.owner.scope, null, 0,
                    new SuspendLambdaImpl(this.owner, data, (Continuation) null, 14), 3);
        }

        /**
         * This and every later override except onRadioLinkChanged have empty bodies, so those
         * events never raise a notification.
         */
        @Override
        public void onSubscriptionAdded(ConnectivityMonitorEventMetadata eventMetadata) {}

        @Override
        public void onSubscriptionChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

        @Override
        public void onDelayChanged(Duration delay) {}

        @Override
        public void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, PreciseDataConnectionState preciseDataConnectionState) {}

        @Override
        public void onDisplayNameChanged(ConnectivityMonitorEventMetadata eventMetadata, String displayName) {}

        @Override
        public void onSignalStrengthChanged(ConnectivityMonitorEventMetadata eventMetadata, ParcelableRecordOne signalStrength) {}

        @Override
        public void onPreciseCallStateChanged(PreciseCallState preciseCallState) {}

        @Override
        public void onServiceStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ServiceState serviceState) {}

        @Override
        public void onNetworkChanged(ConnectivityMonitorEventMetadata eventMetadata, SimRejectCauseData rejectCause) {}

        @Override
        public void onDataActivityChanged(ConnectivityMonitorEventMetadata eventMetadata, int dataActivity) {}

        @Override
        public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata eventMetadata) {}

        @Override
        public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata eventMetadata, TelecomCallRecord callRecord) {}

        @Override
        public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata eventMetadata, TelecomEventProto emergencyCallEvent) {}

        @Override
        public void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo, boolean hasActiveCall) {}

        @Override
        public void onCallStateUpdated(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo) {}

        @Override
        public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata eventMetadata, WfcRegistrationCheck registrationCheck) {}

        @Override
        public void onSimStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

        @Override
        public void onIdleStateChanged(boolean isIdle) {}

        @Override
        public void onConnected() {}

        @Override
        public void onDisconnected() {}

        @Override
        public void onRegistrationRefreshed() {}

        @Override
        public void onDeviceStateRefreshed() {}

        @Override
        public void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int isRadioOn) {}

        @Override
        public void onScreenStateChanged(boolean isScreenOn) {}

        @Override
        public void onServiceReset() {}

        /** The call end (the state machine's notifyCallEnd) comes in on this slot. */
        @Override
        public void onRadioLinkChanged(ConnectivityMonitorEventMetadata eventMetadata, CallDataRecord callDataRecord, CallDataReporter reason) {
            // Only the metadata is passed on; callDataRecord and reason are dropped. Two call ends
            // on the same subscription launch two independent checks, because nothing here merges
            // duplicates.
            onCallEnded(eventMetadata);
        }

        @Override
        public void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {}

        @Override
        public void onSignalQualityChanged(ConnectivityMonitorEventMetadata eventMetadata, double avgCqi, int totalCqiAverages, int averageLatency) {}

        @Override
        public void onCellLocationChanged(ConnectivityMonitorEventMetadata eventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {}

        @Override
        public void onDataSubscriptionChanged(int dsi) {}

        @Override
        public void onSubscriptionSelected(ConnectivityMonitorEventMetadata eventMetadata) {}

        @Override
        public void onWifiStateChanged(int wifiState) {}

        @Override
        public void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata eventMetadata, NetworkCapabilities networkCapabilities) {}

        @Override
        public void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

        /**
         * The generic event slot is ignored as well, so a call end that arrives only as a
         * ConnectivityEventType launches nothing.
         */
        @Override
        public void onEvent(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType eventType, Object eventData) {}

        @Override
        public void onSettingChanged(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsType, Object settingData) {}

        @Override
        public void onDataConnectionStarted(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker networkStateTracker) {}

        @Override
        public void onDataConnectionEnded(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker networkStateTracker) {}

        @Override
        public void onBroadcastReceived(ConnectivityMonitorEventMetadata eventMetadata, Intent intent) {}

        @Override
        public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

        @Override
        public void onStateReset() {}

        @Override
        public void onNetworkReset() {}

        @Override
        public void onImsUnregistered(ConnectivityMonitorEventMetadata eventMetadata, ImsReasonInfo reason) {}

        @Override
        public void onImsRegistering(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationAttributes reason) {}

        @Override
        public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities) {}

        @Override
        public void onImsRegistered(ConnectivityMonitorEventMetadata eventMetadata, int attribution) {}

        @Override
        public void onImsConnectionChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationInfo reason, boolean requested) {}

        @Override
        public void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities) {}

        /**
         * Like the callbacks above, a phone type change launches no check.
         */
        @Override
        public void onPhoneStateChanged(ConnectivityMonitorEventMetadata eventMetadata, int phoneType) {}
    }
}
