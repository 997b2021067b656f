/*
 * Turns telephony, IMS, data and call-end events into SessionMessage issue reports and hands each
 * one to the ConnectivityMonitorManager held in simInfos through sendLog. Many reports are built
 * and sent at once. newIssueBuilder fills the shared operator, carrier, slot, roaming and SIM
 * fields, and helpers such as fillNetworkTypes and fillCallDetails add the parts that depend on
 * the event. Three tracked issue types instead follow a failure/recovery cycle kept in the static
 * ISSUE_STATES map and persisted through MetricsStore preferences. Their failures are stored
 * rather than sent, and are reported on recovery, after the maximum recovery time at a disconnect,
 * or at the next start-up.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkCapabilities;
import android.os.PersistableBundle;
import android.os.SystemProperties;
import android.telephony.CarrierConfigManager;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;
import android.util.SparseArray;

import java.time.Duration;
import j$.util.DesugarArrays;
import java.util.Objects;
import java.util.Optional;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements the ConnectivityMonitorListener callbacks. Many have empty bodies and ignore their
 * event. The others either send a report immediately or drive the failure/recovery cycle for the
 * tracked types.
 */
public final class IssueLogCollector implements ConnectivityMonitorListener {
    public static final int DEFAULT_STATE;
    /**
     * Singleton set by init. It stays null until init runs, and later init calls keep the first
     * instance.
     */
    private static IssueLogCollector instance;
    /**
     * Per-type CheckInState for the tracked issue codes, static so the whole process shares it.
     * recordRegistrationFailure moves UNKNOWN to FAILURE, sendIssue moves a type to CHECKEDIN, and
     * clearFailure puts UNKNOWN back. While a type is CHECKEDIN, new failures of that type are
     * ignored until clearFailure runs.
     */
    private static final SparseArray ISSUE_STATES;
    /**
     * Per-type flag that markSent sets the first time a recovery callback arrives for a tracked
     * type. newIssueBuilder copies it into failureDetected of the report's failureStatus.
     */
    private static final SparseArray SENT_FLAGS;
    /**
     * The issue codes that get failure/recovery handling. isTracked tests membership, and the
     * static block seeds both maps from this array.
     */
    private static final int[] TRACKED_TYPES;
    /**
     * Maps a subscription id to the decimal string of the APN type bitmask from the latest precise
     * data connection state for that subscription. newIssueBuilder copies it into version_, or an
     * empty string when the subscription has no entry.
     */
    private final ArrayMap apnTypes;
    /**
     * Maps a subscription id to the last SimRejectCauseData seen for it. onNetworkChanged writes
     * it and onDataActivityChanged resets it. newIssueBuilder builds sessionState_ from the entry,
     * or from a fresh record when the id is absent.
     */
    public final ArrayMap simInfo;
    private final TelephonyManager telephonyManager;
    private final CarrierConfigManager carrierConfigManager;
    private final SubscriptionManager subscriptionManager;
    /**
     * Read only through getRssi, when a report asks fillNetworkTypes for the Wi-Fi signal.
     */
    private final ImsTimers radioState;
    /**
     * Disconnect classifier for non-IMS calls in onRadioLinkChanged. emergencyCallTracker is used
     * instead when the record is an IMS call.
     */
    private final CallDropHandler callTracker;
    private final RejectCauseMapper emergencyCallTracker;
    /**
     * Every report leaves the class through sendLog on this object.
     */
    private final ConnectivityMonitorManager simInfos;
    /**
     * Preference-backed store that holds the pending failure of each tracked type between
     * recordRegistrationFailure and sendIssue, and across process restarts.
     */
    private final MetricsStore eventSink;

    static {
        DEFAULT_STATE = 0;
        ISSUE_STATES = new SparseArray<>();
        SENT_FLAGS = new SparseArray<>();
        // Holds three codes. The loop below relies on exactly three entries because of its fixed
        // bound of 3.
        TRACKED_TYPES = new int[]{IssueType.DATA_SETUP_FAILURE.code, IssueType.NO_IMS_REGISTRATION.code, IssueType.NO_WFC_REGISTRATION.code};
        for (int i = 0; i < 3; i++) {
            int type = TRACKED_TYPES[i];
            // Each tracked type starts UNKNOWN and not sent, so isFailed and wasSent return false
            // until events change them.
            ISSUE_STATES.put(type, CheckInState.UNKNOWN);
            SENT_FLAGS.put(type, false);
        }
    }

    /**
     * Gets the system services and helpers, replays failures persisted by a previous process,
     * wipes the store, then registers with the event dispatcher. The order matters. The replay
     * needs the stored entries, the wipe must come after the replay, and registration comes last
     * so callbacks cannot reach the instance before its fields are set.
     */
    private IssueLogCollector(Context context) {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        CarrierConfigManager ccm = context.getSystemService(CarrierConfigManager.class);
        SubscriptionManager sm = context.getSystemService(SubscriptionManager.class);
        ImsTimers tracker = ImsTimers.getInstance(context);
        MetricsStore store = new MetricsStore(context);
        CallDropHandler evaluator = new CallDropHandler(context);
        RejectCauseMapper classifier = new RejectCauseMapper(context);
        ConnectivityMonitorManager gatekeeper = new ConnectivityMonitorManager(context, (byte[]) null);
        this.apnTypes = new ArrayMap();
        this.simInfo = new ArrayMap();
        this.telephonyManager = tm;
        this.carrierConfigManager = ccm;
        this.subscriptionManager = sm;
        this.radioState = tracker;
        this.callTracker = evaluator;
        this.emergencyCallTracker = classifier;
        this.simInfos = gatekeeper;
        this.eventSink = store;
        // Failures persisted by a previous process are reported once and then dropped.
        for (int i = 0; i < TRACKED_TYPES.length; i++) {
            int type = TRACKED_TYPES[i];
            // hasTimestamp marks a pending failure. recordRegistrationFailure writes the timestamp
            // key and sendIssue removes it.
            if (eventSink.hasTimestamp(type)) {
                SessionMessage sessionMessage = eventSink.readMetrics(type);
                ConnectivityMonitorEventMetadata summary = eventSink.readEvent(type);
                // The stored message is merged into a fresh builder from dynamicMethod, so the
                // edits below work on the builder and not on the message readMetrics returned.
                ProtoBuilder builder = (ProtoBuilder) sessionMessage.dynamicMethod(5, null);
                builder.mergeFrom(sessionMessage);
                // A stored report without failureStatus gets the default instance, so the builder
                // chain below always has a message to start from.
                ProtoMessage stateProto = sessionMessage.failureStatus;
                if (stateProto == null) {
                    stateProto = ImsRecoveryProto.DEFAULT_INSTANCE;
                }
                ProtoBuilder stateBuilder = (ProtoBuilder) stateProto.dynamicMethod(5, null);
                stateBuilder.mergeFrom(stateProto);
                // Each write through a builder first checks isMutable and calls copyOnWrite when
                // needed, so the field writes land in a message the builder owns. The same guard
                // comes before every builder write in this class.
                if (!stateBuilder.message.isMutable()) {
                    stateBuilder.copyOnWrite();
                }
                ImsRecoveryProto stateTarget = (ImsRecoveryProto) stateBuilder.message;
                // The replayed report gets checkState 0 with presence bit 0x10. The recovery path
                // in clearFailure sets elapsedMillis instead.
                stateTarget.checkState = 0;
                stateTarget.bitField0 |= 0x10;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                SessionMessage target = (SessionMessage) builder.message;
                ImsRecoveryProto proto1 = (ImsRecoveryProto) stateBuilder.build();
                // getClass() acts as a null check. A null value throws NullPointerException here,
                // before any field is assigned. The same pattern comes before most sub-message and
                // string assignments in this class.
                proto1.getClass();
                target.failureStatus = proto1;
                target.bitField0 |= 0x80;
                // The report is sent with recovered false. sendIssue also deletes the stored keys
                // and leaves the type CHECKEDIN, so later failures of that type are ignored until
                // a recovery callback resets it through clearFailure.
                sendIssue(type, summary, builder, false);
            }
        }
        // clear() empties the whole preference file, not only the keys of the tracked types.
        // commit writes it synchronously before the listener is registered, and any wasEverSuccess
        // keys written earlier by markSent are removed too.
        eventSink.prefs.edit().clear().commit();
        // This publishes the instance to the dispatcher, and from here on callbacks may arrive.
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(this);
    }

    /**
     * Replaces every comma in an ImsReasonInfo's string form with a semicolon. It returns null
     * when the text has no comma, which includes a null info, printed as an empty string. For
     * "a,b," the loop appends "a;" then "b;", fromIndex reaches the length and no tail is added,
     * giving "a;b;". recordRegistrationFailure later turns a null result into an empty string.
     */
    public static String toReasonString(ImsReasonInfo info) {
        String raw = Objects.toString(info, "");
        int indexOfComma = raw.indexOf(",");
        if (indexOfComma == -1) {
            return null;
        }
        int length = raw.length();
        StringBuilder builder = new StringBuilder(length);
        int fromIndex = 0;
        do {
            builder.append(raw, fromIndex, indexOfComma).append(";");
            fromIndex = indexOfComma + 1;
            // When a comma is the last character, fromIndex equals the length, and the search
            // stops instead of looking past the end.
            if (fromIndex < length) {
                indexOfComma = raw.indexOf(",", fromIndex);
            } else {
                indexOfComma = -1;
            }
        } while (indexOfComma != -1);
        // Appends the text after the last comma, if there is any. Nothing is appended when the
        // string ends with a comma.
        if (fromIndex < length) {
            builder.append(raw, fromIndex, length);
        }
        return builder.toString();
    }

    /**
     * Streams TRACKED_TYPES and returns true when anyMatch finds an entry that the ImsEventMatcher
     * predicate built from type accepts. markSent and newIssueBuilder use it to limit tracked
     * behaviour to those codes.
     */
    public static boolean isTracked(int type) {
        return DesugarArrays.stream(TRACKED_TYPES).anyMatch(new ImsEventMatcher(type, 1));
    }

    /**
     * SparseArray.get returns null for a key that was never put, and FAILURE.equals(null) is
     * false, so untracked codes read as not failed.
     */
    public static final boolean isFailed(int type) {
        return CheckInState.FAILURE.equals(ISSUE_STATES.get(type));
    }

    /**
     * Synchronized at class level, so concurrent callers create at most one instance. Calls after
     * the first ignore their context.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new IssueLogCollector(context);
            return;
        }
    }

    /**
     * The property is read on each call, so a change applies at the next disconnect check. The
     * default of 7200000 ms is two hours.
     */
    private static long getMaxRecoveryTime() {
        return SystemProperties.getLong("persist.radio.max_recovery_time_override", 7200000L);
    }

    /**
     * Copies four AudioInfo fields into a SetupLatencyProto and sets presence bits 0x01, 0x02,
     * 0x04 and 0x08 as each is written. The target field of each assignment, not the local
     * variable name, tells what is stored.
     */
    private static SetupLatencyProto buildSignalInfo(AudioInfo signalInfo) {
        ProtoBuilder builder = SetupLatencyProto.DEFAULT_INSTANCE.createBuilder();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        boolean enabled = signalInfo.isMt;
        SetupLatencyProto signal = (SetupLatencyProto) builder.message;
        signal.bitField0 |= 0x01;
        signal.isMt = enabled;
        int originSim = signalInfo.setupLatencyMs;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        signal = (SetupLatencyProto) builder.message;
        signal.bitField0 |= 0x02;
        signal.setupLatencyMs = originSim;
        int targetSim = signalInfo.imsSetupToFirstTxPktLatencyMs;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        signal = (SetupLatencyProto) builder.message;
        signal.bitField0 |= 0x04;
        signal.imsSetupToFirstTxPktLatencyMs = targetSim;
        int rxMode = signalInfo.imsConnectToFirstRxPktLatencyMs;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        signal = (SetupLatencyProto) builder.message;
        signal.bitField0 |= 0x08;
        signal.imsConnectToFirstRxPktLatencyMs = rxMode;
        return (SetupLatencyProto) builder.build();
    }

    /**
     * Copies badRxAudioQualityEventsCount, goodRxAudioQualityEventsCount and
     * rtpInactivityTimeMillis into the step, level and elapsed fields of a TimingProto, each with
     * its own presence bit. fillCallDetails attaches the result as timing.
     */
    private static TimingProto buildCallCounters(CallDataRecord data) {
        ProtoBuilder builder = TimingProto.DEFAULT_INSTANCE.createBuilder();
        int rxDrops = data.badRxAudioQualityEventsCount;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        TimingProto counters = (TimingProto) builder.message;
        counters.bitField0 |= 0x01;
        counters.step = rxDrops;
        int txDrops = data.goodRxAudioQualityEventsCount;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        counters = (TimingProto) builder.message;
        counters.bitField0 |= 0x02;
        counters.level = txDrops;
        long silence = data.rtpInactivityTimeMillis;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        counters = (TimingProto) builder.message;
        counters.bitField0 |= 0x04;
        counters.elapsed = silence;
        return (TimingProto) builder.build();
    }

