/*
 * Telecom call diagnostic service that keeps one TelecomCallDiagnostics per call and raises user
 * alerts about poor call conditions. On bind it reads flags, builds the notifier and a shared
 * sliding-window counter of choppy Bluetooth reports, and registers itself with the connectivity
 * event dispatcher; unbind cancels shown notifications and unregisters. Bluetooth quality reports,
 * audio route changes and the dispatcher's degradation callback all act on the call that
 * findActiveCall picks from the list guarded by callsLock, and update that call's record under its
 * eventLock. Bind must come before those callbacks, because they use the notifier and backoff
 * values it sets up; most of the remaining listener callbacks are empty.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhelper;

import com.google.android.apps.scone.R;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.SystemClock;
import android.telecom.BluetoothCallQualityReport;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.CallDiagnosticService;
import android.telecom.CallDiagnostics;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.AudioRouteProto;
import unnamed.CallDataRecord;
import unnamed.CallDataReporter;
import unnamed.CallEndKpiEvent;
import unnamed.TelecomCallRecord;
import unnamed.CallStats;
import unnamed.DiagnosticAlertNotifier;
import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.ConnectivityMonitorEventMetadata;
import unnamed.ConnectivityMonitorFlags;
import unnamed.ConnectivityMonitorListener;
import unnamed.ConnectivityEventType;
import unnamed.ConsumerDispatcher;
import unnamed.DeferredTask;
import unnamed.DeviceSettingEventType;
import unnamed.ErrorLogger;
import unnamed.ImsRegistrationInfo;
import unnamed.MarginalCoverageFlags;
import unnamed.NetworkStateTracker;
import unnamed.ParcelableRecordOne;
import unnamed.ProtoBuilder;
import unnamed.QnsWfcIssueInfo;
import unnamed.RegistrationCheck;
import unnamed.SerialExecutor;
import unnamed.SimRejectCauseData;
import unnamed.SlidingWindowCounter;
import unnamed.StatsHolder;
import unnamed.TaggedPredicate;
import unnamed.TelecomCallDiagnostics;
import unnamed.TelecomEventProto;
import unnamed.TelecommEventManager;
import unnamed.MarginalCoverageTrigger;
import unnamed.WfcRegistrationCheck;
import unnamed.BandKey;

/** Service impl to handle call diagnostics */
public class CallDiagnosticServiceImpl extends CallDiagnosticService
        implements ConnectivityMonitorListener {
    private static final Object staticLock = new Object();

    public static final int DEFAULT_STATE = 0;
    /**
     * Bluetooth alert backoff interval in milliseconds, read from flags in onBind; an alert may
     * show only when more than this much time has passed since lastAlertTime.
     */
    private long startTime;
    /**
     * Created in onBind; the methods that show or cancel notifications dereference it, so they
     * rely on the service having been bound first.
     */
    public DiagnosticAlertNotifier notifier;

    /**
     * One entry per call handed to telecom, added in onInitializeCallDiagnostics and removed in
     * onRemoveCallDiagnostics; every add, remove and lookup holds callsLock.
     */
    private final List<TelecomCallDiagnostics> callDiagnostics = new ArrayList<>();
    /**
     * Wraps delegate; per-call setup tasks and the shutdown queued in onDestroy go through it, and
     * it is also what getExecutor returns.
     */
    private final Executor executor;
    private final ExecutorService delegate;
    private final Object callsLock;
    /**
     * Elapsed-realtime stamp of the last Bluetooth alert; onBind backdates it so the first alert
     * is not held back by the backoff.
     */
    private long lastAlertTime;

    /**
     * Creates one worker thread per service instance, which lives until onDestroy queues its
     * shutdown.
     */
    public CallDiagnosticServiceImpl() {
        delegate = Executors.newSingleThreadExecutor();
        executor = new SerialExecutor(delegate);
        callsLock = new Object();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses the bind, so when the feature flag is off no diagnostics are
        // created and no listener is registered.
        if (!ConnectivityMonitorFlags.instance.getFlags().getEnableCallDiagnosticService()) {
            logInfo("CallDiagnosticService is not enabled");
            return null;
        }
        synchronized (staticLock) {}

        startTime = ConnectivityMonitorFlags.instance.getFlags().getBadCallQualityNotificationBackoffTimerMillis();
        notifier = new DiagnosticAlertNotifier(getApplicationContext());
        // Window length and occurrence threshold both come from flags; the counter sits on a
        // shared singleton so onServiceReset can clear it and the Bluetooth handler can read it.
        StatsHolder.INSTANCE.counter =
                new SlidingWindowCounter(
                        ConnectivityMonitorFlags.instance.getFlags().getBluetoothCallQualityNotificationSignalTimeWindowMillis(),
                        ConnectivityMonitorFlags.instance.getFlags().getBluetoothCallQualityNotificationSignalOccurenceThreshold());
        // Backdated by one millisecond more than the backoff: with a backoff of 60000 and elapsed
        // time 100000, lastAlertTime is 39999, so the first check sees 60001 > 60000 and an alert
        // may show at once.
        lastAlertTime =
                SystemClock.elapsedRealtime()
                        - startTime
                        + -1L;
        // Registered only after the notifier and counter exist, since dispatcher callbacks such as
        // onScreenStateChanged use them.
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(this);
        return super.onBind(intent);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        synchronized (staticLock) {}
        if (notifier != null) {
            // Cancel every notification that is still shown.
            Object notificationManager = notifier.notificationManager;
            ConsumerDispatcher canceller = new ConsumerDispatcher(notificationManager, 6);
            Object activeIds = notifier.activeNotificationIds;
            Iterable$_EL.forEach((Iterable) activeIds, canceller);
            ((Set) activeIds).clear();
        }
        // Stops dispatcher callbacks once telecom has unbound; the next onBind registers the
        // service again.
        ConnectivityMonitorEventDispatcher.INSTANCE.removeListener(this);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Queued behind the pending tasks, so runNext never hands a task to a shut-down delegate.
        executor.execute(delegate::shutdown);
        super.onDestroy();
    }

    @Override
    public final CallDiagnostics onInitializeCallDiagnostics(Call.Details callDetails) {
        logInfo("onInitiatlizeDiagnosticCall details=" + callDetails);
        // Null when the local link degradation check is off; otherwise built from the notification
        // and device-to-device message flags for later use by onScreenStateChanged.
        MarginalCoverageFlags flags =
                ConnectivityMonitorFlags.isLocalLinkDegradationCheckEnabled()
                        ? new MarginalCoverageFlags(
                                ConnectivityMonitorFlags.isLocalLinkDegradationNotificationEnabled(),
                                ConnectivityMonitorFlags.instance
                                        .getFlags()
                                        .getEnableSendLinkDegradationD2dMessage())
                        : null;
        TelecomCallDiagnostics diagnostics =
                new TelecomCallDiagnostics(callDetails, flags, getApplicationContext());
        // Queues the per-call setup work on the executor rather than running it inside this
        // telecom callback.
        executor.execute(new DeferredTask(diagnostics, callDetails, 20));
        if (flags != null) {
            // Links the flags back to this service and the new call, so onScreenStateChanged can
            // show and clear alerts for this call.
            flags.trigger = new MarginalCoverageTrigger(this, diagnostics);
        }
        synchronized (callsLock) {
            callDiagnostics.add(diagnostics);
        }
        return diagnostics;
    }

    @Override
    public final void onRemoveCallDiagnostics(CallDiagnostics callDiagnostics) {
        synchronized (callsLock) {
            // Removes by equality; an object that is not in the list leaves it unchanged.
            this.callDiagnostics.remove(callDiagnostics);
        }
    }

    @Override
    public final void onBluetoothCallQualityReportReceived(BluetoothCallQualityReport report) {
        logInfo("onBluetoothCallQualityReportReceived:" + report.isChoppyVoice());

        // Only choppy-voice reports count; any other report is logged and dropped.
        if (report.isChoppyVoice()) {
            StatsHolder holder = StatsHolder.INSTANCE;
            long timeStamp = SystemClock.elapsedRealtime();
            SlidingWindowCounter counter = holder.counter;
            // Each choppy report is recorded in the counter before the flag is checked, so the
            // window fills even while the check is off; the alert path goes on only when record
            // returns true and the flag is on, and a null counter (service never bound) skips
            // everything.
            if (counter != null
                    && counter.record(timeStamp)
                    && ConnectivityMonitorFlags.instance
                            .getFlags()
                            .getEnableBadBluetoothQualityCheck()) {
                logInfo("onBluetoothCallQualityReportReceived: Bluetooth signal is consistently"
                        + " choppy.");
                String contentText = getString(R.string.bluetooth_signal_center_text);
                String contentTitle = getString(R.string.bluetooth_signal_title_text);
                TelecomCallDiagnostics callDiagnostics = findActiveCall();
                // Needs an active call and an elapsed backoff; see the worked example at
                // lastAlertTime.
                if (callDiagnostics != null
                        && (SystemClock.elapsedRealtime() - lastAlertTime) > startTime) {
                    synchronized (callDiagnostics.eventLock) {
                        // onCallAudioStateChanged later uses this stamp to measure how long after
                        // the choppy mark the user moved off Bluetooth.
                        callDiagnostics.timestamp = SystemClock.elapsedRealtime();
                        // Without a call record the stamp is still set, but no Bluetooth details
                        // are stored.
                        if (callDiagnostics.callLog.isPresent()) {
                            ((CallDataRecord) callDiagnostics.callLog.get()).isVoiceChoppyWithBluetoothFlag = true;
                            ((CallDataRecord) callDiagnostics.callLog.get()).btRssi =
                                    report.getRssiDbm();
                            ((CallDataRecord) callDiagnostics.callLog.get()).btSnr =
                                    report.getSnrDb();
                            ((CallDataRecord) callDiagnostics.callLog.get())
                                    .btRetransmitCount =
                                    report.getRetransmittedPacketsCount();
                        }
                    }
                    // The notification, the in-call message and the new lastAlertTime all need
                    // both the notification flag and the provider's notification setting; when
                    // either is off the backoff does not restart, so the next qualifying report
                    // tries again.
                    if (ConnectivityMonitorFlags.instance
                                    .getFlags()
                                    .getEnableBadBluetoothQualityNotifications()
                            && ConnectivityHelperProvider.areNotificationsEnabled(
                                    getApplicationContext())) {
                        // Uses the same notification id that onCallAudioStateChanged cancels when
                        // audio leaves Bluetooth.
                        notifier.showNotification(890, contentText, contentTitle);
                        callDiagnostics.displayDiagnosticMessage(
                                2,
                                getString(R.string.bluetooth_signal_title_text));
                        lastAlertTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        }
    }

    @Override
    public final void onCallAudioStateChanged(CallAudioState callAudioState) {
        String.valueOf(callAudioState);
        TelecomCallDiagnostics activeCall = findActiveCall();
        if (activeCall != null) {
            // Leaving Bluetooth withdraws the Bluetooth alert; the channel lookup skips the cancel
            // when the alert channel does not exist.
            if ((callAudioState.getRoute() & CallAudioState.ROUTE_BLUETOOTH)
                    != CallAudioState.ROUTE_BLUETOOTH) {
                NotificationManager notificationManager =
                        (NotificationManager) notifier.notificationManager;
                if (notificationManager.getNotificationChannel("callDiagnosticAlert") != null) {
                    ((Set) notifier.activeNotificationIds).remove(890);
                    notificationManager.cancel(890);
                }
            }
            // Route logging and the Bluetooth counters for this call are changed under the call's
            // eventLock, the same lock the Bluetooth report handler takes.
            synchronized (activeCall.eventLock) {
                boolean onBluetooth = false;
                if (ConnectivityMonitorFlags.isTelecommEventsLoggingEnabled()) {
                    ProtoBuilder builder = AudioRouteProto.DEFAULT_INSTANCE.createBuilder();
                    // Map the telecom route to the logged route value.
                    int routeValue;
                    switch (callAudioState.getRoute()) {
                        case CallAudioState.ROUTE_EARPIECE:
                            routeValue = 4;
                            break;
                        case CallAudioState.ROUTE_BLUETOOTH:
                            routeValue = 2;
                            break;
                        case CallAudioState.ROUTE_WIRED_HEADSET:
                            routeValue = 5;
                            break;
                        case CallAudioState.ROUTE_SPEAKER:
                            routeValue = 3;
                            break;
                        default:
                            routeValue = 1;
                            break;
                    }
                    // copyOnWrite runs before each write because the builder's instance may not be
                    // mutable yet.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    AudioRouteProto routeMessage = (AudioRouteProto) builder.instance;
                    // The stored value is one less than the mapped number, so an earpiece route
                    // (4) is written as 3 and any unlisted route as 0.
                    routeMessage.route = routeValue - 1;
                    // presenceBits records which fields are set: bit 1 for the route and bit 2 for
                    // the mute state.
                    routeMessage.presenceBits |= 1;
                    boolean muted = callAudioState.isMuted();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    AudioRouteProto mutedMessage = (AudioRouteProto) builder.instance;
                    mutedMessage.presenceBits |= 2;
                    mutedMessage.muted = muted;
                    AudioRouteProto audioRoute = (AudioRouteProto) builder.build();
                    TelecommEventManager eventManager = activeCall.eventManager;
                    if (audioRoute != null) {
                        // An event is sent only when the route or mute state differs from the last
                        // one sent for this call; with no earlier event the Optional stays empty
                        // and orElse(false) lets it through.
                        Optional sameAsLast = eventManager.pendingEvent;
                        if (sameAsLast.isPresent()) {
                            AudioRouteProto lastRoute = (AudioRouteProto) sameAsLast.get();
                            // An unrecognised route number counts as the default route.
                            int lastRouteNumber = ErrorLogger.enumForNumber(lastRoute.route);
                            int newRouteNumber = ErrorLogger.enumForNumber(audioRoute.route);
                            sameAsLast =
                                    Optional.ofNullable(
                                            (lastRouteNumber == 0 ? 1 : lastRouteNumber)
                                                            == (newRouteNumber == 0 ? 1 : newRouteNumber)
                                                    && lastRoute.muted == audioRoute.muted);
                        }
                        if (!(Boolean) sameAsLast.orElse(false)) {
                            // Saved before dispatch so the next change is compared against this
                            // one.
                            eventManager.pendingEvent = Optional.of(audioRoute);
                            ProtoBuilder eventBuilder =
                                    TelecomEventProto.DEFAULT_INSTANCE.createBuilder();
                            if (!eventBuilder.instance.isMutable()) {
                                eventBuilder.copyOnWrite();
                            }
                            TelecomEventProto eventMessage =
                                    (TelecomEventProto) eventBuilder.instance;
                            eventMessage.audioRoute = audioRoute;
                            eventMessage.presenceBits |= 2;
                            TelecomEventProto event = (TelecomEventProto) eventBuilder.build();
                            // Sent to live dispatcher listeners and also persisted through the
                            // call's helper.
                            TelecommEventManager.dispatchTelecommEvent(event);
                            eventManager.telecommHelper.persistTelecommEventEntry(event);
                        }
                    }
                }
                // Tested by the Bluetooth bit, so a route mask that combines Bluetooth with other
                // bits still counts as Bluetooth.
                if ((callAudioState.getRoute() & CallAudioState.ROUTE_BLUETOOTH)
                        == CallAudioState.ROUTE_BLUETOOTH) {
                    onBluetooth = true;
                }
                // A Bluetooth-to-other change is counted only when the call was on Bluetooth
                // before and has a record.
                if (activeCall.bluetoothActive && !onBluetooth && activeCall.callLog.isPresent()) {
                    if (((CallDataRecord) activeCall.callLog.get()).isVoiceChoppyWithBluetoothFlag
                            && activeCall.timestamp != 0L) {
                        CallDataRecord record = (CallDataRecord) activeCall.callLog.get();
                        // Whole seconds from the choppy-voice mark to leaving Bluetooth,
                        // truncated, so 4500 ms gives 4; resetting timestamp to 0 makes later
                        // changes skip this until a new choppy report sets it again.
                        record.lastBtChangeTime =
                                (int) TimeUnit.MILLISECONDS.toSeconds(
                                        SystemClock.elapsedRealtime() - activeCall.timestamp);
                        activeCall.timestamp = 0L;
                    }
                    ((CallDataRecord) activeCall.callLog.get()).btToNonBtChangeCount =
                            ((CallDataRecord) activeCall.callLog.get()).btToNonBtChangeCount + 1;
                }
                // Stored even when event logging is off, so the next change knows the previous
                // Bluetooth state.
                activeCall.bluetoothActive = onBluetooth;
            }
        }
    }

    @Override
    public final void onEvent(
            ConnectivityMonitorEventMetadata metadata,
            ConnectivityEventType connectivityEventType,
            Object obj) {}

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) {}

    @Override
    public final void onConnected() {}

    @Override
    public final void onDisconnected() {}

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onSignalStrengthChanged(
            ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne signalStrength) {}

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata,
                   ImsRegistrationInfo imsRegInfo, boolean isConnected) {}

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int state) {}

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onScreenStateChanged(boolean isDegraded) {
        String.format("handleRadioLinkDegradation; isDegraded= %b", isDegraded);
        // Acts only when the degradation check flag is on and the provider settings allow
        // notifications.
        if (ConnectivityMonitorFlags.isLocalLinkDegradationCheckEnabled()
                && ConnectivityHelperProvider.areNotificationsEnabled(getApplicationContext())) {
            TelecomCallDiagnostics activeCall = findActiveCall();
            if (activeCall != null) {
                MarginalCoverageFlags marginalCoverageFlags = activeCall.session;
                // Only a change from the last seen state does anything, so repeated reports of the
                // same state are ignored; wasMarginal is updated after the branch.
                if (marginalCoverageFlags.wasMarginal != isDegraded) {
                    if (isDegraded) {
                        // inMarginalCoverage and wifiCallingActive are checked independently, so a
                        // single change can both alert the user and send a device-to-device
                        // message.
                        if (marginalCoverageFlags.inMarginalCoverage) {
                            MarginalCoverageTrigger trigger = marginalCoverageFlags.trigger;
                            CallDiagnosticServiceImpl service =
                                    (CallDiagnosticServiceImpl) trigger.service;
                            String message =
                                    service.getApplicationContext().getString(2131886303);
                            ((TelecomCallDiagnostics) trigger.diagnostics)
                                    .displayDiagnosticMessage(1, message);
                            // This notification id is cancelled again in the else branch when
                            // degradation ends.
                            service.notifier.showNotification(
                                    893,
                                    service.getApplicationContext().getString(2131886304),
                                    message);
                        }
                        // The second argument is 1 when degradation starts and 2 when it ends.
                        if (marginalCoverageFlags.wifiCallingActive) {
                            ((TelecomCallDiagnostics) marginalCoverageFlags.trigger.diagnostics)
                                    .sendDeviceToDeviceMessage(4, 1);
                        }
                    } else {
                        if (marginalCoverageFlags.inMarginalCoverage) {
                            MarginalCoverageTrigger trigger = marginalCoverageFlags.trigger;
                            ((TelecomCallDiagnostics) trigger.diagnostics)
                                    .clearDiagnosticMessage(1);
                            ((CallDiagnosticServiceImpl) trigger.service)
                                    .notifier.cancelNotification(893);
                        }
                        if (marginalCoverageFlags.wifiCallingActive) {
                            ((TelecomCallDiagnostics) marginalCoverageFlags.trigger.diagnostics)
                                    .sendDeviceToDeviceMessage(4, 2);
                        }
                    }
                    marginalCoverageFlags.wasMarginal = isDegraded;
                }
            }
        }
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata,
                           RegistrationCheck registrationCheck) {}

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int state) {}

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata metadata,
             ImsRegistrationAttributes newRegistrationAttributes) {}

    @Override
    public final void onImsUnregistered(
            ConnectivityMonitorEventMetadata metadata, ImsReasonInfo reason) {}

    @Override
    public final void onImsCapabilityUpdated(
            ConnectivityMonitorEventMetadata metadata, RegistrationCheck mode) {}

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onDataConnectionStarted(
            ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkState) {}

    @Override
    public final void onDataConnectionEnded(
            ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkState) {}

    @Override
    public final void onServiceReset() {
        // Dropping all recorded timestamps restarts the choppy-voice window; a null counter means
        // onBind has not run.
        SlidingWindowCounter counter = StatsHolder.INSTANCE.counter;
        if (counter != null) {
            counter.timestamps = new ArrayDeque<>();
        }
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata,
                           WfcRegistrationCheck mode) {}

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onServiceStateChanged(
            ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {}

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata metadata,
                     SimRejectCauseData simRejectCause) {}

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata metadata,
                                NetworkCapabilities networkCapabilities) {}

    @Override
    public final void onIdleStateChanged(boolean isIdle) {}

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata,
                     int dataActivity) {}

    @Override
    public final void onPreciseDataConnectionStateChanged(
            ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {}

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata metadata,
                     CallStats oldCall, CallStats newCall, BandKey cell) {}

    @Override
    public final void onWifiStateChanged(int state) {}

    @Override
    public final void onDataSubscriptionChanged(int dataSubId) {}

    @Override
    public final void onNetworkReset() {}

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent details) {}

    @Override
    public final void onDisconnectCauseChanged(
            ConnectivityMonitorEventMetadata metadata, TelecomCallRecord call) {}

    @Override
    public final void onEmergencyCallEvent(
            ConnectivityMonitorEventMetadata metadata, TelecomEventProto eventProto) {}

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata,
                    QnsWfcIssueInfo wfcIssueInfo, boolean active) {}

    @Override
    public final void onDisplayNameChanged(
            ConnectivityMonitorEventMetadata metadata, String name) {}

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata,
                     QnsWfcIssueInfo wfcIssueInfo) {}

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState preciseCallState) {}

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata metadata,
                     double signalQuality, int level, int subscriptionId) {}

    @Override
    public final void onDelayChanged(Duration duration) {}

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata metadata,
                     DeviceSettingEventType deviceSettingEventType, Object obj) {}

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata,
                    CallDataRecord callLog, CallDataReporter callLogHandler) {}

    @Override
    public final void onRegistrationRefreshed() {}

    @Override
    public final void onDeviceStateRefreshed() {}

    @Override
    public final void onStateReset() {}

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int powerState) {}

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    private final TelecomCallDiagnostics findActiveCall() {
        synchronized (callsLock) {
            // Returns the first call the predicate accepts, in insertion order, or null when none
            // does; every caller checks for null.
            return (TelecomCallDiagnostics) Collection$_EL.stream(callDiagnostics)
                    .filter(new TaggedPredicate(10))
                    .findFirst()
                    .orElse(null);
        }
    }

    /** Log info wrapper */
    public static void logInfo(String message) {
        Log.i("CallDiagnosticServiceImpl", message);
    }
}
