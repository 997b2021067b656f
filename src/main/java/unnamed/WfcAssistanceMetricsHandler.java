/*
 * Receives connectivity-monitor and WFC assistance events and turns a few of them into WFC metrics
 * events. Almost every listener method has an empty body; only the assistance-status,
 * assistance-cleared and WFC-toggled callbacks act. The first two log and attach a
 * WfcAssistanceMetricsCallback to configSource.getData() on executor, and a cleared status of 1
 * also sets notificationSent. An enable toggle that arrives while notificationSent is true
 * attaches a WfcEnabledEventCallback, which checks the delayMillis window, builds an event through
 * createWfcEvent, stores it in lastEvent and clears notificationSent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Duration;

import java.util.concurrent.Executor;

/**
 * Handles metrics for the WFC assistance feature.
 */
public final class WfcAssistanceMetricsHandler implements ConnectivityMonitorListener,
        WfcAssistanceListener {
    /**
     * Read once from WfcAssistanceFlags in the constructor, so a flag change takes effect only for
     * handlers built afterwards. WfcEnabledEventCallback compares the milliseconds elapsed since
     * the stored sample time against this value.
     */
    public final long delayMillis;
    /**
     * Used only by createWfcEvent, to look up the SIM carrier id for a subscription.
     */
    private final TelephonyManager telephony;
    /**
     * Public so the enabled-event callback can send its log through it.
     */
    public final Context context;
    /** Whether we sent the notification to the user. */
    public boolean notificationSent = false;
    /** The last sent MetricsEnvelope event. */
    public MetricsEnvelope lastEvent;
    /**
     * getData() yields the future whose value WfcEnabledEventCallback reads as a
     * WfcNotificationState; each acting callback requests a fresh future instead of caching one.
     */
    private final FileGroupStore2 configSource;
    /**
     * Passed to FutureUtils2.addCallback with every callback, so those callbacks, and their writes
     * to notificationSent and lastEvent, may run on a different thread from these listener
     * methods.
     */
    private final Executor executor;

    /**
     * Stores the dependencies and reads the event window from the flags. Nothing is registered
     * here, so events arrive only once the caller adds this object as a listener.
     */
    public WfcAssistanceMetricsHandler(
            final Context context,
            final FileGroupStore2 configSource,
            final TelephonyManager telephony,
            final Executor executor) {
        this.context = context;
        this.configSource = configSource;
        this.telephony = telephony;
        this.delayMillis =
                WfcAssistanceFlags.INSTANCE.getFlags().wfcEnabledEventWindowMillis();
        this.executor = executor;
    }
    /**
     * The connectivity-monitor callbacks from here through onDelayChanged have empty bodies, so
     * none of them changes notificationSent or produces a metric.
     */
    @Override
    public void onIdleStateChanged(boolean toggled) {
    }
    @Override
    public void onServiceReset() {
    }

    @Override
    public void onRadioLinkChanged(
            ConnectivityMonitorEventMetadata metadata,
            CallDataRecord callDataRecord,
            CallDataReporter dataReporter) {
    }

    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent all) {
    }

    @Override
    public void onSignalQualityChanged(
            ConnectivityMonitorEventMetadata metadata,
            double qualityScore,
            int radioTechnology,
            int radioTechScore) {
    }

    @Override
    public void onCellLocationChanged(
            ConnectivityMonitorEventMetadata metadata,
            CallStats callStats,
            CallStats currentCallStats,
            BandKey bandKey) {
    }

    @Override
    public void onDataSubscriptionChanged(int preciseState) {
    }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onWifiStateChanged(int callState) {
    }

    @Override
    public void onNetworkCapabilitiesChanged(
            ConnectivityMonitorEventMetadata metadata,
            NetworkCapabilities networkCapabilities) {
    }

    @Override
    public void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onEvent(
            ConnectivityMonitorEventMetadata metadata,
            ConnectivityEventType connectivityEventType,
            Object state) {
    }

    @Override
    public void onSettingChanged(
            ConnectivityMonitorEventMetadata metadata,
            DeviceSettingEventType deviceSettingEventType,
            Object deviceState) {
    }

    @Override
    public void onDataConnectionStarted(
            ConnectivityMonitorEventMetadata metadata, NetworkStateTracker state) {
    }

    @Override
    public void onDataConnectionEnded(
            ConnectivityMonitorEventMetadata metadata, NetworkStateTracker tracker) {
    }

    /**
     * A toggle request is ignored here; only a completed toggle reported to onWfcToggled can lead
     * to an enabled event.
     */
    @Override
    public void onWfcToggleRequested(int subId) {

    }

    @Override
    public void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent state) {
    }

    @Override
    public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onStateReset() {
    }

    @Override
    public void onNetworkReset() {
    }

    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int bar) {
    }

    @Override
    public void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int rsrpChange) {
    }
    @Override
    public void onRadioPowerChanged(
            ConnectivityMonitorEventMetadata metadata, int state) {
    }

    @Override
    public void onImsRegistering(
            ConnectivityMonitorEventMetadata metadata,
            ImsRegistrationAttributes attrs) {
    }

    @Override
    public void onImsCapabilityChanged(
            ConnectivityMonitorEventMetadata metadata,
            RegistrationCheck registrationCheck) {
    }

    @Override
    public void onImsConnectionChanged(
            ConnectivityMonitorEventMetadata metadata,
            ImsRegistrationInfo imsRegInfo,
            boolean wifiCalling) {
    }

    @Override
    public void onImsCapabilityUpdated(
            ConnectivityMonitorEventMetadata metadata,
            RegistrationCheck registrationState) {
    }

    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo reason) {
    }
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onRegistrationRefreshed() {
    }

    @Override
    public void onDeviceStateRefreshed() {
    }

    @Override
    public void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onSubscriptionChanged(
            ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onSubscriptionDeactivated(
            ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public void onDisconnectCauseChanged(
            ConnectivityMonitorEventMetadata metadata, TelecomCallRecord reason) {
    }

    @Override
    public void onEmergencyCallEvent(
            ConnectivityMonitorEventMetadata metadata,
            TelecomEventProto event) {
    }

    @Override
    public void onCallAttributeChanged(
            ConnectivityMonitorEventMetadata metadata,
            QnsWfcIssueInfo callAttribute,
            boolean isCallAttributeAvailable) {
    }

    @Override
    public void onCallStateUpdated(
            ConnectivityMonitorEventMetadata metadata,
            QnsWfcIssueInfo callState) {
    }

    @Override
    public void onRegistrationStateChanged(
            ConnectivityMonitorEventMetadata metadata,
            WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override
    public void onDisplayNameChanged(
            ConnectivityMonitorEventMetadata metadata,
            String displayName) {
    }

    @Override
    public void onServiceStateChanged(
            ConnectivityMonitorEventMetadata metadata,
            ServiceState serviceState) {
    }

    @Override
    public void onSignalStrengthChanged(
            ConnectivityMonitorEventMetadata metadata,
            ParcelableRecordOne strength) {
    }

    @Override
    public void onNetworkChanged(
            ConnectivityMonitorEventMetadata metadata,
            SimRejectCauseData lastKnownNetworkType) {
    }

    @Override
    public void onDataActivityChanged(
            ConnectivityMonitorEventMetadata metadata, int activity) {
    }

    @Override
    public void onPreciseDataConnectionStateChanged(
            ConnectivityMonitorEventMetadata metadata,
            PreciseDataConnectionState dataConnectionState) {
    }

    @Override
    public void onPreciseCallStateChanged(PreciseCallState callState) {
    }

    @Override
    public void onDelayChanged(Duration delay) {
    }

    /**
     * The recommendation signal records nothing here; metrics come only from
     * onWfcAssistanceStatusChanged and onWfcAssistanceCleared.
     */
    @Override
    public void onWfcRecommendedStatusChanged(
            int subId,
            boolean shouldShow,
            boolean impossibleToEnable) {
    }

    /**
     * Logs the status name and attaches a callback whose final argument is 0, where
     * onWfcAssistanceCleared passes 1. notificationSent is left as it is.
     */
    @Override
    public void onWfcAssistanceStatusChanged(int subId, int status) {
        Log.i(
                "WfcAssistanceMetricsHandler",
                "onWfcNotificationNotSent: ".concat(SconeUtil
                        .wfcRecoveryName(status)));
        FutureUtils2.addCallback(
                configSource.getData(),
                new WfcAssistanceMetricsCallback(
                        this, status, subId, 0),
                executor);
    }

    /**
     * Status 1 sets notificationSent before the callback is attached, so a WFC enable that arrives
     * afterwards can produce the enabled event. Other statuses leave the flag untouched, so a true
     * value set by an earlier status 1 survives.
     */
    @Override
    public void onWfcAssistanceCleared(int subId, int status) {
        Log.i(
                "WfcAssistanceMetricsHandler",
                "onWfcNotificationSent: ".concat(SconeUtil
                        .wfcRecoveryName(status)));
        if (status
                == 1) {
            notificationSent = true;
        }
        // The callback is attached for every status, not only for 1.
        FutureUtils2.addCallback(
                configSource.getData(),
                new WfcAssistanceMetricsCallback(
                        this, status, subId, 1),
                executor);
    }

    /**
     * Screen state changes are ignored.
     */
    @Override
    public void onScreenStateChanged(boolean isScreenOn) {
    }

    /**
     * Only an enable counts. A disable returns after logging and does not clear notificationSent,
     * so a later enable can still produce the event.
     */
    @Override
    public void onWfcToggled(final int subId, boolean enabled) {
        Log.i(
                "WfcAssistanceMetricsHandler",
                ProtoEnums.concatBoolean(
                        enabled, "onWfcToggled: "));
        if (!enabled) {
            return;
        }
        // Log the enabled event only if a notification was sent
        if (notificationSent) {
            // The time-window check happens later, in WfcEnabledEventCallback, once the stored
            // state arrives, so notificationSent can be true here even for a notification older
            // than delayMillis.
            FutureUtils2.addCallback(
                    configSource.getData(),
                    new WfcEnabledEventCallback(this, subId),
                    executor);
        }
    }

    /**
     * Recovery start, success and failure record nothing here.
     */
    @Override
    public void onWfcRecoveryStarted(int subId) {

    }

    @Override
    public void onWfcRecoverySuccessful(int subId) {

    }

    @Override
    public void onWfcRecoveryFailed(int subId) {

    }

    /**
     * Builds a MetricsEnvelope holding one NetworkSample: subId, a rate value derived from kpi,
     * durationMinutes minus one, durationMs as the timestamp, the SIM carrier id as minValue and,
     * unless sampleValue is -1, sampleValue as maxValue. Each field write also ORs a bit into the
     * sample's flags. Nothing on this object is written; storing the result in lastEvent is left
     * to the caller.
     */
    public MetricsEnvelope createWfcEvent(
            int subId, int kpi, long durationMs,
            int durationMinutes, int sampleValue) {
        ProtoMessageBuilder networkSampleBuilder =
                NetworkSample.DEFAULT_INSTANCE.newBuilder();
        if (!networkSampleBuilder.instance.isMutable()) {
            networkSampleBuilder.copyOnWrite();
        }
        NetworkSample sample =
                (NetworkSample) networkSampleBuilder.instance;
        sample.flags = sample.flags | 4;
        sample.subId = subId;

        ProtoMessageBuilder rateSampleBuilder =
                RateSample.DEFAULT_INSTANCE.newBuilder();
        // A kpi of 2 gives kpiInternal 3 and every other kpi gives 2, so after the subtraction
        // below the rate value is 2 for kpi 2 and 1 otherwise. WfcEnabledEventCallback passes kpi
        // 1, which gives value 1.
        int kpiInternal = kpi - 1 != 1 ? 2 : 3;
        if (!rateSampleBuilder.instance.isMutable()) {
            rateSampleBuilder.copyOnWrite();
        }
        RateSample rateSample =
                (RateSample) rateSampleBuilder.instance;
        rateSample.value = kpiInternal - 1;
        rateSample.flags = rateSample.flags | 1;
        // The mutability check and the re-read of instance come before each group of writes, so no
        // write goes to an instance fetched before a copyOnWrite.
        if (!networkSampleBuilder.instance.isMutable()) {
            networkSampleBuilder.copyOnWrite();
        }
        sample =
                (NetworkSample) networkSampleBuilder.instance;
        // The rate builder is built before it is stored, so rateInfo holds a finished message with
        // its value and bit 1 already set.
        sample.rateInfo =
                (RateSample) rateSampleBuilder.build();
        sample.flags = sample.flags | 2;

        ProtoMessageBuilder durationSampleBuilder =
                Duration2.DEFAULT_INSTANCE.newBuilder();
        if (!durationSampleBuilder.instance.isMutable()) {
            durationSampleBuilder.copyOnWrite();
        }
        Duration2 durationSample =
                (Duration2) durationSampleBuilder.instance;
        // The caller passes minutes and the stored value is one less: 4 is stored as 3, and 0
        // would be stored as -1.
        durationSample.value = durationMinutes - 1;
        durationSample.flags = durationSample.flags | 1;
        if (!networkSampleBuilder.instance.isMutable()) {
            networkSampleBuilder.copyOnWrite();
        }
        sample = (NetworkSample) networkSampleBuilder.instance;
        sample.sizeInfo =
                (Duration2) durationSampleBuilder.build();
        sample.flags = sample.flags | 1;

        if (!networkSampleBuilder.instance.isMutable()) {
            networkSampleBuilder.copyOnWrite();
        }
        sample = (NetworkSample) networkSampleBuilder.instance;
        sample.flags = sample.flags | 8;
        // The timestamp field receives durationMs exactly as given, with no conversion; the
        // enabled event passes 0.
        sample.timestamp = durationMs;

        // createForSubscriptionId scopes the TelephonyManager to subId, so the carrier id comes
        // from that subscription's SIM; it is stored as minValue under bit 16.
        int carrierId =
                telephony
                        .createForSubscriptionId(subId)
                        .getSimCarrierId();
        if (!networkSampleBuilder.instance.isMutable()) {
            networkSampleBuilder.copyOnWrite();
        }
        sample =
                (NetworkSample) networkSampleBuilder.instance;
        sample.flags = sample.flags | 16;
        sample.minValue = (carrierId);

        // With -1, maxValue and bit 32 stay unset; with sampleValue 5, bit 32 is set and maxValue
        // is 5.
        if (sampleValue != -1) {
            if (!networkSampleBuilder.instance.isMutable()) {
                networkSampleBuilder.copyOnWrite();
            }
            sample = (NetworkSample) networkSampleBuilder.instance;
            sample.flags = sample.flags | 32;
            sample.maxValue = (sampleValue);
        }

        ProtoMessageBuilder envelopeBuilder =
                MetricsEnvelope.DEFAULT_INSTANCE.newBuilder();
        if (!envelopeBuilder.instance.isMutable()) {
            envelopeBuilder.copyOnWrite();
        }
        MetricsEnvelope envelope =
                (MetricsEnvelope) envelopeBuilder.instance;
        // flags is assigned 16 outright rather than ORed, which replaces whatever the default
        // instance held. sampleCount gets bit 1 here and bit 0x20000 once displayInfo is set.
        envelope.flags = 16;
        envelope.sampleCount = envelope.sampleCount | 1;
        // The sample is built only now, after the optional maxValue write, so every sample field
        // set above is in the message the envelope holds.
        NetworkSample builtSample =
                (NetworkSample)
                        networkSampleBuilder.build();
        if (!envelopeBuilder.instance.isMutable()) {
            envelopeBuilder.copyOnWrite();
        }
        envelope =
                (MetricsEnvelope) envelopeBuilder.instance;
        envelope.displayInfo = builtSample;
        envelope.sampleCount =
                envelope.sampleCount | 0x20000;

        return (MetricsEnvelope) envelopeBuilder
                .build();
    }
}