    /**
     * Copies micStatus, aocCrashCounter and the two speaker impedances into channel, index,
     * quality and rssi of a SignalStrengthProto. fillCallDetails attaches the result as
     * signalStrength.
     */
    private static SignalStrengthProto buildCallQuality(CallDataRecord data) {
        ProtoBuilder builder = SignalStrengthProto.DEFAULT_INSTANCE.createBuilder();
        int rxFrames = data.micStatus;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SignalStrengthProto quality = (SignalStrengthProto) builder.message;
        quality.bitField0 |= 0x01;
        quality.channel = rxFrames;
        int txFrames = data.aocCrashCounter;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        quality = (SignalStrengthProto) builder.message;
        quality.bitField0 |= 0x02;
        quality.index = txFrames;
        float txScore = data.speakerLeftImpedance;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        quality = (SignalStrengthProto) builder.message;
        quality.bitField0 |= 0x04;
        quality.quality = txScore;
        float rxScore = data.speakerRightImpedance;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        quality = (SignalStrengthProto) builder.message;
        quality.bitField0 |= 0x08;
        quality.rssi = rxScore;
        return (SignalStrengthProto) builder.build();
    }

    /**
     * Builds the SimStatusProto for a report from reject-cause data and a SubscriptionInfo
     * transfer status. Data reject-cause keys go to primaryItems and voice keys to secondaryItems.
     * The two deactivation reasons pass through toProtoStatus, and carrierId goes to count.
     * Callers pass a transfer status of 0 when they do not read it.
     */
    private static SimStatusProto buildSimState(SimRejectCauseData state, int transferStatus) {
        int transferValue;
        // A toEnumNumber result of 0 is replaced by 1. After the minus one below, an unmapped
        // status is stored as 0 and any other number n as n - 1, so a mapped 3 is stored as 2.
        if (ErrorLogger.toEnumNumber(transferStatus) != 0) {
            transferValue = ErrorLogger.toEnumNumber(transferStatus);
        } else {
            transferValue = 1;
        }
        ProtoBuilder builder = SimStatusProto.DEFAULT_INSTANCE.createBuilder();
        ArrayList rejectCauses = state.getDataRejectCauseKeys();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SimStatusProto infoTarget = (SimStatusProto) builder.message;
        // If primaryItems is not modifiable, it is replaced by a mutable copy before the keys are
        // appended. secondaryItems gets the same treatment below.
        ProtoList list = infoTarget.primaryItems;
        if (!list.isModifiable()) {
            infoTarget.primaryItems = ProtoMessage.mutableCopy(list);
        }
        CollectionAdder.addAll(rejectCauses, infoTarget.primaryItems);
        ArrayList ratList = state.getVoiceRejectCauseKeys();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        infoTarget = (SimStatusProto) builder.message;
        list = infoTarget.secondaryItems;
        if (!list.isModifiable()) {
            infoTarget.secondaryItems = ProtoMessage.mutableCopy(list);
        }
        CollectionAdder.addAll(ratList, infoTarget.secondaryItems);
        // toProtoStatus yields 1, 2 or 4, so after the decrement primaryState is 0, 1 or 3.
        // secondaryState is derived the same way from the voice reason.
        int status = toProtoStatus(state.getDataDeactivationReason());
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        infoTarget = (SimStatusProto) builder.message;
        status--;
        infoTarget.primaryState = status;
        infoTarget.bitField0 |= 0x02;
        int profileStatus = toProtoStatus(state.getVoiceDeactivationReason());
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        infoTarget = (SimStatusProto) builder.message;
        profileStatus--;
        infoTarget.secondaryState = profileStatus;
        infoTarget.bitField0 |= 0x04;
        int cause = state.carrierId;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        infoTarget = (SimStatusProto) builder.message;
        infoTarget.bitField0 |= 0x08;
        infoTarget.count = cause;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        infoTarget = (SimStatusProto) builder.message;
        // The substitution at the top means transferValue is never 0 here, so the stored
        // transferStatus is transferValue minus one.
        int transferFlag = transferValue - 1;
        if (transferValue == 0) {
            throw null;
        }
        infoTarget.transferStatus = transferFlag;
        infoTarget.bitField0 |= 0x01;
        return (SimStatusProto) builder.build();
    }

    /**
     * Handles a recovery for one tracked type. If the type is FAILURE, the stored report is read
     * back, elapsedMillis is set to the time since its stored endTime_, and the report is sent as
     * recovered. A failure stored 90000 ms earlier is sent with elapsedMillis 90000. Whether or
     * not a report was sent, the state ends UNKNOWN.
     */
    private final void clearFailure(int issueType) {
        if (isFailed(issueType)) {
            MetricsStore store = this.eventSink;
            SessionMessage sessionMessage = store.readMetrics(issueType);
            ConnectivityMonitorEventMetadata event = store.readEvent(issueType);
            ProtoBuilder builder = (ProtoBuilder) sessionMessage.dynamicMethod(5, null);
            builder.mergeFrom(sessionMessage);
            ProtoMessage stateProto = sessionMessage.failureStatus;
            if (stateProto == null) {
                stateProto = ImsRecoveryProto.DEFAULT_INSTANCE;
            }
            ProtoBuilder stateBuilder = (ProtoBuilder) stateProto.dynamicMethod(5, null);
            stateBuilder.mergeFrom(stateProto);
            // endTime_ is the wall-clock time newIssueBuilder stamped when the failure was first
            // built, so the difference covers the span up to this recovery. A wall-clock change in
            // between shifts it.
            long duration = System.currentTimeMillis() - sessionMessage.endTime_;
            if (!stateBuilder.message.isMutable()) {
                stateBuilder.copyOnWrite();
            }
            ImsRecoveryProto stateTarget = (ImsRecoveryProto) stateBuilder.message;
            stateTarget.bitField0 |= 0x04;
            stateTarget.elapsedMillis = duration;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            ImsRecoveryProto proto = (ImsRecoveryProto) stateBuilder.build();
            proto.getClass();
            target.failureStatus = proto;
            target.bitField0 |= 0x80;
            sendIssue(issueType, event, builder, true);
        }
        // This runs after sendIssue and overrides the CHECKEDIN it set, so the next failure of
        // this type starts a new cycle.
        ISSUE_STATES.put(issueType, CheckInState.UNKNOWN);
    }

    /**
     * Builds and sends one call report. The base comes from newIssueBuilder with a manager bound
     * to subId. Then the call type, SSR label, PDN states, last service state and WFC capability
     * are added, and the IssueType ordinal decides which call details are attached.
     * onRadioLinkChanged may pass the same record several times with different issueType values.
     */
    private final void logCallMetrics(ConnectivityMonitorEventMetadata event, int issueType, String details, CallDataRecord record, int subId) {
        ProtoBuilder builder = newIssueBuilder(createTelephonyManager(subId), issueType, details, subId);
        setCallType(builder, record.callType);
        // true puts the SSR text into label_ rather than into the details list. The label is left
        // untouched when neither SSR counter is positive.
        appendSsrInfo(builder, true);
        ProtoBuilder startStateBuilder = CellInfo3.DEFAULT_INSTANCE.createBuilder();
        // imsPdnDataState goes to neighbor_ and emergencyPdnDataState to serving_ of the CellPair,
        // each mapped by setCallRadioState.
        setCallRadioState(startStateBuilder, record.imsPdnDataState);
        ProtoBuilder endStateBuilder = CellInfo3.DEFAULT_INSTANCE.createBuilder();
        setCallRadioState(endStateBuilder, record.emergencyPdnDataState);
        ProtoBuilder pairBuilder = CellPair.DEFAULT_INSTANCE.createBuilder();
        if (!pairBuilder.message.isMutable()) {
            pairBuilder.copyOnWrite();
        }
        CellPair pair = (CellPair) pairBuilder.message;
        CellInfo3 info = (CellInfo3) startStateBuilder.build();
        info.getClass();
        pair.neighbor_ = info;
        pair.bitField0 |= 0x01;
        if (!pairBuilder.message.isMutable()) {
            pairBuilder.copyOnWrite();
        }
        pair = (CellPair) pairBuilder.message;
        info = (CellInfo3) endStateBuilder.build();
        info.getClass();
        pair.serving_ = info;
        pair.bitField0 |= 0x02;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage target = (SessionMessage) builder.message;
        CellPair radioStates = (CellPair) pairBuilder.build();
        radioStates.getClass();
        target.cellPair_ = radioStates;
        target.bitField0 |= 0x200000;
        // lastServiceState values 0 to 3 map to IN_SERVICE, OUT_OF_SERVICE, EMERGENCY_ONLY and
        // POWER_OFF. Any other value, including a negative one, becomes UNKNOWN_SERVICE_STATE.
        int serviceState = record.lastServiceState;
        ServiceState2 protoState;
        if (serviceState != 0) {
            if (serviceState != 1) {
                if (serviceState != 2) {
                    if (serviceState != 3) {
                        protoState = ServiceState2.UNKNOWN_SERVICE_STATE;
                    } else {
                        protoState = ServiceState2.POWER_OFF;
                    }
                } else {
                    protoState = ServiceState2.EMERGENCY_ONLY;
                }
            } else {
                protoState = ServiceState2.OUT_OF_SERVICE;
            }
        } else {
            protoState = ServiceState2.IN_SERVICE;
        }
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage stateTarget = (SessionMessage) builder.message;
        stateTarget.status_ = protoState.number;
        stateTarget.bitField0 |= 0x400000;
        ProtoBuilder wfcBuilder = ServiceInfo.DEFAULT_INSTANCE.createBuilder();
        // The record must carry a wfcCapabilityInfo. Its number is stored in count_ of a
        // ServiceInfo attached as serviceInfo_.
        WfcState wfcMode = record.wfcCapabilityInfo;
        if (!wfcBuilder.message.isMutable()) {
            wfcBuilder.copyOnWrite();
        }
        ServiceInfo wfcTarget = (ServiceInfo) wfcBuilder.message;
        wfcTarget.count_ = wfcMode.number;
        wfcTarget.bitField0_ |= 0x01;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage wfcLogTarget = (SessionMessage) builder.message;
        ServiceInfo wfcProto = (ServiceInfo) wfcBuilder.build();
        wfcProto.getClass();
        wfcLogTarget.serviceInfo_ = wfcProto;
        wfcLogTarget.bitField0 |= 0x800000;
        // The cases are IssueType ordinals, not codes. Ordinal 30 may replace the call type and
        // then falls into 3, which falls into 29. Ordinals 9 and 12 share the Wi-Fi metrics
        // branch, and 14 adds a detail SSR entry and network types. Any other ordinal adds nothing
        // more.
        switch (IssueType.fromCode(issueType).ordinal()) {
            case 9:
            case 12: {
                fillCallDetails(builder, record);
                ProtoBuilder vowifiBuilder = CallQualityProto.DEFAULT_INSTANCE.createBuilder();
                // The Wi-Fi branch copies wifiSignalLevel, wifiLinkSpeed, codecType and
                // wifiCallDurationMs into feedbackRating, feedbackIssue, codecType and
                // feedbackTimeMs of a CallQualityProto, attached as simInfo_.
                int signalLevel = record.wifiSignalLevel;
                if (!vowifiBuilder.message.isMutable()) {
                    vowifiBuilder.copyOnWrite();
                }
                CallQualityProto vowifiTarget = (CallQualityProto) vowifiBuilder.message;
                vowifiTarget.bitField0 |= 0x01;
                vowifiTarget.feedbackRating = signalLevel;
                int linkSpeed = record.wifiLinkSpeed;
                if (!vowifiBuilder.message.isMutable()) {
                    vowifiBuilder.copyOnWrite();
                }
                vowifiTarget = (CallQualityProto) vowifiBuilder.message;
                vowifiTarget.bitField0 |= 0x02;
                vowifiTarget.feedbackIssue = linkSpeed;
                int codec = record.codecType;
                if (!vowifiBuilder.message.isMutable()) {
                    vowifiBuilder.copyOnWrite();
                }
                vowifiTarget = (CallQualityProto) vowifiBuilder.message;
                vowifiTarget.bitField0 |= 0x04;
                vowifiTarget.codecType = codec;
                long duration = record.wifiCallDurationMs;
                if (!vowifiBuilder.message.isMutable()) {
                    vowifiBuilder.copyOnWrite();
                }
                vowifiTarget = (CallQualityProto) vowifiBuilder.message;
                vowifiTarget.bitField0 |= 0x08;
                vowifiTarget.feedbackTimeMs = duration;
                // Feedback text is written only when feedback was requested, and in that case
                // userFeedback must be non-null for the check below.
                if (record.isFeedbackRequested) {
                    String feedback = record.userFeedback;
                    if (!vowifiBuilder.message.isMutable()) {
                        vowifiBuilder.copyOnWrite();
                    }
                    CallQualityProto feedbackTarget = (CallQualityProto) vowifiBuilder.message;
                    feedback.getClass();
                    feedbackTarget.bitField0 |= 0x10;
                    feedbackTarget.feedbackText = feedback;
                }
                CallQualityProto metricsProto = (CallQualityProto) vowifiBuilder.build();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                SessionMessage metricsTarget = (SessionMessage) builder.message;
                metricsProto.getClass();
                metricsTarget.simInfo_ = metricsProto;
                metricsTarget.bitField0 |= 0x200;
                // This runs after the general setCallType call, so for these ordinals
                // callNetworkType decides the logged call type.
                setCallType(builder, record.callNetworkType);
                break;
            }
            case 14: {
                appendSsrInfo(builder, false);
                fillNetworkTypes(builder, true, true);
                break;
            }
            case 30: {
                // setCallType maps callType 4 to UNKNOWN_CALLTYPE because index 3 has no case, so
                // for that value the start call type is used instead. callType 4 with
                // startCallType 2 logs VOLTE.
                if (record.callType == 4) {
                    setCallType(builder, record.startCallType);
                }
            }
            // fall through
            case 3: {
                // On this path fillCallDetails runs again in case 29, and the second call sets
                // callSessionSnapshot_ once more from the same record.
                fillCallDetails(builder, record);
                // Objects.toString of Integer 0 is the string "0". label_ becomes "0", replacing
                // any SSR text that appendSsrInfo put there earlier.
                String extraInfo = Objects.toString(Integer.valueOf(0), "");
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                SessionMessage idTarget = (SessionMessage) builder.message;
                extraInfo.getClass();
                idTarget.bitField0 |= 0x400;
                idTarget.label_ = extraInfo;
            }
            // fall through
            case 29: {
                fillCallDetails(builder, record);
                fillNetworkTypes(builder, true, true);
                break;
            }
            default:
                break;
        }
        // forNumber returns null for numbers without a constant. Both null and UNKNOWN_CALLTYPE
        // are only noted in the debug log, and the report is still sent.
        CallType2 loggedType = CallType2.forNumber(((SessionMessage) builder.message).eventType_);
        if ((loggedType == null ? CallType2.UNKNOWN_CALLTYPE : loggedType) == CallType2.UNKNOWN_CALLTYPE) {
            Log.d("IssueLogCollector", "Unknown CallType detected: startCallType=".concat(ErrorLogger.callTypeName(record.startCallType)));
        }
        // The built report goes to sendLog together with the event metadata the callback received.
        simInfos.sendLog(event, (SessionMessage) builder.build());
    }

