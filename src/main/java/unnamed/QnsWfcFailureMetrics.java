/*
 * Collects WFC failure metrics for one subscription and sends them to ConnectivityMonitorManager.
 * It registers itself on the event dispatcher at construction. Of its listener callbacks only
 * onRadioPowerChanged acts: it stamps registrationEndTime, measures the duration from the start
 * time that ImsRegistrationMonitor.startMonitoring sets, and posts a delayed task.
 * reportWfcFailureMetrics then builds a SessionMessage with a nested Metrics record holding the
 * failure kind, the confirmation flag, that duration and the time since the end, and sends it with
 * fresh metadata.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

public final class QnsWfcFailureMetrics implements ConnectivityMonitorListener {
    private final int subId;
    public final TaggedLogger logger;

    /**
     * A SwitchRunnable built with this and 15. Keeping one instance lets cancelDelayedCheck remove
     * exactly what onRadioPowerChanged posted.
     */
    private final Runnable delayedCheck = new SwitchRunnable(this, 15);
    private final Handler handler;
    private final ConnectivityMonitorManager metricsSink;
    private final TelephonyManager telephonyManager;
    /**
     * Instant.MAX means no start was recorded. ImsRegistrationMonitor.startMonitoring sets it to
     * now only when the VoWifi bit is expected.
     */
    public Instant registrationStartTime = Instant.MAX;
    public Instant registrationEndTime = Instant.MAX;
    /**
     * Time from start to end of the last registration attempt. It stays zero when no start was
     * recorded before the end.
     */
    public Duration registrationDuration = Duration.ZERO;
    /**
     * Sent as accessNetwork - 1; a value of 0 leaves the kind unset in reportWfcFailureMetrics.
     */
    public int accessNetwork = 1;
    public int failureCount = 0;

    public QnsWfcFailureMetrics(
            int subId,
            ConnectivityMonitorEventDispatcher globalEventDetector,
            ConnectivityMonitorManager metricsCollector,
            TelephonyManager telephonyManager,
            Looper looper) {
        this.subId = subId;
        this.metricsSink = metricsCollector;
        this.telephonyManager = telephonyManager;
        this.handler = new Handler(looper);
        globalEventDetector.addListeners(this);
        this.logger = new DebugLogger("QnsWfcFailureMetrics", ImmutableMap.of("subId", Integer.toString(subId)));
    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData networkStateSnapshot) {
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int i) {
    }

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord callData) {
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto modemReport) {
    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean z) {
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int wfcFailureType) {
        // Events for other subscriptions are ignored. subscriptionId must be present, because get()
        // is called on it directly.
        if (((Integer) metadata.subscriptionId.get()).intValue() != subId) {
            return;
        }
        cancelDelayedCheck();
        // The previous delayed task is cancelled first, so only the latest event's task stays
        // queued. Example: a start 800 ms before now gives an 800 ms duration, while a start of
        // Instant.MAX is not before now and gives zero.
        Instant instant = registrationEndTime = Instant.now();
        registrationDuration = registrationStartTime.isBefore(instant)
                ? Duration.between(registrationStartTime, registrationEndTime)
                : Duration.ZERO;
        // Overwrites accessNetwork with the event's wfcFailureType, which reportWfcFailureMetrics
        // reads later.
        accessNetwork = wfcFailureType;
        handler.postDelayed(delayedCheck, CallConfigAccessor.getQnsWfcFailureReportDelay());
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne connectivityState) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onDeviceStateRefreshed() {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    /**
     * Removes a pending delayedCheck, if any. onRadioPowerChanged calls it before posting again.
     */
    public final void cancelDelayedCheck() {
        handler.removeCallbacks(delayedCheck);
    }

    public final void reportWfcFailureMetrics(boolean isWfcFailureConfirmed) {
        // The metadata is built here, not taken from an event, and is tagged with this subId and
        // the current time.
        ConnectivityEventsQueryParametersBuilder eventBuilder = new ConnectivityEventsQueryParametersBuilder(null);
        int i = this.subId;
        eventBuilder.setOptionalSubId(i);
        eventBuilder.setEventTimestampMs(Instant.now().toEpochMilli());
        ConnectivityMonitorEventMetadata build = eventBuilder.buildEvent();
        // The outer SessionMessage builder starts from the default instance and is filled one
        // field at a time below.
        MessageBuilder callEventBuilder = SessionMessage.defaultInstance.newBuilder();
        long j = IssueType.QNS_WFC_FAILURE_DETECTION_INFO.id;
        // Before each field, copyOnWrite runs when the builder's message is no longer mutable, so
        // a message that was already made immutable is never written. Each field also sets a
        // bitField0 bit that marks it present.
        if (!callEventBuilder.instance.isMutable()) {
            callEventBuilder.copyOnWrite();
        }
        SessionMessage callEventProto = (SessionMessage) callEventBuilder.instance;
        callEventProto.bitField0 |= 1;
        // startTimeMs carries the IssueType id, not a time. ConnectivityEventDispatcher reads that
        // field as its listener key.
        callEventProto.startTimeMs = j;
        long epochMilli = Instant.now().toEpochMilli();
        if (!callEventBuilder.instance.isMutable()) {
            callEventBuilder.copyOnWrite();
        }
        SessionMessage callEventProto2 = (SessionMessage) callEventBuilder.instance;
        callEventProto2.bitField0 |= 2;
        // endTime_ holds the send time in epoch milliseconds.
        callEventProto2.endTime_ = epochMilli;
        TelephonyManager telephonyManager2 = this.telephonyManager;
        int simCarrierId = telephonyManager2.getSimCarrierId();
        if (!callEventBuilder.instance.isMutable()) {
            callEventBuilder.copyOnWrite();
        }
        SessionMessage callEventProto3 = (SessionMessage) callEventBuilder.instance;
        callEventProto3.bitField0 |= 32768;
        // reason_ holds the SIM carrier id, and name_ holds the operator name, with a null name
        // sent as an empty string.
        callEventProto3.reason_ = simCarrierId;
        String simOperatorName = Objects.toString(telephonyManager2.getSimOperatorName(), "");
        if (!callEventBuilder.instance.isMutable()) {
            callEventBuilder.copyOnWrite();
        }
        SessionMessage callEventProto4 = (SessionMessage) callEventBuilder.instance;
        // getClass() here throws NullPointerException when the value is null, before the field is
        // set.
        simOperatorName.getClass();
        callEventProto4.bitField0 |= 16;
        callEventProto4.name_ = simOperatorName;
        // state_ holds the slot index plus one, so slot 0 is sent as 1 and an invalid slot of -1
        // as 0.
        int slotIndex = SubscriptionManager.getSlotIndex(i) + 1;
        if (!callEventBuilder.instance.isMutable()) {
            callEventBuilder.copyOnWrite();
        }
        SessionMessage callEventProto5 = (SessionMessage) callEventBuilder.instance;
        callEventProto5.bitField0 |= 8192;
        callEventProto5.state_ = slotIndex;
        // Roaming details come from AccessNetworkUtils.buildRoamingInfo for this TelephonyManager
        // and are flagged with bit 16777216.
        RoamingInfo buildRoamingInfo = AccessNetworkUtils.buildRoamingInfo(telephonyManager2);
        if (!callEventBuilder.instance.isMutable()) {
            callEventBuilder.copyOnWrite();
        }
        SessionMessage callEventProto6 = (SessionMessage) callEventBuilder.instance;
        buildRoamingInfo.getClass();
        callEventProto6.roamingInfo = buildRoamingInfo;
        callEventProto6.bitField0 |= 16777216;
        // A separate builder fills the nested Metrics record. Its count field serves as the
        // presence mask: 1 for kind, 2 for enabled, 4 for startTime and 8 for endTime.
        MessageBuilder metricsBuilder = Metrics.defaultInstance.newBuilder();
        int i2 = this.accessNetwork;
        if (!metricsBuilder.instance.isMutable()) {
            metricsBuilder.copyOnWrite();
        }
        Metrics metrics = (Metrics) metricsBuilder.instance;
        // The stored kind is accessNetwork minus one: 1 becomes 0 and 2 becomes 1. 0 leaves it unset.
        if (i2 != 0) {
            metrics.kind = i2 - 1;
            metrics.count |= 1;
        }
        if (!metricsBuilder.instance.isMutable()) {
            metricsBuilder.copyOnWrite();
        }
        Metrics metrics2 = (Metrics) metricsBuilder.instance;
        // enabled records whether the failure was confirmed. startTime holds registrationDuration
        // in milliseconds, not a clock time.
        metrics2.count |= 2;
        metrics2.enabled = isWfcFailureConfirmed;
        long millis = this.registrationDuration.toMillis();
        if (!metricsBuilder.instance.isMutable()) {
            metricsBuilder.copyOnWrite();
        }
        Metrics metrics3 = (Metrics) metricsBuilder.instance;
        metrics3.count |= 4;
        metrics3.startTime = millis;
        // endTime is set only for a confirmed failure and holds the milliseconds since
        // registrationEndTime, for example 1500 when the end was 1.5 s ago. A negative gap, as
        // when registrationEndTime is still Instant.MAX because no end was recorded, sends 0 with
        // a warning.
        if (isWfcFailureConfirmed) {
            Duration between = Duration.between(this.registrationEndTime, Instant.now());
            if (between.isNegative()) {
                this.logger.warn(
                        "QnsWfcFailureMetrics",
                        "Wfc failure detection timestamp missed.");
                if (!metricsBuilder.instance.isMutable()) {
                    metricsBuilder.copyOnWrite();
                }
                Metrics metrics4 = (Metrics) metricsBuilder.instance;
                metrics4.count |= 8;
                metrics4.endTime = 0L;
            } else {
                long millis2 = between.toMillis();
                if (!metricsBuilder.instance.isMutable()) {
                    metricsBuilder.copyOnWrite();
                }
                Metrics metrics5 = (Metrics) metricsBuilder.instance;
                metrics5.count |= 8;
                metrics5.endTime = millis2;
            }
        }
        // Metrics is built first and then stored in the outer message under bit 268435456.
        Metrics metrics6 = (Metrics) metricsBuilder.build();
        if (!callEventBuilder.instance.isMutable()) {
            callEventBuilder.copyOnWrite();
        }
        SessionMessage callEventProto7 = (SessionMessage) callEventBuilder.instance;
        metrics6.getClass();
        callEventProto7.wfcFailureInfo = metrics6;
        callEventProto7.bitField0 |= 268435456;
        this.logger.log(
                "reportWfcFailureMetrics",
                SupportUtils.suffixBoolean(
                        isWfcFailureConfirmed, "WFC failure metrics reported. Wfc failure confirmed: "));
        // The SessionMessage is built only after every field is set, and handed to the sink
        // together with the metadata.
        this.metricsSink.sendLog(build, (SessionMessage) callEventBuilder.build());
    }

    @Override
    public final void onIdleStateChanged(boolean z) {
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData, CallDataReporter callDropReporter) {
    }

    @Override
    public final void onDataSubscriptionChanged(int i) {
    }

    @Override
    public final void onCallStarted(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onWifiStateChanged(int i) {
    }

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType telephonyEventType, Object obj) {
    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType imsEventType, Object obj) {
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkEventInfo) {
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkEventInfo) {
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onStateReset() {
    }

    @Override
    public final void onNetworkReset() {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int i) {
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int i) {
    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck imsRegistrationCheck) {
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo imsRegistrationInfo, boolean z) {
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck imsRegistrationCheck) {
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo imsReasonInfo) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String s) {
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck diagnosticsInfo) {
    }
}