    /**
     * Builds and sends a call-setup report from a telecom record. get() is called on
     * event.subscriptionId without a check, so the caller must have checked that it is present.
     * Each report carries sessionConfig_ with the emergency flag. Ordinal 42 replaces it with one
     * that also has setupDelaySeconds, and ordinal 47 adds the emergency Wi-Fi flags in
     * sessionStatistics_.
     */
    private final void logCallSetupMetrics(ConnectivityMonitorEventMetadata event, int issueType, TelecomCallRecord record) {
        Optional subscriptionId = event.subscriptionId;
        ProtoBuilder builder = newIssueBuilder(createTelephonyManager((Integer) subscriptionId.get()), issueType, "", (Integer) subscriptionId.get());
        ProtoBuilder setupBuilder = CallSetupInfo.DEFAULT_INSTANCE.createBuilder();
        boolean emergency = record.isEmergencyCall;
        if (!setupBuilder.message.isMutable()) {
            setupBuilder.copyOnWrite();
        }
        CallSetupInfo setupTarget = (CallSetupInfo) setupBuilder.message;
        setupTarget.bitField0 |= 0x02;
        setupTarget.emergency = emergency;
        CallSetupInfo setupProto = (CallSetupInfo) setupBuilder.build();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage target = (SessionMessage) builder.message;
        setupProto.getClass();
        target.sessionConfig_ = setupProto;
        target.bitField0 |= 0x20000000;
        int ordinal = IssueType.fromCode(issueType).ordinal();
        // Callers in this class pass the AUTO_ON_WIFI_FOR_EMERGENCY_CALL and LONG_CALL_SETUP_DELAY
        // codes. The branches test the enum ordinal of the code, and other ordinals keep only the
        // emergency flag.
        if (ordinal != 42) {
            if (ordinal == 47) {
                ProtoBuilder wifiBuilder = EmergencyWifiProto.DEFAULT_INSTANCE.createBuilder();
                // Both Wi-Fi flags come from wifiOnForEmergencyCallInfo, which
                // onDisconnectCauseChanged has already read, so it is non-null on that path.
                boolean autoEnabled = record.wifiOnForEmergencyCallInfo.autoWifiTurnedOn;
                if (!wifiBuilder.message.isMutable()) {
                    wifiBuilder.copyOnWrite();
                }
                EmergencyWifiProto wifiTarget = (EmergencyWifiProto) wifiBuilder.message;
                wifiTarget.bitField0 |= 0x01;
                wifiTarget.autoWifiTurnedOn = autoEnabled;
                boolean wasEnabled = record.wifiOnForEmergencyCallInfo.wifiUsed;
                if (!wifiBuilder.message.isMutable()) {
                    wifiBuilder.copyOnWrite();
                }
                wifiTarget = (EmergencyWifiProto) wifiBuilder.message;
                wifiTarget.bitField0 |= 0x02;
                wifiTarget.wifiUsed = wasEnabled;
                EmergencyWifiProto wifiProto = (EmergencyWifiProto) wifiBuilder.build();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                SessionMessage wifiLogTarget = (SessionMessage) builder.message;
                wifiProto.getClass();
                wifiLogTarget.sessionStatistics_ = wifiProto;
                wifiLogTarget.bitField0 |= 0x8000000;
            }
        } else {
            ProtoBuilder delayBuilder = CallSetupInfo.DEFAULT_INSTANCE.createBuilder();
            // For a positive delay, Duration.toSeconds drops the fractional part, so 12.9 s is
            // logged as 12.
            long delaySeconds = record.callSetupDelay.toSeconds();
            if (!delayBuilder.message.isMutable()) {
                delayBuilder.copyOnWrite();
            }
            CallSetupInfo delayTarget = (CallSetupInfo) delayBuilder.message;
            delayTarget.bitField0 |= 0x04;
            delayTarget.setupDelaySeconds = delaySeconds;
            boolean emergencyCall = record.isEmergencyCall;
            if (!delayBuilder.message.isMutable()) {
                delayBuilder.copyOnWrite();
            }
            delayTarget = (CallSetupInfo) delayBuilder.message;
            delayTarget.bitField0 |= 0x02;
            delayTarget.emergency = emergencyCall;
            CallSetupInfo delayProto = (CallSetupInfo) delayBuilder.build();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage delayLogTarget = (SessionMessage) builder.message;
            delayProto.getClass();
            delayLogTarget.sessionConfig_ = delayProto;
            delayLogTarget.bitField0 |= 0x20000000;
        }
        simInfos.sendLog(event, (SessionMessage) builder.build());
    }

    /**
     * Records the first recovery of a tracked type, both in memory and in preferences under its
     * wasEverSuccess key. Repeated calls and untracked types change nothing. apply writes the
     * preference asynchronously.
     */
    private final void markSent(int issueType) {
        if (!wasSent(issueType) && isTracked(issueType)) {
            SENT_FLAGS.put(issueType, true);
            SharedPreferences.Editor editor = eventSink.prefs.edit();
            editor.putBoolean(MetricsStore.getWasEverSuccessKey(issueType), true);
            editor.apply();
        }
    }

    /**
     * Types with no entry read as false through the default argument.
     */
    private static boolean wasSent(int type) {
        return (Boolean) SENT_FLAGS.get(type, Boolean.valueOf(false));
    }

    private static final void logInfo(String message) {
        Log.i("IssueLogCollector", message);
    }

    /**
     * Handles a failure of a tracked type. In state FAILURE, the new details are appended as
     * another failure reason. In CHECKEDIN nothing happens. Otherwise the type becomes FAILURE,
     * and a report is built and persisted field by field, to be sent later by clearFailure,
     * onDisconnected or the next start-up. Nothing is sent here.
     */
    private final void recordRegistrationFailure(int issueType, ConnectivityMonitorEventMetadata event, String details, boolean includeWifiSignal, int subId) {
        if (!isFailed(issueType)) {
            CheckInState checkedIn = CheckInState.CHECKEDIN;
            SparseArray states = ISSUE_STATES;
            // CHECKEDIN means a report for this type was already sent and no recovery has reset it
            // yet. Failures in that state are dropped.
            if (!checkedIn.equals(states.get(issueType))) {
                states.put(issueType, CheckInState.FAILURE);
                ProtoBuilder builder = newIssueBuilder(createTelephonyManager(subId), issueType, Objects.toString(details, ""), subId);
                // id_ already holds the network operator from newIssueBuilder. This writes it back
                // with a null turned into an empty string.
                String networkOperator = Objects.toString(((SessionMessage) builder.message).id_, "");
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                SessionMessage idTarget = (SessionMessage) builder.message;
                networkOperator.getClass();
                idTarget.bitField0 |= 0x08;
                idTarget.id_ = networkOperator;
                // includeVoice is false here, so voiceNetworkType stays 0 and the positive-value
                // checks below never persist it.
                fillNetworkTypes(builder, false, includeWifiSignal);
                MetricsStore store = this.eventSink;
                SessionMessage log = (SessionMessage) builder.build();
                if (log != null) {
                    SharedPreferences.Editor editor = store.prefs.edit();
                    editor.putLong(MetricsStore.getTimestampKey(issueType), log.endTime_);
                    editor.putString(MetricsStore.getMccmncKey(issueType), log.id_);
                    editor.putString(MetricsStore.getCarrierKey(issueType), log.name_);
                    editor.putInt(MetricsStore.getCarrierIdKey(issueType), log.reason_);
                    editor.putString(MetricsStore.getApnKey(issueType), log.version_);
                    NetworkTypeProto networkInfo = log.phoneRegistrationInfo_;
                    // Network figures are stored only when positive. A zero or negative value
                    // leaves its key absent.
                    if ((networkInfo == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkInfo).dataNetworkState > 0) {
                        String dataSignalKey = MetricsStore.getDataSignalStrengthKey(issueType);
                        NetworkTypeProto networkTypes = log.phoneRegistrationInfo_;
                        editor.putInt(dataSignalKey, (networkTypes == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes).dataNetworkState);
                    }
                    NetworkTypeProto networkTypes2 = log.phoneRegistrationInfo_;
                    if ((networkTypes2 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes2).dataNetworkType > 0) {
                        String dataRatKey = MetricsStore.getDataRatKey(issueType);
                        NetworkTypeProto networkTypes3 = log.phoneRegistrationInfo_;
                        editor.putInt(dataRatKey, (networkTypes3 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes3).dataNetworkType);
                    }
                    NetworkTypeProto networkTypes4 = log.phoneRegistrationInfo_;
                    if ((networkTypes4 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes4).voiceNetworkState > 0) {
                        String voiceSignalKey = MetricsStore.getVoiceSignalStrengthKey(issueType);
                        NetworkTypeProto networkTypes5 = log.phoneRegistrationInfo_;
                        editor.putInt(voiceSignalKey, (networkTypes5 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes5).voiceNetworkState);
                    }
                    NetworkTypeProto networkTypes6 = log.phoneRegistrationInfo_;
                    if ((networkTypes6 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes6).voiceNetworkType > 0) {
                        String voiceRatKey = MetricsStore.getVoiceRatKey(issueType);
                        NetworkTypeProto networkTypes7 = log.phoneRegistrationInfo_;
                        editor.putInt(voiceRatKey, (networkTypes7 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes7).voiceNetworkType);
                    }
                    NetworkTypeProto networkTypes8 = log.phoneRegistrationInfo_;
                    if ((networkTypes8 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes8).signalStrength > 0) {
                        String wifiKey = MetricsStore.getWifiSignalStrengthKey(issueType);
                        NetworkTypeProto networkTypes9 = log.phoneRegistrationInfo_;
                        editor.putInt(wifiKey, (networkTypes9 == null ? NetworkTypeProto.DEFAULT_INSTANCE : networkTypes9).signalStrength);
                    }
                    // label_ is persisted only when its presence bit 0x400 is set, so an unset
                    // label is not written as an empty string.
                    if ((log.bitField0 & 0x400) != 0) {
                        editor.putString(MetricsStore.getExtraFailureReasonKey(issueType), log.label_);
                    }
                    if ((log.bitField0 & 0x1000000) != 0) {
                        String roamingKey = MetricsStore.getRoamingKey(issueType);
                        RoamingInfo roaming = log.roamingInfo;
                        editor.putBoolean(roamingKey, (roaming == null ? RoamingInfo.DEFAULT_INSTANCE : roaming).roaming);
                        RoamingInfo roaming2 = log.roamingInfo;
                        if (((roaming2 == null ? RoamingInfo.DEFAULT_INSTANCE : roaming2).bitField0 & 0x02) != 0) {
                            String roamingTypeKey = MetricsStore.getRoamingTypeKey(issueType);
                            RoamingInfo roaming3 = log.roamingInfo;
                            // The roaming type follows the same scheme as the transfer status:
                            // enum number 0 is stored as 0, and any other n as n - 1.
                            int roamingType = ErrorLogger.toEnumNumber((roaming3 == null ? RoamingInfo.DEFAULT_INSTANCE : roaming3).roamingType);
                            if (roamingType == 0) {
                                roamingType = 1;
                            }
                            roamingType--;
                            editor.putInt(roamingTypeKey, roamingType);
                        }
                    }
                    // The event time and subscription id are stored with the report. readEvent
                    // reads the event back when the report is finally sent.
                    editor.putLong(MetricsStore.getEventTimestampKey(issueType), event.eventTimestampMs);
                    Optional subscriptionId = event.subscriptionId;
                    if (subscriptionId.isPresent()) {
                        editor.putInt(MetricsStore.getSubscriptionIdKey(issueType), (Integer) subscriptionId.get());
                    }
                    // apply queues the write asynchronously. The report's entries_ list, which
                    // begins with the details added by newIssueBuilder, is then appended entry by
                    // entry as failure reasons.
                    editor.apply();
                    Iterator it = log.entries_.iterator();
                    while (it.hasNext()) {
                        store.appendFailureReason(issueType, (String) it.next());
                    }
                }
            }
            return;
        }
        // Reached only when the type is already FAILURE. Repeat failures add their text to the
        // stored reasons instead of building a new report, and a null details becomes an empty
        // string.
        this.eventSink.appendFailureReason(issueType, Objects.toString(details, ""));
    }

    /**
     * Maps a timer status of 1 to 4 onto 2 to 5, and anything else onto 1. Callers subtract one,
     * so statuses 1 to 4 are stored unchanged and any other status becomes 0. Status 3 gives 4,
     * stored as 3, and status 7 gives 1, stored as 0.
     */
    private static int toProtoBearer(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        return 1;
                    }
                    return 5;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    /**
     * Maps a SimDeactivationReason by ordinal: 1 gives 2, 3 gives 4, and all others give 1. After
     * buildSimState subtracts one, ordinals 1 and 3 are kept and the rest become 0. A null reason
     * throws at ordinal().
     */
    private static int toProtoStatus(SimDeactivationReason reason) {
        int ordinal = reason.ordinal();
        if (ordinal != 1) {
            if (ordinal != 3) {
                return 1;
            }
            return 4;
        }
        return 2;
    }

    /**
     * Creates the base SessionMessage builder that every report in this class starts from. The
     * operator name, operator numeric and carrier id come from the manager passed in, which may or
     * may not be bound to subId. The APN type, slot, carrier config version and SIM state come
     * from subId. The builder is returned unbuilt, so callers can add fields before build.
     */
    private final ProtoBuilder newIssueBuilder(TelephonyManager manager, int issueType, String details, int subId) {
        ProtoBuilder builder = SessionMessage.DEFAULT_INSTANCE.createBuilder();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        int issueId = issueType;
        SessionMessage target = (SessionMessage) builder.message;
        boolean multiSim = true;
        target.bitField0 |= 0x01;
        // The issue code goes into startTimeMs, and endTime_ below receives the current wall-clock
        // time. clearFailure and onDisconnected measure the failure's age from that endTime_.
        target.startTimeMs = issueId;
        long now = System.currentTimeMillis();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage timeTarget = (SessionMessage) builder.message;
        timeTarget.bitField0 |= 0x02;
        timeTarget.endTime_ = now;
        // A null from the manager becomes an empty string here, as the SIM operator name and the
        // APN type do below.
        String networkOperator = manager.getNetworkOperator();
        String version = "";
        String operator = Objects.toString(networkOperator, "");
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage networkTarget = (SessionMessage) builder.message;
        operator.getClass();
        networkTarget.bitField0 |= 0x08;
        networkTarget.id_ = operator;
        String simOperatorName = Objects.toString(manager.getSimOperatorName(), "");
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage simTarget = (SessionMessage) builder.message;
        simOperatorName.getClass();
        simTarget.bitField0 |= 0x10;
        simTarget.name_ = simOperatorName;
        int carrierId = manager.getSimCarrierId();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage carrierTarget = (SessionMessage) builder.message;
        carrierTarget.bitField0 |= 0x8000;
        carrierTarget.reason_ = carrierId;
        // The boxed key matches the Integer keys put by onPreciseDataConnectionStateChanged and
        // onNetworkChanged, since ArrayMap compares keys with equals.
        Integer subIdKey = subId;
        String apnType = Objects.toString(apnTypes.get(subIdKey), "");
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage apnTarget = (SessionMessage) builder.message;
        apnType.getClass();
        apnTarget.bitField0 |= 0x20;
        apnTarget.version_ = apnType;
        // details becomes the first entry of the details list. recordRegistrationFailure later
        // copies every entry into the stored failure reasons.
        builder.addDetail(Objects.toString(details, ""));
        // Only tracked types get a failureStatus at build time, with failureDetected taken from
        // wasSent. sendIssue later adds recovered, and the replay paths add checkState or
        // elapsedMillis.
        if (isTracked(issueType)) {
            ProtoBuilder stateBuilder = ImsRecoveryProto.DEFAULT_INSTANCE.createBuilder();
            boolean sent = wasSent(issueType);
            if (!stateBuilder.message.isMutable()) {
                stateBuilder.copyOnWrite();
            }
            ImsRecoveryProto stateTarget = (ImsRecoveryProto) stateBuilder.message;
            stateTarget.bitField0 |= 0x08;
            stateTarget.failureDetected = sent;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage logTarget = (SessionMessage) builder.message;
            ImsRecoveryProto stateInfo = (ImsRecoveryProto) stateBuilder.build();
            stateInfo.getClass();
            logTarget.failureStatus = stateInfo;
            logTarget.bitField0 |= 0x80;
        }
        // SubscriptionManager.getSlotIndex returns -1 (INVALID_SIM_SLOT_INDEX) for a subscription
        // without a slot, so state_ is 0 in that case and slot n is logged as n + 1.
        int slot = SubscriptionManager.getSlotIndex(subId) + 1;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage slotTarget = (SessionMessage) builder.message;
        slotTarget.bitField0 |= 0x2000;
        slotTarget.state_ = slot;
        // multiSim starts true and is cleared when the device reports at most one phone, so
        // getPhoneCount() of 1 gives false and 2 gives true.
        int phoneCount = manager.getPhoneCount();
        int transferStatus = 0;
        if (phoneCount <= 1) {
            multiSim = false;
        }
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage multiSimTarget = (SessionMessage) builder.message;
        multiSimTarget.bitField0 |= 0x1000;
        multiSimTarget.enabled_ = multiSim;
        // Without a CarrierConfigManager or a config bundle for subId, description_ is the empty
        // string.
        CarrierConfigManager configManager = this.carrierConfigManager;
        if (configManager != null) {
            PersistableBundle bundle = configManager.getConfigForSubId(subId);
            if (bundle != null) {
                version = bundle.getString("carrier_config_version_string", "");
            }
        }
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage configTarget = (SessionMessage) builder.message;
        version.getClass();
        configTarget.bitField0 |= 0x40000;
        configTarget.description_ = version;
        // The user group identifier is added only when non-zero. The long is cast to int, which
        // keeps its low 32 bits.
        if (ConnectivityMonitorFlags.getUserGroupIdentifier() != 0L) {
            int groupId = (int) ConnectivityMonitorFlags.getUserGroupIdentifier();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage groupTarget = (SessionMessage) builder.message;
            groupTarget.bitField0 |= 0x80000;
            groupTarget.source_ = groupId;
        }
        RoamingInfo roaming = AccessNetworkUtils.buildRoamingInfo(manager);
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage roamingTarget = (SessionMessage) builder.message;
        roaming.getClass();
        roamingTarget.roamingInfo = roaming;
        roamingTarget.bitField0 |= 0x1000000;
        // The transfer status is read only when both feature checks pass and the subscription is
        // active. Otherwise 0 is passed to buildSimState.
        SubscriptionInfo info = this.subscriptionManager.getActiveSubscriptionInfo(subId);
        if (CallStatsFacade.isSimTransferLoggingEnabled() && BuildInfo.isTransferStatusSupported() && info != null) {
            transferStatus = info.getTransferStatus();
        }
        ArrayMap simStates = this.simInfo;
        // If simInfo holds a SimRejectCauseData for subId, that record is used. Otherwise a fresh
        // record built from -1 and subId supplies the SIM state, so every report carries
        // sessionState_.
        if (simStates.containsKey(subIdKey)) {
            SimStatusProto simState = buildSimState((SimRejectCauseData) simStates.get(subIdKey), transferStatus);
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage simStateTarget = (SessionMessage) builder.message;
            simState.getClass();
            simStateTarget.sessionState_ = simState;
            simStateTarget.bitField0 |= 0x2000000;
            return builder;
        }
        SimStatusProto simState = buildSimState(new SimRejectCauseData(-1, subId), transferStatus);
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage simStateTarget = (SessionMessage) builder.message;
        simState.getClass();
        simStateTarget.sessionState_ = simState;
        simStateTarget.bitField0 |= 0x2000000;
        return builder;
    }

    /**
     * Finishes and sends a tracked report. failureStatus gets recovered, the message is built and
     * sent, the stored keys listed below are removed with a synchronous commit, and the state
     * becomes CHECKEDIN. The keys are removed only after sendLog returns, so an exception from
     * sendLog leaves the stored failure in place.
     */
    private final void sendIssue(int issueType, ConnectivityMonitorEventMetadata event, ProtoBuilder builder, boolean recovered) {
        ProtoMessage stateProto = ((SessionMessage) builder.message).failureStatus;
        if (stateProto == null) {
            stateProto = ImsRecoveryProto.DEFAULT_INSTANCE;
        }
        ProtoBuilder stateBuilder = (ProtoBuilder) stateProto.dynamicMethod(5, null);
        stateBuilder.mergeFrom(stateProto);
        if (!stateBuilder.message.isMutable()) {
            stateBuilder.copyOnWrite();
        }
        ImsRecoveryProto stateTarget = (ImsRecoveryProto) stateBuilder.message;
        stateTarget.bitField0 |= 0x02;
        stateTarget.recovered = recovered;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ConnectivityMonitorManager uploader = this.simInfos;
        SessionMessage target = (SessionMessage) builder.message;
        ImsRecoveryProto proto = (ImsRecoveryProto) stateBuilder.build();
        proto.getClass();
        target.failureStatus = proto;
        target.bitField0 |= 0x80;
        uploader.sendLog(event, (SessionMessage) builder.build());
        MetricsStore store = this.eventSink;
        // Removal happens only when a timestamp is stored. The wasEverSuccess key written by
        // markSent is not in this list and remains.
        if (store.hasTimestamp(issueType)) {
            SharedPreferences.Editor editor = store.prefs.edit();
            editor.remove(MetricsStore.getTimestampKey(issueType));
            editor.remove(MetricsStore.getMccmncKey(issueType));
            editor.remove(MetricsStore.getCarrierKey(issueType));
            editor.remove(MetricsStore.getCarrierIdKey(issueType));
            editor.remove(MetricsStore.getApnKey(issueType));
            editor.remove(MetricsStore.getFailureReasonKey(issueType));
            editor.remove(MetricsStore.getBugreportGeneratedKey(issueType));
            editor.remove(MetricsStore.getDataSignalStrengthKey(issueType));
            editor.remove(MetricsStore.getVoiceSignalStrengthKey(issueType));
            editor.remove(MetricsStore.getDataRatKey(issueType));
            editor.remove(MetricsStore.getVoiceRatKey(issueType));
            editor.remove(MetricsStore.getWifiSignalStrengthKey(issueType));
            editor.remove(MetricsStore.getSubscriptionIdKey(issueType));
            editor.remove(MetricsStore.getEventTimestampKey(issueType));
            editor.remove(MetricsStore.getExtraFailureReasonKey(issueType));
            editor.remove(MetricsStore.getRoamingKey(issueType));
            editor.remove(MetricsStore.getRoamingTypeKey(issueType));
            editor.commit();
        }
        // CHECKEDIN blocks further recordRegistrationFailure calls for the type. On the recovery
        // path, clearFailure overrides it with UNKNOWN right after.
        ISSUE_STATES.put(issueType, CheckInState.CHECKEDIN);
    }

    /**
     * Builds the CallDetailsProto for a call record and stores it in the report's
     * callSessionSnapshot_. The times, status and media parts are built first and attached near
     * the end. The other parts are attached as they are built. Several enum-like record fields
     * must be non-zero, and any nested snapshot that is null is left out.
     */
    private static void fillCallDetails(ProtoBuilder builder, CallDataRecord record) {
        ProtoBuilder timesBuilder = CallTimesProto.DEFAULT_INSTANCE.createBuilder();
        long dialTime = record.ringingStartElapsedMillis;
        if (!timesBuilder.message.isMutable()) {
            timesBuilder.copyOnWrite();
        }
        CallTimesProto timesTarget = (CallTimesProto) timesBuilder.message;
        timesTarget.bitField0 |= 0x01;
        timesTarget.startTime = dialTime;
        long connectTime = record.connectedElapsedMillis;
        if (!timesBuilder.message.isMutable()) {
            timesBuilder.copyOnWrite();
        }
        timesTarget = (CallTimesProto) timesBuilder.message;
        timesTarget.bitField0 |= 0x02;
        timesTarget.connectTime = connectTime;

        // isExtremeCallDrop, callDropCountInWindow and callDropPercentageInWindow go into active,
        // priority and weight of a CallStatusProto, which is attached later as status.
        ProtoBuilder handoverBuilder = CallStatusProto.DEFAULT_INSTANCE.createBuilder();
        boolean hadHandover = record.isExtremeCallDrop;
        if (!handoverBuilder.message.isMutable()) {
            handoverBuilder.copyOnWrite();
        }
        CallStatusProto handoverTarget = (CallStatusProto) handoverBuilder.message;
        handoverTarget.bitField0 |= 0x01;
        handoverTarget.active = hadHandover;
        int handoverCount = record.callDropCountInWindow;
        if (!handoverBuilder.message.isMutable()) {
            handoverBuilder.copyOnWrite();
        }
        handoverTarget = (CallStatusProto) handoverBuilder.message;
        handoverTarget.bitField0 |= 0x02;
        handoverTarget.priority = handoverCount;
        int handoverFailures = record.callDropPercentageInWindow;
        if (!handoverBuilder.message.isMutable()) {
            handoverBuilder.copyOnWrite();
        }
        handoverTarget = (CallStatusProto) handoverBuilder.message;
        handoverTarget.bitField0 |= 0x04;
        handoverTarget.weight = handoverFailures;

        // getLocation() is read four times. Its aveMos, maxMos, minMos and diffMos values fill
        // latitude, longitude, altitude and accuracy of a PositionProto, which is nested in the
        // media proto below.
        ProtoBuilder coordBuilder = PositionProto.DEFAULT_INSTANCE.createBuilder();
        double latitude = record.getLocation().aveMos;
        if (!coordBuilder.message.isMutable()) {
            coordBuilder.copyOnWrite();
        }
        PositionProto coordTarget = (PositionProto) coordBuilder.message;
        coordTarget.bitField0 |= 0x01;
        coordTarget.latitude = latitude;
        double longitude = record.getLocation().maxMos;
        if (!coordBuilder.message.isMutable()) {
            coordBuilder.copyOnWrite();
        }
        coordTarget = (PositionProto) coordBuilder.message;
        coordTarget.bitField0 |= 0x02;
        coordTarget.longitude = longitude;
        double altitude = record.getLocation().minMos;
        if (!coordBuilder.message.isMutable()) {
            coordBuilder.copyOnWrite();
        }
        coordTarget = (PositionProto) coordBuilder.message;
        coordTarget.bitField0 |= 0x04;
        coordTarget.altitude = altitude;
        double accuracy = record.getLocation().diffMos;
        if (!coordBuilder.message.isMutable()) {
            coordBuilder.copyOnWrite();
        }
        coordTarget = (PositionProto) coordBuilder.message;
        coordTarget.bitField0 |= 0x08;
        coordTarget.accuracy = accuracy;
        PositionProto coordProto = (PositionProto) coordBuilder.build();

        // The RTP counters go into a MediaStatsProto. The presence bits follow each field, not the
        // order of writing: rxRtpPacketsCount sets 0x04 on level before txRtpPacketsLostCount sets
        // 0x02 on mode.
        ProtoBuilder mediaBuilder = MediaStatsProto.DEFAULT_INSTANCE.createBuilder();
        int packetsReceived = record.txRtpPacketsCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        MediaStatsProto mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x01;
        mediaTarget.count = packetsReceived;
        int packetsLost = record.rxRtpPacketsCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x04;
        mediaTarget.level = packetsLost;
        int packetsSent = record.txRtpPacketsLostCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x02;
        mediaTarget.mode = packetsSent;
        int jitter = record.rxRtpPacketsLostCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x08;
        mediaTarget.index = jitter;
        boolean inactivity = record.txSilenceDetected;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x10;
        mediaTarget.enabled = inactivity;
        boolean silence = record.rxSilenceDetected;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x20;
        mediaTarget.flag = silence;
        int rtcpReceived = record.rtpInactivityEventsCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x40;
        mediaTarget.kind = rtcpReceived;
        int rtcpSent = record.rtpInactivityDurationSecs;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x80;
        mediaTarget.durationSecs = rtcpSent;
        int maxJitter = record.droppedRtpPacketsCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x100;
        mediaTarget.inactivity = maxJitter;
        int avgJitter = record.rtpDuplicatePacketsCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x200;
        mediaTarget.duplicates = avgJitter;
        int maxRoundTrip = record.voiceFramesCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x400;
        mediaTarget.voiceFrames = maxRoundTrip;
        int avgRoundTrip = record.noDataFramesCount;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x800;
        mediaTarget.noDataFrames = avgRoundTrip;
        int duplicates = record.averageRelativeJitter;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x1000;
        mediaTarget.avgJitter = duplicates;
        int outOfOrder = record.maximumRelativeJitter;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x2000;
        mediaTarget.maxJitter = outOfOrder;
        int codec = record.codecType;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        mediaTarget.bitField0 |= 0x4000;
        mediaTarget.codecType = codec;
        if (!mediaBuilder.message.isMutable()) {
            mediaBuilder.copyOnWrite();
        }
        mediaTarget = (MediaStatsProto) mediaBuilder.message;
        coordProto.getClass();
        mediaTarget.position = coordProto;
        mediaTarget.bitField0 |= 0x8000;

        ProtoBuilder callBuilder = CallDetailsProto.DEFAULT_INSTANCE.createBuilder();
        boolean incoming = record.isIncoming;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        CallDetailsProto callTarget = (CallDetailsProto) callBuilder.message;
        callTarget.bitField0 |= 0x01;
        callTarget.incoming = incoming;
        String reason = record.disconnectMessage;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        // A null disconnectMessage throws here and no log is sent.
        reason.getClass();
        callTarget.bitField0 |= 0x2000;
        callTarget.callLabel = reason;
        int audioRoute = record.audioDeviceType.code;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        callTarget.bitField0 |= 0x02;
        callTarget.mode = audioRoute;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        callTarget.bitField0 |= 0x04;
        // roaming is written as false whatever the record holds.
        callTarget.roaming = false;

        ProtoBuilder oneWayBuilder = ServiceConfigProto.DEFAULT_INSTANCE.createBuilder();
        boolean oneWayDetected = record.isVoiceChoppyWithBluetoothFlag;
        if (!oneWayBuilder.message.isMutable()) {
            oneWayBuilder.copyOnWrite();
        }
        ServiceConfigProto oneWayTarget = (ServiceConfigProto) oneWayBuilder.message;
        oneWayTarget.bitField0 |= 0x01;
        oneWayTarget.enabled = oneWayDetected;
        int uplinkCount = record.btRssi;
        if (!oneWayBuilder.message.isMutable()) {
            oneWayBuilder.copyOnWrite();
        }
        oneWayTarget = (ServiceConfigProto) oneWayBuilder.message;
        oneWayTarget.bitField0 |= 0x04;
        oneWayTarget.delay = uplinkCount;
        int downlinkCount = record.btSnr;
        if (!oneWayBuilder.message.isMutable()) {
            oneWayBuilder.copyOnWrite();
        }
        oneWayTarget = (ServiceConfigProto) oneWayBuilder.message;
        oneWayTarget.bitField0 |= 0x08;
        oneWayTarget.retries = downlinkCount;
        int oneWayDuration = record.btRetransmitCount;
        if (!oneWayBuilder.message.isMutable()) {
            oneWayBuilder.copyOnWrite();
        }
        oneWayTarget = (ServiceConfigProto) oneWayBuilder.message;
        oneWayTarget.bitField0 |= 0x10;
        oneWayTarget.timeout = oneWayDuration;
        int oneWayCount = record.lastBtChangeTime;
        if (!oneWayBuilder.message.isMutable()) {
            oneWayBuilder.copyOnWrite();
        }
        oneWayTarget = (ServiceConfigProto) oneWayBuilder.message;
        oneWayTarget.bitField0 |= 0x02;
        oneWayTarget.level = oneWayCount;
        int recoveredCount = record.btToNonBtChangeCount;
        if (!oneWayBuilder.message.isMutable()) {
            oneWayBuilder.copyOnWrite();
        }
        oneWayTarget = (ServiceConfigProto) oneWayBuilder.message;
        oneWayTarget.bitField0 |= 0x20;
        oneWayTarget.window = recoveredCount;
        ServiceConfigProto oneWayProto = (ServiceConfigProto) oneWayBuilder.build();
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        oneWayProto.getClass();
        callTarget.serviceConfig = oneWayProto;
        callTarget.bitField0 |= 0x100;

        ProtoBuilder muteBuilder = ToggleProto.DEFAULT_INSTANCE.createBuilder();
        boolean muteDetected = record.isBarred;
        if (!muteBuilder.message.isMutable()) {
            muteBuilder.copyOnWrite();
        }
        ToggleProto muteTarget = (ToggleProto) muteBuilder.message;
        muteTarget.bitField0 |= 0x01;
        muteTarget.flag = muteDetected;
        // barredType must be non-zero, or the throw below ends the build. It is mapped through
        // stateIndex = barredType - 1 and then stored minus one. barredType 2 gives 2, 3 gives 1,
        // 4 gives 3, and 1 or any other value gives 0.
        int muteState = record.barredType;
        int stateIndex = muteState - 1;
        if (muteState == 0) {
            throw null;
        }
        int protoMuteState;
        if (stateIndex != 1) {
            if (stateIndex != 2) {
                if (stateIndex != 3) {
                    protoMuteState = 1;
                } else {
                    protoMuteState = 4;
                }
            } else {
                protoMuteState = 2;
            }
        } else {
            protoMuteState = 3;
        }
        if (!muteBuilder.message.isMutable()) {
            muteBuilder.copyOnWrite();
        }
        muteTarget = (ToggleProto) muteBuilder.message;
        protoMuteState--;
        muteTarget.kind = protoMuteState;
        muteTarget.bitField0 |= 0x02;
        ToggleProto muteProto = (ToggleProto) muteBuilder.build();
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        muteProto.getClass();
        callTarget.toggle = muteProto;
        callTarget.bitField0 |= 0x200;

        ProtoBuilder jitterBuilder = CongestionProto.DEFAULT_INSTANCE.createBuilder();
        boolean jitterDetected = record.isNetworkCongested;
        if (!jitterBuilder.message.isMutable()) {
            jitterBuilder.copyOnWrite();
        }
        CongestionProto jitterTarget = (CongestionProto) jitterBuilder.message;
        jitterTarget.bitField0 |= 0x01;
        jitterTarget.congested = jitterDetected;
        // congestionType values 0, 1 and 2 are stored as 1, 2 and 3 after the decrement. Any other
        // value, including a negative one, is stored as 0.
        int jitterLevel = record.congestionType;
        int protoJitterLevel;
        if (jitterLevel != 0) {
            if (jitterLevel != 1) {
                if (jitterLevel != 2) {
                    protoJitterLevel = 1;
                } else {
                    protoJitterLevel = 4;
                }
            } else {
                protoJitterLevel = 3;
            }
        } else {
            protoJitterLevel = 2;
        }
        if (!jitterBuilder.message.isMutable()) {
            jitterBuilder.copyOnWrite();
        }
        jitterTarget = (CongestionProto) jitterBuilder.message;
        protoJitterLevel--;
        jitterTarget.congestionType = protoJitterLevel;
        jitterTarget.bitField0 |= 0x02;
        int jitterCount = record.congestionBackOffTimeSecs;
        if (!jitterBuilder.message.isMutable()) {
            jitterBuilder.copyOnWrite();
        }
        jitterTarget = (CongestionProto) jitterBuilder.message;
        jitterTarget.bitField0 |= 0x04;
        jitterTarget.backOffSecs = jitterCount;
        CongestionProto jitterProto = (CongestionProto) jitterBuilder.build();
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        jitterProto.getClass();
        callTarget.congestion = jitterProto;
        callTarget.bitField0 |= 0x20;

        ProtoBuilder lossBuilder = SignalStateProto.DEFAULT_INSTANCE.createBuilder();
        boolean lossDetected = record.isRadioLinkDegradedFlag;
        if (!lossBuilder.message.isMutable()) {
            lossBuilder.copyOnWrite();
        }
        SignalStateProto lossTarget = (SignalStateProto) lossBuilder.message;
        lossTarget.bitField0 |= 0x01;
        lossTarget.enabled = lossDetected;
        int lossCount = record.badRadioLinkTriggerCount;
        if (!lossBuilder.message.isMutable()) {
            lossBuilder.copyOnWrite();
        }
        lossTarget = (SignalStateProto) lossBuilder.message;
        lossTarget.bitField0 |= 0x02;
        lossTarget.count = lossCount;
        int maxBurst = record.badRadioLinkTriggerMask;
        if (!lossBuilder.message.isMutable()) {
            lossBuilder.copyOnWrite();
        }
        lossTarget = (SignalStateProto) lossBuilder.message;
        lossTarget.bitField0 |= 0x04;
        lossTarget.level = maxBurst;
        int avgBurst = record.goodRadioLinkTriggerCount;
        if (!lossBuilder.message.isMutable()) {
            lossBuilder.copyOnWrite();
        }
        lossTarget = (SignalStateProto) lossBuilder.message;
        lossTarget.bitField0 |= 0x08;
        lossTarget.index = avgBurst;
        if (!lossBuilder.message.isMutable()) {
            lossBuilder.copyOnWrite();
        }
        lossTarget = (SignalStateProto) lossBuilder.message;
        lossTarget.bitField0 |= 0x10;
        // active is always false here. Only the record's counters, mask and degraded time vary.
        lossTarget.active = false;
        long lossDuration = record.radioLinkDegradedTimeMillis;
        if (!lossBuilder.message.isMutable()) {
            lossBuilder.copyOnWrite();
        }
        lossTarget = (SignalStateProto) lossBuilder.message;
        lossTarget.bitField0 |= 0x20;
        lossTarget.timestamp = lossDuration;
        SignalStateProto lossProto = (SignalStateProto) lossBuilder.build();
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        lossProto.getClass();
        callTarget.signalState = lossProto;
        callTarget.bitField0 |= 0x10;

        SignalStrengthProto qualityProto = buildCallQuality(record);
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        qualityProto.getClass();
        callTarget.signalStrength = qualityProto;
        callTarget.bitField0 |= 0x80;

        ProtoBuilder delayBuilder = MarginalCoverageProto.DEFAULT_INSTANCE.createBuilder();
        boolean delayDetected = record.isMarginalCoverage;
        if (!delayBuilder.message.isMutable()) {
            delayBuilder.copyOnWrite();
        }
        MarginalCoverageProto delayTarget = (MarginalCoverageProto) delayBuilder.message;
        delayTarget.bitField0 |= 0x01;
        delayTarget.marginalCoverage = delayDetected;
        int delayCount = record.badMarginalEventsCount;
        if (!delayBuilder.message.isMutable()) {
            delayBuilder.copyOnWrite();
        }
        delayTarget = (MarginalCoverageProto) delayBuilder.message;
        delayTarget.bitField0 |= 0x02;
        delayTarget.badMarginalCount = delayCount;
        int delayMax = record.badMarginalEventsMask;
        if (!delayBuilder.message.isMutable()) {
            delayBuilder.copyOnWrite();
        }
        delayTarget = (MarginalCoverageProto) delayBuilder.message;
        delayTarget.bitField0 |= 0x04;
        delayTarget.badMarginalMask = delayMax;
        MarginalCoverageProto delayProto = (MarginalCoverageProto) delayBuilder.build();
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        delayProto.getClass();
        callTarget.marginalCoverage = delayProto;
        callTarget.bitField0 |= 0x08;

        TimingProto counterProto = buildCallCounters(record);
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        counterProto.getClass();
        callTarget.timing = counterProto;
        callTarget.bitField0 |= 0x400;

        // The six nested snapshots are optional. Each is added only when present, so an absent one
        // leaves its field and presence bit unset in CallDiagnosticsProto.
        ProtoBuilder snapshotBuilder = CallDiagnosticsProto.DEFAULT_INSTANCE.createBuilder();
        AudioInfo signalSnapshot = record.audioInfo;
        CallDropInfo callEndInfo = record.callDropInfo;
        CallMetricsInfo capabilitySnapshot = record.callMetricsInfo;
        EmergencyCallInfo emergencySnapshot = record.emergencyCallInfo;
        RlfRecoveryInfo rlfSnapshot = record.rlfRecoveryInfo;
        HandoverInfo handoverSnapshot = record.handoverInfo;
        if (signalSnapshot != null) {
            SetupLatencyProto signalInfo = buildSignalInfo(signalSnapshot);
            if (!snapshotBuilder.message.isMutable()) {
                snapshotBuilder.copyOnWrite();
            }
            CallDiagnosticsProto signalTarget = (CallDiagnosticsProto) snapshotBuilder.message;
            signalInfo.getClass();
            signalTarget.setupLatency = signalInfo;
            signalTarget.bitField0 |= 0x10;
        }
        if (callEndInfo != null) {
            ProtoBuilder callEndBuilder = SignalInfo.DEFAULT_INSTANCE.createBuilder();
            int endReason = ProtoEnums.toRatCode(callEndInfo.rat);
            // An unmapped RAT (0) is stored as 0, and any other number n as n - 1.
            if (endReason == 0) {
                endReason = 1;
            }
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            SignalInfo callEndTarget = (SignalInfo) callEndBuilder.message;
            endReason--;
            callEndTarget.rat = endReason;
            callEndTarget.bitField0 |= 0x01;
            int causeCode = callEndInfo.band;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x02;
            callEndTarget.band = causeCode;
            int extraCode = callEndInfo.rsrpRscp;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x04;
            callEndTarget.rsrpRscp = extraCode;
            int rat = callEndInfo.rsrqEcNo;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x08;
            callEndTarget.rsrqEcNo = rat;
            int band = callEndInfo.rsrpMean1;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x10;
            callEndTarget.rsrpMean1 = band;
            int channel = callEndInfo.rsrqMean1;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x20;
            callEndTarget.rsrqMean1 = channel;
            int cellId = callEndInfo.rsrpMean2;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x40;
            callEndTarget.rsrpMean2 = cellId;
            int signalLevel = callEndInfo.rsrqMean2;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x80;
            callEndTarget.rsrqMean2 = signalLevel;
            String message = callEndInfo.hplmn;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x100;
            callEndTarget.hplmn = message;
            String detail = callEndInfo.splmn;
            if (!callEndBuilder.message.isMutable()) {
                callEndBuilder.copyOnWrite();
            }
            callEndTarget = (SignalInfo) callEndBuilder.message;
            callEndTarget.bitField0 |= 0x200;
            callEndTarget.splmn = detail;
            SignalInfo callEndProto = (SignalInfo) callEndBuilder.build();
            if (!snapshotBuilder.message.isMutable()) {
                snapshotBuilder.copyOnWrite();
            }
            CallDiagnosticsProto callEndSnapshot = (CallDiagnosticsProto) snapshotBuilder.message;
            callEndProto.getClass();
            callEndSnapshot.signalInfo = callEndProto;
            callEndSnapshot.bitField0 |= 0x01;
        }
        if (capabilitySnapshot != null) {
            ProtoBuilder capabilityBuilder = EmergencyCallProto.DEFAULT_INSTANCE.createBuilder();
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            EmergencyCallProto capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.bitField0 |= 0x01;
            // callEndReason and wasCallActive are copied unchanged. Only the timer statuses below
            // are remapped.
            capabilityTarget.priority = capabilitySnapshot.callEndReason;
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            boolean active = capabilitySnapshot.wasCallActive;
            capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.bitField0 |= 0x02;
            capabilityTarget.enabled = active;
            // Each of the six timer statuses passes through toProtoBearer and is stored minus one,
            // in width, height, depth, rate, limit and offset.
            int voiceBearer = capabilitySnapshot.tcallTimerStatus;
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            int protoBearer = toProtoBearer(voiceBearer);
            capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.width = protoBearer - 1;
            capabilityTarget.bitField0 |= 0x04;
            int videoBearer = capabilitySnapshot.timerbTimerStatus;
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            protoBearer = toProtoBearer(videoBearer);
            capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.height = protoBearer - 1;
            capabilityTarget.bitField0 |= 0x08;
            int smsBearer = capabilitySnapshot.qosTimerStatus;
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            protoBearer = toProtoBearer(smsBearer);
            capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.depth = protoBearer - 1;
            capabilityTarget.bitField0 |= 0x10;
            int utBearer = capabilitySnapshot.ringbackTimerStatus;
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            protoBearer = toProtoBearer(utBearer);
            capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.rate = protoBearer - 1;
            capabilityTarget.bitField0 |= 0x20;
            int emergencyBearer = capabilitySnapshot.emcTimerStatus;
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            protoBearer = toProtoBearer(emergencyBearer);
            capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.limit = protoBearer - 1;
            capabilityTarget.bitField0 |= 0x40;
            int dataBearer = capabilitySnapshot.emcAnswerTimerStatus;
            if (!capabilityBuilder.message.isMutable()) {
                capabilityBuilder.copyOnWrite();
            }
            protoBearer = toProtoBearer(dataBearer);
            capabilityTarget = (EmergencyCallProto) capabilityBuilder.message;
            capabilityTarget.offset = protoBearer - 1;
            capabilityTarget.bitField0 |= 0x80;
            EmergencyCallProto capabilityProto = (EmergencyCallProto) capabilityBuilder.build();
            if (!snapshotBuilder.message.isMutable()) {
                snapshotBuilder.copyOnWrite();
            }
            CallDiagnosticsProto capabilitySnapshotTarget = (CallDiagnosticsProto) snapshotBuilder.message;
            capabilityProto.getClass();
            capabilitySnapshotTarget.emergencyCall = capabilityProto;
            capabilitySnapshotTarget.bitField0 |= 0x08;
        }
        if (emergencySnapshot != null) {
            ProtoBuilder emergencyBuilder = EmergencyScanProto.DEFAULT_INSTANCE.createBuilder();
            if (!emergencyBuilder.message.isMutable()) {
                emergencyBuilder.copyOnWrite();
            }
            EmergencyScanProto emergencyTarget = (EmergencyScanProto) emergencyBuilder.message;
            emergencyTarget.bitField0 |= 0x01;
            emergencyTarget.csScanTimeMs = emergencySnapshot.csScanTimeMs;
            if (!emergencyBuilder.message.isMutable()) {
                emergencyBuilder.copyOnWrite();
            }
            int attempts = emergencySnapshot.lteScanTimeMs;
            emergencyTarget = (EmergencyScanProto) emergencyBuilder.message;
            emergencyTarget.bitField0 |= 0x02;
            emergencyTarget.lteScanTimeMs = attempts;
            int failures = emergencySnapshot.nrScanTimeMs;
            if (!emergencyBuilder.message.isMutable()) {
                emergencyBuilder.copyOnWrite();
            }
            emergencyTarget = (EmergencyScanProto) emergencyBuilder.message;
            emergencyTarget.bitField0 |= 0x04;
            emergencyTarget.nrScanTimeMs = failures;
            // emergencyLocationStatus values 1, 2 and 3 are stored as 1, 2 and 3, and any other
            // value becomes 0. Status 2 maps to 3 and is then decremented to 2.
            int mode = emergencySnapshot.emergencyLocationStatus;
            int protoMode;
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        protoMode = 1;
                    } else {
                        protoMode = 4;
                    }
                } else {
                    protoMode = 3;
                }
            } else {
                protoMode = 2;
            }
            if (!emergencyBuilder.message.isMutable()) {
                emergencyBuilder.copyOnWrite();
            }
            emergencyTarget = (EmergencyScanProto) emergencyBuilder.message;
            protoMode--;
            emergencyTarget.emergencyLocationStatus = protoMode;
            emergencyTarget.bitField0 |= 0x08;
            EmergencyScanProto emergencyProto = (EmergencyScanProto) emergencyBuilder.build();
            if (!snapshotBuilder.message.isMutable()) {
                snapshotBuilder.copyOnWrite();
            }
            CallDiagnosticsProto emergencySnapshotTarget = (CallDiagnosticsProto) snapshotBuilder.message;
            emergencyProto.getClass();
            emergencySnapshotTarget.emergencyScan = emergencyProto;
            emergencySnapshotTarget.bitField0 |= 0x20;
        }
        if (rlfSnapshot != null) {
            ProtoBuilder rlfBuilder = RlfRecoveryProto.DEFAULT_INSTANCE.createBuilder();
            if (!rlfBuilder.message.isMutable()) {
                rlfBuilder.copyOnWrite();
            }
            RlfRecoveryProto rlfTarget = (RlfRecoveryProto) rlfBuilder.message;
            rlfTarget.bitField0 |= 0x01;
            rlfTarget.maxCount = rlfSnapshot.numOfRlfRecovery;
            // delayMs is the int sum of all recovery latencies. Latencies 120, 80 and 300 give
            // 500, and an empty list gives 0.
            int totalDuration = DesugarArrays.stream(rlfSnapshot.rlfRecoverySuccessLatency.toArray()).sum();
            if (!rlfBuilder.message.isMutable()) {
                rlfBuilder.copyOnWrite();
            }
            rlfTarget = (RlfRecoveryProto) rlfBuilder.message;
            rlfTarget.bitField0 |= 0x02;
            rlfTarget.delayMs = totalDuration;
            RlfRecoveryProto rlfProto = (RlfRecoveryProto) rlfBuilder.build();
            if (!snapshotBuilder.message.isMutable()) {
                snapshotBuilder.copyOnWrite();
            }
            CallDiagnosticsProto rlfSnapshotTarget = (CallDiagnosticsProto) snapshotBuilder.message;
            rlfProto.getClass();
            rlfSnapshotTarget.rlfRecovery = rlfProto;
            rlfSnapshotTarget.bitField0 |= 0x02;
        }
        if (handoverSnapshot != null) {
            // Bit mask of the handover types seen, limited to types 0..6.
            int typeMask = 0;
            int index = 0;
            while (true) {
                ImmutableList events = handoverSnapshot.handoverSuccesses;
                if (index >= events.size()) {
                    break;
                }
                int handoverType = ((HandoverEvent) events.get(index)).type;
                // Types 0, 2, 2 and 9 give mask 0b101 = 5. The duplicate sets the same bit again,
                // and 9 is outside the range.
                if (handoverType >= 0 && handoverType < 7) {
                    typeMask |= 1 << handoverType;
                }
                index++;
            }
            ProtoBuilder summaryBuilder = HandoverProto.DEFAULT_INSTANCE.createBuilder();
            int totalCount = handoverSnapshot.numOfHandover;
            if (!summaryBuilder.message.isMutable()) {
                summaryBuilder.copyOnWrite();
            }
            HandoverProto summaryTarget = (HandoverProto) summaryBuilder.message;
            summaryTarget.bitField0 |= 0x01;
            summaryTarget.numOfHandover = totalCount;
            if (!summaryBuilder.message.isMutable()) {
                summaryBuilder.copyOnWrite();
            }
            summaryTarget = (HandoverProto) summaryBuilder.message;
            summaryTarget.bitField0 |= 0x02;
            summaryTarget.handoverSuccessMask = typeMask;
            HandoverProto summaryProto = (HandoverProto) summaryBuilder.build();
            if (!snapshotBuilder.message.isMutable()) {
                snapshotBuilder.copyOnWrite();
            }
            CallDiagnosticsProto handoverSnapshotTarget = (CallDiagnosticsProto) snapshotBuilder.message;
            summaryProto.getClass();
            handoverSnapshotTarget.handover = summaryProto;
            handoverSnapshotTarget.bitField0 |= 0x04;
        }
        CallDiagnosticsProto snapshotProto = (CallDiagnosticsProto) snapshotBuilder.build();
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        snapshotProto.getClass();
        callTarget.diagnostics = snapshotProto;
        callTarget.bitField0 |= 0x40;
        // startCallType uses the same mapping as setCallType: 1 is CS, 2 VOLTE, 3 VOWIFI and 5
        // VONR, while 0, 4 or any other value is UNKNOWN_CALLTYPE.
        int startCallType = record.startCallType;
        CallType2 protoCallType;
        if (startCallType == 0) {
            protoCallType = CallType2.UNKNOWN_CALLTYPE;
        } else {
            switch (startCallType - 1) {
                case 0:
                    protoCallType = CallType2.CS;
                    break;
                case 1:
                    protoCallType = CallType2.VOLTE;
                    break;
                case 2:
                    protoCallType = CallType2.VOWIFI;
                    break;
                case 4:
                    protoCallType = CallType2.VONR;
                    break;
                default:
                    protoCallType = CallType2.UNKNOWN_CALLTYPE;
                    break;
            }
        }
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        // The number goes into callType of the details. This is separate from eventType_ on the
        // report, which setCallType sets.
        callTarget.callType = protoCallType.number;
        callTarget.bitField0 |= 0x20000;
        // callCategory must be non-zero. It is stored minus one in endState, so category 1 becomes
        // 0.
        int callOrigin = record.callCategory;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        int originValue = callOrigin - 1;
        if (callOrigin == 0) {
            throw null;
        }
        callTarget.endState = originValue;
        callTarget.bitField0 |= 0x4000;
        boolean conference = record.isConference;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        // isConference is stored in the forced field.
        callTarget.bitField0 |= 0x10000;
        callTarget.forced = conference;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        // The times, status and media builders started at the top are built only now, after every
        // part they hold has been written.
        CallTimesProto timesProto = (CallTimesProto) timesBuilder.build();
        timesProto.getClass();
        callTarget.times = timesProto;
        callTarget.bitField0 |= 0x40000;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        CallStatusProto handoverProto = (CallStatusProto) handoverBuilder.build();
        handoverProto.getClass();
        callTarget.status = handoverProto;
        callTarget.bitField0 |= 0x80000;
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        MediaStatsProto mediaProto = (MediaStatsProto) mediaBuilder.build();
        mediaProto.getClass();
        callTarget.media = mediaProto;
        callTarget.bitField0 |= 0x100000;
        // The call duration in seconds goes into the timestamp field.
        long duration = record.getCallDurationSeconds();
        if (!callBuilder.message.isMutable()) {
            callBuilder.copyOnWrite();
        }
        callTarget = (CallDetailsProto) callBuilder.message;
        callTarget.bitField0 |= 0x8000;
        callTarget.timestamp = duration;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        // The finished CallDetailsProto replaces any earlier callSessionSnapshot_, so a second
        // call on the same builder overwrites the first.
        SessionMessage target = (SessionMessage) builder.message;
        CallDetailsProto callProto = (CallDetailsProto) callBuilder.build();
        callProto.getClass();
        target.callSessionSnapshot_ = callProto;
        target.bitField0 |= 0x10000;
    }

    /**
     * Maps a PDN data state of 0 to 5 onto 2 to 7, and anything else onto 1, then stores it minus
     * one in cellId_. States 0 to 5 are kept as 1 to 6 and other values become 0. State 3 gives 5,
     * stored as 4.
     */
    private static void setCallRadioState(ProtoBuilder builder, int state) {
        int protoState;
        switch (state) {
            case 0:
                protoState = 2;
                break;
            case 1:
                protoState = 3;
                break;
            case 2:
                protoState = 4;
                break;
            case 3:
                protoState = 5;
                break;
            case 4:
                protoState = 6;
                break;
            case 5:
                protoState = 7;
                break;
            default:
                protoState = 1;
                break;
        }
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        CellInfo3 target = (CellInfo3) builder.message;
        protoState--;
        target.cellId_ = protoState;
        target.bitField0 |= 0x01;
    }

    /**
     * Builds a string from "SSR", followed by "audio" and the audio count and/or "modem" and the
     * modem count, only for counts above zero. Audio 2 and modem 0 give "SSRaudio2". If neither
     * count is positive, nothing is written. useExtraInfo true sets label_ and replaces any
     * earlier label, while false appends the text to the details list.
     */
    private static void appendSsrInfo(ProtoBuilder builder, boolean useExtraInfo) {
        int audioSsr = SsrCauseReader.getAudioCodec();
        int modemSsr = SsrCauseReader.getCounter("modem");
        StringBuilder ssrBuilder = new StringBuilder("SSR");
        if (audioSsr > 0) {
            ssrBuilder.append("audio");
            ssrBuilder.append(audioSsr);
        }
        if (modemSsr > 0) {
            ssrBuilder.append("modem");
            ssrBuilder.append(modemSsr);
        }
        if (audioSsr <= 0 && modemSsr <= 0) {
            return;
        }
        if (useExtraInfo) {
            String ssrString = ssrBuilder.toString();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            target.bitField0 |= 0x400;
            target.label_ = ssrString;
            return;
        }
        builder.addDetail(ssrBuilder.toString());
    }

    /**
     * Sets eventType_ from a call type: 0 gives UNKNOWN_CALLTYPE, 1 CS, 2 VOLTE, 3 VOWIFI and 5
     * VONR, while 4 or any other value gives UNKNOWN_CALLTYPE. Every branch writes the same field
     * with presence bit 0x04, so the last call on a builder wins.
     */
    private static void setCallType(ProtoBuilder builder, int startCallType) {
        if (startCallType == 0) {
            CallType2 unknownType = CallType2.UNKNOWN_CALLTYPE;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            target.eventType_ = unknownType.number;
            target.bitField0 |= 0x04;
            return;
        }
        int index = startCallType - 1;
        if (index == 0) {
            CallType2 csType = CallType2.CS;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            target.eventType_ = csType.number;
            target.bitField0 |= 0x04;
            return;
        }
        if (index == 1) {
            CallType2 volteType = CallType2.VOLTE;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            target.eventType_ = volteType.number;
            target.bitField0 |= 0x04;
            return;
        }
        if (index == 2) {
            CallType2 vowifiType = CallType2.VOWIFI;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            target.eventType_ = vowifiType.number;
            target.bitField0 |= 0x04;
            return;
        }
        if (index != 4) {
            CallType2 unknownType = CallType2.UNKNOWN_CALLTYPE;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            target.eventType_ = unknownType.number;
            target.bitField0 |= 0x04;
            return;
        }
        CallType2 vonrType = CallType2.VONR;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage target = (SessionMessage) builder.message;
        target.eventType_ = vonrType.number;
        target.bitField0 |= 0x04;
    }

    /**
     * Fills phoneRegistrationInfo_ from the telephonyManager field, not from a manager for the
     * report's subscription. The data network type is always set. The voice type, and the RSSI
     * from radioState, are added only when requested. Any earlier phoneRegistrationInfo_ is
     * replaced.
     */
    private final void fillNetworkTypes(ProtoBuilder builder, boolean includeVoice, boolean includeWifiSignal) {
        ProtoBuilder netBuilder = NetworkTypeProto.DEFAULT_INSTANCE.createBuilder();
        if (includeVoice) {
            int voiceType = telephonyManager.getVoiceNetworkType();
            if (!netBuilder.message.isMutable()) {
                netBuilder.copyOnWrite();
            }
            NetworkTypeProto voiceTarget = (NetworkTypeProto) netBuilder.message;
            voiceTarget.bitField0 |= 0x01;
            voiceTarget.voiceNetworkType = voiceType;
        }
        int dataType = telephonyManager.getDataNetworkType();
        if (!netBuilder.message.isMutable()) {
            netBuilder.copyOnWrite();
        }
        NetworkTypeProto dataTarget = (NetworkTypeProto) netBuilder.message;
        dataTarget.bitField0 |= 0x04;
        dataTarget.dataNetworkType = dataType;
        if (includeWifiSignal) {
            int rssi = radioState.getRssi();
            if (!netBuilder.message.isMutable()) {
                netBuilder.copyOnWrite();
            }
            NetworkTypeProto rssiTarget = (NetworkTypeProto) netBuilder.message;
            rssiTarget.bitField0 |= 0x10;
            rssiTarget.signalStrength = rssi;
        }
        NetworkTypeProto networkInfo = (NetworkTypeProto) netBuilder.build();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage netTarget = (SessionMessage) builder.message;
        networkInfo.getClass();
        netTarget.phoneRegistrationInfo_ = networkInfo;
        netTarget.bitField0 |= 0x100;
    }

    /**
     * Callbacks with empty bodies accept their event and produce no report.
     */
    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata event) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata event) {
        // Events without a subscription id are dropped. With one, an IMS_VOICE_CAPABILITY_LOST
        // report with the voice and data network types, but no Wi-Fi signal, is sent at once.
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        ProtoBuilder builder = newIssueBuilder(telephonyManager, IssueType.IMS_VOICE_CAPABILITY_LOST.code, "", (Integer) subscriptionId.get());
        fillNetworkTypes(builder, true, false);
        simInfos.sendLog(event, (SessionMessage) builder.build());
    }

    @Override
    public final void onDelayChanged(Duration duration) {
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata event, PreciseDataConnectionState callState) {
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        // A state without an ApnSetting records TYPE_NONE. Otherwise the full bitmask is kept as a
        // decimal string, and each new state for the subscription replaces the previous one.
        ApnSetting apnSetting = callState.getApnSetting();
        int apnType = apnSetting == null ? ApnSetting.TYPE_NONE : apnSetting.getApnTypeBitmask();
        apnTypes.put(subscriptionId.get(), Integer.toString(apnType));
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata event, String displayName) {
        // Sent with subId 0 and displayName as the detail, whatever subscription the event
        // carries. The SIM state comes from the simInfo entry for 0, if there is one.
        int type = IssueType.PROCESS_CRASH.code;
        SessionMessage message = (SessionMessage) newIssueBuilder(telephonyManager, type, displayName, 0).build();
        simInfos.sendLog(event, message);
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata event, ParcelableRecordOne error) {
        // issueId becomes the detail text and code the label_, both as decimal strings. subId 0 is
        // used for the base fields.
        int issueType = IssueType.RADIO_ISSUE.code;
        String codeStr = Integer.toString(error.issueId);
        ProtoBuilder builder = newIssueBuilder(telephonyManager, issueType, codeStr, 0);
        fillNetworkTypes(builder, true, false);
        String subCodeStr = Integer.toString(error.code);
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage target = (SessionMessage) builder.message;
        subCodeStr.getClass();
        target.bitField0 |= 0x400;
        target.label_ = subCodeStr;
        simInfos.sendLog(event, (SessionMessage) builder.build());
    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState state) {
    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata event, ServiceState serviceState) {
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata event, SimRejectCauseData simData) {
        Optional subscriptionId = event.subscriptionId;
        if (!subscriptionId.isEmpty()) {
            Integer sub = (Integer) subscriptionId.get();
            int subId = sub;
            // newIssueBuilder still fills sessionState_ from the previous simInfo entry. It is
            // replaced below by the state built from simData, and simData is stored only
            // afterwards, so it becomes the base for later reports of this subscription.
            ProtoBuilder builder = newIssueBuilder(telephonyManager.createForSubscriptionId(subId), IssueType.SIM_ISSUE.code, "", subId);
            boolean transferLoggingEnabled = CallStatsFacade.isSimTransferLoggingEnabled();
            int status = 0;
            if (transferLoggingEnabled && BuildInfo.isTransferStatusSupported()) {
                SubscriptionInfo info = this.subscriptionManager.getActiveSubscriptionInfo(subId);
                if (info != null) {
                    status = info.getTransferStatus();
                }
            }
            SimStatusProto simState = buildSimState(simData, status);
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            SessionMessage target = (SessionMessage) builder.message;
            simState.getClass();
            target.sessionState_ = simState;
            target.bitField0 |= 0x2000000;
            simInfo.put(sub, simData);
            this.simInfos.sendLog(event, (SessionMessage) builder.build());
        }
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata event, int activity) {
        // activity 1 replaces the subscription's SIM data with a fresh record built from -1 and
        // the id. Other activity values are ignored.
        if (activity == 1) {
            Optional subscriptionId = event.subscriptionId;
            ConsumerDispatcher2 callback = new ConsumerDispatcher2(this, 6);
            if (subscriptionId.isPresent()) {
                Object sub = subscriptionId.get();
                // The simInfo that is updated belongs to the collector held by callback.target,
                // which was constructed with this.
                Object collector = callback.target;
                SimRejectCauseData simData = new SimRejectCauseData(-1, (Integer) sub);
                ((IssueLogCollector) collector).simInfo.put(sub, simData);
            }
        }
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata event) {
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata event, TelecomCallRecord record) {
        // The two checks are independent, so one record can produce both the auto-Wi-Fi report and
        // the setup delay report, one of them, or neither.
        if (!event.subscriptionId.isEmpty()) {
            if (record.wifiOnForEmergencyCallInfo.autoWifiTurnedOn) {
                logInfo("Metrics logged for AUTO_ON_WIFI_FOR_EMERGENCY_CALL");
                logCallSetupMetrics(event, IssueType.AUTO_ON_WIFI_FOR_EMERGENCY_CALL.code, record);
            }
            // The delay must be strictly above the threshold, in whole seconds. A delay equal to
            // the threshold is not logged.
            if (CallStatsFacade.isCallSetupDelayLoggingEnabled() && record.callSetupDelay.toSeconds() > CallStatsFacade.getCallSetupDelayThresholdSeconds()) {
                logInfo("Metrics logged for CALL_SETUP_DELAY");
                logCallSetupMetrics(event, IssueType.LONG_CALL_SETUP_DELAY.code, record);
            }
        }
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata event, TelecomEventProto call) {
    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata event, QnsWfcIssueInfo call, boolean attribute) {
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata event, QnsWfcIssueInfo call) {
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata event, WfcRegistrationCheck snapshot) {
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        // A null reason string from toReasonString becomes an empty detail inside
        // recordRegistrationFailure. The Wi-Fi signal is included.
        recordRegistrationFailure(IssueType.NO_WFC_REGISTRATION.code, event, toReasonString(snapshot.lastReasonInfo), true, (Integer) subscriptionId.get());
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata event) {
    }

    @Override
    public final void onScreenStateChanged(boolean screenOn) {
    }

    @Override
    public final void onConnected() {
        // A data connection counts as recovery for DATA_SETUP_FAILURE. The first success is
        // marked, then any pending failure is sent as recovered and the state is reset to UNKNOWN.
        int type = IssueType.DATA_SETUP_FAILURE.code;
        markSent(type);
        clearFailure(type);
    }

    /**
     * Walks every tracked type and gives up on each failure older than getMaxRecoveryTime. The
     * stored report is sent as not recovered, with elapsedMillis set to the limit rather than the
     * real age. With the default of 7200000 ms, a failure stored 7500000 ms earlier is sent with
     * 7200000, and one stored 7000000 ms earlier keeps waiting.
     */
    @Override
    public final void onDisconnected() {
        int i = 0;
        while (true) {
            SparseArray states = ISSUE_STATES;
            if (i >= states.size()) {
                return;
            }
            // sendIssue only replaces the value of an existing key, so the size and key order stay
            // fixed while this index walk runs.
            int type = states.keyAt(i);
            if (isFailed(type)) {
                MetricsStore store = this.eventSink;
                // The comparison uses at least, so a failure exactly at the limit is given up.
                if (System.currentTimeMillis() - store.getTimestamp(type) >= getMaxRecoveryTime()) {
                    SessionMessage sessionMessage = store.readMetrics(type);
                    ConnectivityMonitorEventMetadata event = store.readEvent(type);
                    ProtoBuilder builder = (ProtoBuilder) sessionMessage.dynamicMethod(5, null);
                    builder.mergeFrom(sessionMessage);
                    ProtoMessage stateProto = sessionMessage.failureStatus;
                    if (stateProto == null) {
                        stateProto = ImsRecoveryProto.DEFAULT_INSTANCE;
                    }
                    ProtoBuilder stateBuilder = (ProtoBuilder) stateProto.dynamicMethod(5, null);
                    stateBuilder.mergeFrom(stateProto);
                    long maxRecoveryTime = getMaxRecoveryTime();
                    if (!stateBuilder.message.isMutable()) {
                        stateBuilder.copyOnWrite();
                    }
                    ImsRecoveryProto stateTarget = (ImsRecoveryProto) stateBuilder.message;
                    stateTarget.bitField0 |= 0x04;
                    stateTarget.elapsedMillis = maxRecoveryTime;
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    SessionMessage target = (SessionMessage) builder.message;
                    ImsRecoveryProto proto = (ImsRecoveryProto) stateBuilder.build();
                    proto.getClass();
                    target.failureStatus = proto;
                    target.bitField0 |= 0x80;
                    // sendIssue leaves the type CHECKEDIN, so it is not sent again at the next
                    // disconnect. Only a later recovery callback resets it.
                    sendIssue(type, event, builder, false);
                }
            }
            i++;
        }
    }

    @Override
    public final void onNetworkReset() {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata event, int phoneState) {
    }

    /**
     * Returns a TelephonyManager bound to subId, so the operator values in the report come from
     * that subscription.
     */
    protected final TelephonyManager createTelephonyManager(int subId) {
        return telephonyManager.createForSubscriptionId(subId);
    }

    @Override
    public final void onIdleStateChanged(boolean enabled) {
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    /**
     * Sorts a finished call record into zero or more reports. A drop gives CALL_SETUP_FAILURE when
     * connectedLatencySeconds is -1, else CALL_DROP. Bad quality or requested feedback gives
     * BAD_CALL_QUALITY or CALL_QUALITY_FEEDBACK. CALL_WITH_SSR is sent whenever SsrCauseReader
     * does not report the audio codec disabled. A NORMAL_CALL_END may follow under the rules
     * below.
     */
    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata event, CallDataRecord record, CallDataReporter reporter) {
        Optional subscriptionId = event.subscriptionId;
        if (!subscriptionId.isEmpty()) {
            int subId = (Integer) subscriptionId.get();
            // IMS calls are judged by emergencyCallTracker and other calls by callTracker, both
            // through checkDisconnectInfo with the same three arguments.
            CallDropHandler tracker = record.isImsCall ? emergencyCallTracker : callTracker;
            boolean singleNotify = record.isSingleNotifyCallEndCallback;
            boolean dropped = tracker.checkDisconnectInfo(record.disconnectCause, record.preciseDisconnectCause, record.disconnectMessage);
            boolean cleanEnd = false;
            boolean noDrop;
            boolean logged;
            if (dropped) {
                int dropType = record.connectedLatencySeconds == -1L ? IssueType.CALL_SETUP_FAILURE.code : IssueType.CALL_DROP.code;
                int setupCode = IssueType.CALL_SETUP_FAILURE.code;
                int disconnectCause = record.preciseDisconnectCause;
                logInfo("Metrics logged for " + (dropType == setupCode ? "CALL_SETUP_FAILURE" : "CALL_DROP")
                        + ", PreciseDisconnectCause:" + disconnectCause);
                // The precise disconnect cause, as a decimal string, is the detail for both drop
                // types.
                logCallMetrics(event, dropType, Objects.toString(Integer.valueOf(record.preciseDisconnectCause), ""), record, subId);
                noDrop = false;
                logged = true;
            } else {
                logged = false;
                noDrop = true;
            }
            boolean badQuality = record.isBadQuality;
            if (badQuality || record.isFeedbackRequested) {
                String reason = record.getQualitySummary();
                logInfo("Metrics logged for " + (badQuality ? "BAD_CALL_QUALITY" : "CALL_QUALITY_FEEDBACK") + ", Reason: " + reason);
                // isBadQuality wins when both flags are set, so feedback on a bad call is logged
                // as BAD_CALL_QUALITY. getQualitySummary is called again for the detail.
                logCallMetrics(event, record.isBadQuality ? IssueType.BAD_CALL_QUALITY.code : IssueType.CALL_QUALITY_FEEDBACK.code, record.getQualitySummary(), record, subId);
                logged = true;
            }
            if (!SsrCauseReader.isAudioCodecDisabled()) {
                logInfo("Metrics logged for CALL_WITH_SSR");
                logCallMetrics(event, IssueType.CALL_WITH_SSR.code, "", record, subId);
                logged = true;
            } else {
                // cleanEnd is true only when the call did not drop and no SSR report was sent. A
                // quality report alone does not clear it.
                cleanEnd = noDrop;
            }
            // After any report, NORMAL_CALL_END is still sent only for a single-notify record with
            // a clean end. A quality report on a single-notify call that did not drop continues
            // below.
            if (logged) {
                if (!singleNotify || !cleanEnd) {
                    return;
                }
                singleNotify = true;
            }
            // A record flagged isBadQuality skips sampling. When it reaches this point it is
            // always logged again, as NORMAL_CALL_END.
            if (record.badRadioLinkTriggerCount <= 0 && record.badMarginalEventsCount <= 0 && !record.isNetworkCongested && !record.isVoiceChoppyWithBluetoothFlag && !record.isBadQuality && !record.isBarred) {
                // Calls without any detected problem are only sampled.
                long samplePercent = ConnectivityMonitorFlags.instance.getFlags().getGoodCallMetricsPercentage();
                // Math.random() * 100 lies in [0, 100), so a percentage of 5 passes about 5 calls
                // in 100, 100 or more passes all, and 0 or less passes none.
                if (samplePercent <= 0L || !(Math.random() * 100.0 <= samplePercent)) {
                    return;
                }
            }
            logInfo("Metrics logged for NORMAL_CALL_END. PreciseDisconnectCause: " + record.preciseDisconnectCause
                    + ", isSingleNotifyCallEndCallback: " + singleNotify);
            logCallMetrics(event, IssueType.NORMAL_CALL_END.code, Objects.toString(Integer.valueOf(record.preciseDisconnectCause), ""), record, subId);
        }
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent congestionInfo) {
    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata event, double value, int level, int type) {
    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata event, CallStats location, CallStats callStats, BandKey carrierKey) {
    }

    @Override
    public final void onDataSubscriptionChanged(int subId) {
    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata event) {
        // Events without a subscription id are dropped. Otherwise a CARRIER_CONFIG_FAILURE report
        // carrying only the base fields is sent.
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        ProtoBuilder builder = newIssueBuilder(telephonyManager, IssueType.CARRIER_CONFIG_FAILURE.code, "", (Integer) subscriptionId.get());
        simInfos.sendLog(event, (SessionMessage) builder.build());
    }

    @Override
    public final void onWifiStateChanged(int wifiState) {
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata event, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata event) {
    }

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata event, ConnectivityEventType eventType, Object message) {
    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata event, DeviceSettingEventType eventType, Object state) {
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata event, NetworkStateTracker call) {
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        // failCause, as a decimal string, becomes the failure detail. The Wi-Fi signal is left out
        // for this type.
        recordRegistrationFailure(IssueType.DATA_SETUP_FAILURE.code, event, Objects.toString(Integer.valueOf(call.failCause), ""), false, (Integer) subscriptionId.get());
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata event, NetworkStateTracker call) {
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        ProtoBuilder builder = newIssueBuilder(telephonyManager, IssueType.DATA_STALL_NO_RX.code, "", (Integer) subscriptionId.get());
        // call.listener must be non-null for the check below. It is stored unchanged in
        // signalInfo_.
        SignalInfo2 stallInfo = call.listener;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage target = (SessionMessage) builder.message;
        stallInfo.getClass();
        target.signalInfo_ = stallInfo;
        target.bitField0 |= 0x40;
        simInfos.sendLog(event, (SessionMessage) builder.build());
    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata event, Intent intent) {
    }

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata event) {
    }

    @Override
    public final void onDeviceStateRefreshed() {
    }

    @Override
    public final void onStateReset() {
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata event, int callState) {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata event, int registrationType) {
        // registrationType 1 also counts as recovery for NO_WFC_REGISTRATION. Every IMS
        // registration counts as recovery for NO_IMS_REGISTRATION.
        if (registrationType == 1) {
            int wfcType = IssueType.NO_WFC_REGISTRATION.code;
            markSent(wfcType);
            clearFailure(wfcType);
        }
        int imsType = IssueType.NO_IMS_REGISTRATION.code;
        markSent(imsType);
        clearFailure(imsType);
    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata event, ImsRegistrationAttributes attributes) {
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata event, RegistrationCheck snapshot) {
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        // Same failure path as the unregistered case in onImsConnectionChanged, fed from the
        // snapshot's last reason.
        recordRegistrationFailure(IssueType.NO_IMS_REGISTRATION.code, event, toReasonString(snapshot.lastReasonInfo), true, (Integer) subscriptionId.get());
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata event, ImsRegistrationInfo status, boolean changed) {
        Optional subscriptionId = event.subscriptionId;
        if (!subscriptionId.isEmpty()) {
            // An unregistered state records a NO_IMS_REGISTRATION failure and stops. A stuck
            // registration is reported at once as IMS_REGISTRATION_STUCK, with voice, data and
            // Wi-Fi signal. Any other status sends nothing.
            if (status.isUnregistered()) {
                recordRegistrationFailure(IssueType.NO_IMS_REGISTRATION.code, event, toReasonString(status.imsReasonInfo), true, (Integer) subscriptionId.get());
                return;
            }
            if (status.isRegistrationStuck()) {
                ProtoBuilder builder = newIssueBuilder(telephonyManager, IssueType.IMS_REGISTRATION_STUCK.code, "", (Integer) subscriptionId.get());
                fillNetworkTypes(builder, true, true);
                simInfos.sendLog(event, (SessionMessage) builder.build());
            }
        }
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata event, RegistrationCheck snapshot) {
        Optional subscriptionId = event.subscriptionId;
        if (subscriptionId.isEmpty()) {
            return;
        }
        // Also reports IMS_REGISTRATION_STUCK, but without the Wi-Fi signal.
        ProtoBuilder builder = newIssueBuilder(telephonyManager, IssueType.IMS_REGISTRATION_STUCK.code, "", (Integer) subscriptionId.get());
        fillNetworkTypes(builder, true, false);
        simInfos.sendLog(event, (SessionMessage) builder.build());
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata event, ImsReasonInfo reason) {
    }
}
