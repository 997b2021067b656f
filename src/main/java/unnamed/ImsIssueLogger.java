/*
 * Converts telephony, IMS, data and call events received as a ConnectivityMonitorListener into
 * SessionMessage records. createIssueBuilder starts each record with operator, carrier, slot,
 * roaming and SIM-status fields, and the record is then sent to metricsSink.recordEvent. Most
 * callbacks send one record at once. The three tracked types instead go through
 * reportRegistrationFailure, which marks them FAILURE in the static issueStates map and writes the
 * record to IssueStore. finishIssue closes them as recovered (onImsRegistered, onConnected), as
 * timed out (onDisconnected), or as unrecovered when the next process builds the singleton. The
 * per-subscription caches apnTypeBitmasks and subscriptionInfos are filled by their own callbacks
 * and read each time a record is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.content.SharedPreferences;
import android.os.Build;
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
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns device events into SessionMessage records for metricsSink. The TRACKED_ISSUES
 * types are held open from first failure until they recover, hit the time cap, or are replayed at
 * the next start. Their pending record lives in IssueStore so it outlives the process.
 */
public final class ImsIssueLogger implements ConnectivityMonitorListener {
    public static final int NO_ISSUE = 0;
    /**
     * The single instance, created by init and null until then; the constructor registers it with
     * ConnectivityMonitorEventDispatcher.
     */
    private static ImsIssueLogger INSTANCE;
    /**
     * Maps each tracked code to UNKNOWN (no open issue), FAILURE (open and stored in IssueStore)
     * or CHECKEDIN (closed by finishIssue, new failures ignored). reportRecoveredIssue moves a
     * type back to UNKNOWN. It is static and held only in memory, so every process starts at
     * UNKNOWN.
     */
    private static final SparseArray issueStates = new SparseArray<>();
    /**
     * Maps each tracked code to whether a recovery callback has been seen in this process;
     * createIssueBuilder copies the value into failureDetected of new tracked records.
     * markIssueReported also writes it to preferences, but the map itself always starts false.
     */
    private static final SparseArray issueReported = new SparseArray<>();
    /**
     * Tracked codes: isIssueTracked tests membership, and the static block and constructor iterate
     * over it. Only these codes ever become keys of issueStates, so onDisconnected visits exactly
     * these three.
     */
    private static final int[] TRACKED_ISSUES =
            new int[] {
                IssueType.DATA_SETUP_FAILURE.code,
                IssueType.NO_IMS_REGISTRATION.code,
                IssueType.NO_WFC_REGISTRATION.code
            };

    /**
     * Subscription id (Integer) to the decimal string of the last APN type bitmask seen for it;
     * createIssueBuilder writes it into version_, or "" when none was seen yet.
     */
    private final ArrayMap apnTypeBitmasks;
    /**
     * Subscription id to the last SimRejectCauseData from onNetworkChanged, or the placeholder
     * stored by onDataActivityChanged; createIssueBuilder reads it to build sessionState_.
     */
    public final ArrayMap subscriptionInfos;
    private final TelephonyManager telephonyManager;
    private final CarrierConfigManager carrierConfigManager;
    private final SubscriptionManager subscriptionManager;
    /**
     * Supplies the RSSI that addNetworkTypes stores when signal quality is requested.
     */
    private final ImsTimers radioStateTracker;
    /**
     * onRadioLinkChanged uses this classifier for calls that are not IMS calls, and
     * videoCallEndClassifier for IMS calls.
     */
    private final CallDropHandler callEndClassifier;
    private final RejectCauseMapper videoCallEndClassifier;
    /**
     * Every record built here leaves through recordEvent on this sink.
     */
    private final ConnectivityMonitorManager metricsSink;
    /**
     * Holds open tracked issues in its SharedPreferences, keyed per issue code, so a failure still
     * open at process death is sent by the next constructor.
     */
    private final IssueStore issueStore;

    static {
        // Seeds both maps for every tracked code, so isIssueFailed and hasIssueBeenReported read
        // definite values and onDisconnected's keyAt loop has keys to walk.
        for (int i = 0; i < TRACKED_ISSUES.length; i++) {
            int code = TRACKED_ISSUES[i];
            issueStates.put(code, DetectionResult.UNKNOWN);
            issueReported.put(code, false);
        }
    }

    /**
     * Callbacks with empty bodies are part of the listener interface; this logger takes no action
     * on those events.
     */
    @Override
    public final void onRegistrationRefreshed() {}

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata info) {}

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override
    public final void onStateReset() {}

    /**
     * Reads all collaborators first, then replays stored issues, clears the store and registers as
     * a listener last. Registering last means dispatched events cannot reach this instance while
     * the replay is still running.
     */
    private ImsIssueLogger(Context context) {
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        CarrierConfigManager carrierConfigManager = context.getSystemService(CarrierConfigManager.class);
        // subscriptionManager is used without a null check in createIssueBuilder and
        // onNetworkChanged, while carrierConfigManager is checked before use.
        SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
        ImsTimers radioStateTracker = ImsTimers.getInstance(context);
        IssueStore issueStore = new IssueStore(context);
        CallDropHandler callEndClassifier = new CallDropHandler(context);
        RejectCauseMapper videoCallEndClassifier = new RejectCauseMapper(context);
        ConnectivityMonitorManager metricsSink = new ConnectivityMonitorManager(context, (byte[]) null);
        this.apnTypeBitmasks = new ArrayMap<>();
        this.subscriptionInfos = new ArrayMap<>();
        this.telephonyManager = telephonyManager;
        this.carrierConfigManager = carrierConfigManager;
        this.subscriptionManager = subscriptionManager;
        this.radioStateTracker = radioStateTracker;
        this.callEndClassifier = callEndClassifier;
        this.videoCallEndClassifier = videoCallEndClassifier;
        this.metricsSink = metricsSink;
        this.issueStore = issueStore;
        // Issues stored by a previous process are sent as not recovered, then the store is cleared.
        for (int i = 0; i < TRACKED_ISSUES.length; i++) {
            int code = TRACKED_ISSUES[i];
            // Only codes with data left in IssueStore are replayed; others are skipped.
            if (this.issueStore.hasStoredIssue(code)) {
                SessionMessage savedEvent = this.issueStore.loadEvent(code);
                ConnectivityMonitorEventMetadata savedSession = this.issueStore.loadMetadata(code);
                // dynamicMethod(5, null) yields a fresh builder, and mergeFrom copies the stored
                // event into it, giving an editable copy that the copy-on-write checks below
                // guard.
                MessageBuilder updatedEvent = (MessageBuilder) savedEvent.dynamicMethod(5, null);
                updatedEvent.mergeFrom(savedEvent);
                // A stored event without failureStatus is treated as the default recovery message,
                // so the recovery edits below always have a base.
                ImsRecoveryProto savedRecovery = savedEvent.failureStatus;
                if (savedRecovery == null) {
                    savedRecovery = ImsRecoveryProto.DEFAULT_INSTANCE;
                }
                MessageBuilder recoveryBuilder = (MessageBuilder) savedRecovery.dynamicMethod(5, null);
                recoveryBuilder.mergeFrom(savedRecovery);
                if (!recoveryBuilder.instance.isMutable()) {
                    recoveryBuilder.copyOnWrite();
                }
                ImsRecoveryProto recovery = (ImsRecoveryProto) recoveryBuilder.instance;
                // Sets checkState to 0 with its presence bit 0x10. reportRecoveredIssue and
                // onDisconnected set elapsedMillis under bit 4 instead, so a replayed record
                // carries no elapsed time.
                recovery.checkState = 0;
                recovery.bitField0 |= 0x10;
                if (!updatedEvent.instance.isMutable()) {
                    updatedEvent.copyOnWrite();
                }
                SessionMessage event = (SessionMessage) updatedEvent.instance;
                event.failureStatus = (ImsRecoveryProto) recoveryBuilder.buildPartial();
                event.bitField0 |= 0x80;
                // recovered is false here: the issue stayed open until the process ended.
                // finishIssue sends the record, deletes its stored keys and marks the type
                // CHECKEDIN, so failures of this type are ignored until a recovery callback
                // re-arms it.
                finishIssue(code, savedSession, updatedEvent, false);
            }
        }
        // commit writes synchronously and clears the whole preferences file, including reportedKey
        // flags and any keys finishIssue does not remove, so only issues opened in this process
        // can appear later.
        this.issueStore.preferences.edit().clear().commit();
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(this);
    }

    // Replaces every comma with a semicolon; returns null when there is no comma.
    public static String formatReasonInfo(ImsReasonInfo reasonInfo) {
        // A null reasonInfo becomes "", which has no comma, so null is returned;
        // reportRegistrationFailure then turns that null back into "" with Objects.toString.
        String reasonInfoStr = Objects.toString(reasonInfo, "");
        int searchIdx = reasonInfoStr.indexOf(",");
        if (searchIdx == -1) {
            return null;
        }
        int length = reasonInfoStr.length();
        StringBuilder builder = new StringBuilder(length);
        int index = 0;
        // Copies the text before each comma and adds a semicolon. For "a,b" the first pass appends
        // "a;" and sets index to 2, the next search finds nothing, and the tail "b" is appended to
        // give "a;b".
        do {
            builder.append(reasonInfoStr, index, searchIdx);
            builder.append(";");
            index = searchIdx + 1;
            // When the comma is the last character, index equals length and the loop stops without
            // searching. For "a," the result is "a;" and the tail step below adds nothing.
            searchIdx = index < length ? reasonInfoStr.indexOf(",", index) : -1;
        } while (searchIdx != -1);
        if (index < length) {
            builder.append(reasonInfoStr, index, length);
        }
        return builder.toString();
    }

    public static boolean isIssueTracked(int type) {
        // Streams the tracked codes and returns true as soon as the SubIdPredicate built from type
        // matches one; it returns false when none matches.
        return DesugarArrays.stream(TRACKED_ISSUES).anyMatch(new SubIdPredicate(type, 1));
    }

    /**
     * synchronized on the class, so concurrent first calls still build one instance; later calls
     * ignore their context.
     */
    public static synchronized void init(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ImsIssueLogger(context);
        }
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata sessionInfo, String serviceName) {
        // Sends a PROCESS_CRASH record with the service name as its detail. subId 0 is passed, so
        // slot index, carrier config and APN bitmask are looked up for subscription 0.
        int code = IssueType.PROCESS_CRASH.code;
        SessionMessage event =
                (SessionMessage) createIssueBuilder(this.telephonyManager, code, serviceName, 0).buildPartial();
        this.metricsSink.recordEvent(sessionInfo, event);
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int isRadioOn) {}

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata sessionInfo) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        // Without a subscription id no CARRIER_CONFIG_FAILURE record is sent; the detail is always
        // empty.
        if (subIdOpt.isEmpty()) return;

        MessageBuilder builder =
                createIssueBuilder(
                        this.telephonyManager,
                        IssueType.CARRIER_CONFIG_FAILURE.code,
                        "",
                        (Integer) subIdOpt.get());

        this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata sessionInfo, SimRejectCauseData event) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;
        Integer subIdKey = (Integer) subIdOpt.get();
        int subId = subIdKey;

        // Uses a TelephonyManager bound to this subscription, so operator, SIM name and carrier id
        // describe this subscription rather than the default one.
        MessageBuilder builder =
                createIssueBuilder(
                        this.telephonyManager.createForSubscriptionId(subId), IssueType.SIM_ISSUE.code, "", subId);

        // Transfer status stays 0 unless the logging flag is on, the SDK level is 35 or higher and
        // the subscription is active. buildSubscriptionProto then maps it to a status code.
        int state = 0;
        if (CallStatsFacade.isSimTransferLoggingEnabled() && Build.VERSION.SDK_INT >= 35) {
            SubscriptionInfo info = this.subscriptionManager.getActiveSubscriptionInfo(subId);
            if (info != null) {
                state = info.getTransferStatus();
            }
        }
        // createIssueBuilder already filled sessionState_ from the previously cached data; this
        // replaces it with a proto built from the event just received.
        SimStatusProto proto = buildSubscriptionProto(event, state);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage issue = (SessionMessage) builder.instance;
        issue.sessionState_ = proto;
        issue.bitField0 |= 0x2000000;
        // The event is cached only after the record is built, so this record shows the new data
        // through the override above, and every later record for this subscription reads it from
        // the cache.
        this.subscriptionInfos.put(subIdKey, event);
        this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata sessionInfo, int keyCode) {
        // keyCode 1 replaces the cached SimRejectCauseData with the same placeholder
        // createIssueBuilder uses for an unknown subscription, so later records lose the earlier
        // reject causes.
        if (keyCode == 1) {
            sessionInfo.subscriptionId.ifPresent(sub -> this.subscriptionInfos.put(sub, new SimRejectCauseData(-1, (Integer) sub)));
        }
    }

    protected final TelephonyManager getSubTelephonyManager(int subId) {
        // Returns a manager bound to subId, used so operator and SIM fields of call and
        // registration records match the subscription involved.
        return this.telephonyManager.createForSubscriptionId(subId);
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata sessionInfo, int cause) {}

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata sessionInfo, ServiceState serviceState) {}

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata sessionInfo, int deviceState) {
        // deviceState 1 also counts as recovery of Wi-Fi calling registration; IMS registration
        // recovery is reported for any deviceState.
        if (deviceState == 1) {
            // Marking comes before recovery, so records built after this in the process carry
            // failureDetected true. reportRecoveredIssue sends a record only when the type is
            // FAILURE, but always resets it to UNKNOWN.
            markIssueReported(IssueType.NO_WFC_REGISTRATION.code);
            reportRecoveredIssue(IssueType.NO_WFC_REGISTRATION.code);
        }
        markIssueReported(IssueType.NO_IMS_REGISTRATION.code);
        reportRecoveredIssue(IssueType.NO_IMS_REGISTRATION.code);
    }

    private static final void logInfo(String msg) {
        Log.i("IssueLogCollector", msg);
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata sessionInfo, NetworkStateTracker signalEvent) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        // failCause becomes the detail string, e.g. cause 33 gives "33"; network types are added
        // without signal strength.
        reportRegistrationFailure(
                IssueType.DATA_SETUP_FAILURE.code,
                sessionInfo,
                Objects.toString(Integer.valueOf(signalEvent.failCause), ""),
                /* includeSignalQuality= */ false,
                (Integer) subIdOpt.get());
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata sessionInfo, NetworkStateTracker signalEvent) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        // DATA_STALL_NO_RX is sent at once and is not tracked, so it never enters issueStates or
        // IssueStore.
        MessageBuilder builder =
                createIssueBuilder(
                        this.telephonyManager,
                        IssueType.DATA_STALL_NO_RX.code,
                        "",
                        (Integer) subIdOpt.get());

        SignalInfo2 dataConn = signalEvent.listener;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) builder.instance;
        // getClass throws NullPointerException when listener is null, before the record is changed
        // or sent.
        dataConn.getClass();
        event.signalInfo_ = dataConn;
        event.bitField0 |= 0x40;
        this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata sessionInfo, WfcRegistrationCheck apnEvent) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        // The reason info is passed through formatReasonInfo, so its commas become semicolons, or
        // the detail is empty when it has none.
        reportRegistrationFailure(
                IssueType.NO_WFC_REGISTRATION.code,
                sessionInfo,
                formatReasonInfo(apnEvent.lastReasonInfo),
                /* includeSignalQuality= */ true,
                (Integer) subIdOpt.get());
    }

    private final void reportRecoveredIssue(int issueType) {
        // Only an open issue is sent; for UNKNOWN or CHECKEDIN types nothing is loaded or
        // recorded.
        if (isIssueFailed(issueType)) {
            IssueStore store = this.issueStore;
            SessionMessage storedEvent = store.loadEvent(issueType);
            ConnectivityMonitorEventMetadata sessionInfo = store.loadMetadata(issueType);
            MessageBuilder eventBuilder = (MessageBuilder) storedEvent.dynamicMethod(5, null);
            eventBuilder.mergeFrom(storedEvent);
            ImsRecoveryProto storedRecovery = storedEvent.failureStatus;
            if (storedRecovery == null) {
                storedRecovery = ImsRecoveryProto.DEFAULT_INSTANCE;
            }
            MessageBuilder imsRecoveryBuilder = (MessageBuilder) storedRecovery.dynamicMethod(5, null);
            imsRecoveryBuilder.mergeFrom(storedRecovery);
            // Elapsed time is now minus the failure time stored in the event's endTime_. A failure
            // stamped at 1,000,000 ms and recovered at 1,060,000 ms gives elapsedMillis 60,000.
            long issueDuration = System.currentTimeMillis() - storedEvent.endTime_;
            if (!imsRecoveryBuilder.instance.isMutable()) {
                imsRecoveryBuilder.copyOnWrite();
            }
            ImsRecoveryProto recovery = (ImsRecoveryProto) imsRecoveryBuilder.instance;
            recovery.bitField0 |= 4;
            recovery.elapsedMillis = issueDuration;
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            SessionMessage event = (SessionMessage) eventBuilder.instance;
            event.failureStatus = (ImsRecoveryProto) imsRecoveryBuilder.buildPartial();
            event.bitField0 |= 0x80;
            // recovered true; finishIssue sends the record, deletes the stored keys and sets
            // CHECKEDIN, which the next line replaces.
            finishIssue(issueType, sessionInfo, eventBuilder, /* recovered= */ true);
        }
        // Runs even when nothing was open, so a type left CHECKEDIN by a timeout or a startup
        // replay is re-armed and its next failure opens a new issue.
        issueStates.put(issueType, DetectionResult.UNKNOWN);
    }

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata sessionInfo) {}

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata sessionInfo, ConnectivityEventType eventType, Object payload) {}

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata sessionInfo, DeviceSettingEventType eventType, Object payload) {}

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata sessionInfo, ParcelableRecordOne eventInfo) {
        int code = IssueType.RADIO_ISSUE.code;
        // The event's issueId becomes the detail and its code goes into label_ under bit 0x400.
        // subId 0 is used for the subscription lookups.
        String statusStr = Integer.toString(eventInfo.issueId);
        MessageBuilder builder = createIssueBuilder(this.telephonyManager, code, statusStr, 0);

        // Adds voice and data network types but no RSSI.
        addNetworkTypes(builder, /* includeState= */ true, /* includeSignalQuality= */ false);

        String detailStr = Integer.toString(eventInfo.code);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) builder.instance;
        event.bitField0 |= 0x400;
        event.label_ = detailStr;
        this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
    }

    @Override
    public final void onDataSubscriptionChanged(int subId) {}

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventMetadata) {}

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {}

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata sessionInfo, TelecomEventProto emergencyCallEvent) {}

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata sessionInfo, QnsWfcIssueInfo issueInfo, boolean enabled) {}

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata sessionInfo, RegistrationCheck capability) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        reportRegistrationFailure(
                IssueType.NO_IMS_REGISTRATION.code,
                sessionInfo,
                formatReasonInfo(capability.lastReasonInfo),
                /* includeSignalQuality= */ true,
                (Integer) subIdOpt.get());
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata sessionInfo, ImsRegistrationInfo state, boolean waitingForHandoverCheck) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        // Unregistered state opens or extends the NO_IMS_REGISTRATION issue and returns, so the
        // stuck check below runs only for a state that is not unregistered.
        if (state.isUnregistered()) {
            reportRegistrationFailure(
                    IssueType.NO_IMS_REGISTRATION.code,
                    sessionInfo,
                    formatReasonInfo(state.imsReasonInfo),
                    /* includeSignalQuality= */ true,
                    (Integer) subIdOpt.get());
            return;
        }
        // A stuck registration is sent at once, with voice type, data type and RSSI; it is not
        // tracked. A state that is neither unregistered nor stuck sends nothing.
        if (state.isRegistrationStuck()) {
            MessageBuilder builder =
                    createIssueBuilder(
                            this.telephonyManager,
                            IssueType.IMS_REGISTRATION_STUCK.code,
                            "",
                            (Integer) subIdOpt.get());

            addNetworkTypes(builder, /* includeState= */ true, /* includeSignalQuality= */ true);

            this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
        }
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata sessionInfo) {}

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata sessionInfo, RegistrationCheck callInfo) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        // Sends the same IMS_REGISTRATION_STUCK code as a stuck registration, but without RSSI.
        MessageBuilder builder =
                createIssueBuilder(
                        this.telephonyManager,
                        IssueType.IMS_REGISTRATION_STUCK.code,
                        "",
                        (Integer) subIdOpt.get());

        addNetworkTypes(builder, /* includeState= */ true, /* includeSignalQuality= */ false);

        this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata sessionInfo, ImsReasonInfo disconnectCause) {}

    @Override
    public final void onConnected() {
        // A data connection counts as recovery of a data setup failure.
        markIssueReported(IssueType.DATA_SETUP_FAILURE.code);
        reportRecoveredIssue(IssueType.DATA_SETUP_FAILURE.code);
    }

    @Override
    public final void onDisconnected() {
        // issueStates holds only the three tracked codes. finishIssue's put replaces the value of
        // a key that already exists, so the size and the index order stay the same during the
        // loop.
        for (int i = 0; i < issueStates.size(); i++) {
            int type = issueStates.keyAt(i);
            if (isIssueFailed(type)) {
                IssueStore store = this.issueStore;
                // An issue is closed only when its last update is at least the cap old. With the
                // default cap of 7,200,000 ms, an issue last updated 8,000,000 ms ago is closed,
                // while one updated 5,000,000 ms ago stays open.
                if (System.currentTimeMillis() - store.getLastUpdateTime(type) >= getMaxRecoveryTime()) {
                    SessionMessage storedEvent = store.loadEvent(type);
                    ConnectivityMonitorEventMetadata sessionInfo = store.loadMetadata(type);
                    MessageBuilder eventBuilder = (MessageBuilder) storedEvent.dynamicMethod(5, null);
                    eventBuilder.mergeFrom(storedEvent);
                    ImsRecoveryProto storedRecovery = storedEvent.failureStatus;
                    if (storedRecovery == null) {
                        storedRecovery = ImsRecoveryProto.DEFAULT_INSTANCE;
                    }
                    MessageBuilder imsRecoveryBuilder = (MessageBuilder) storedRecovery.dynamicMethod(5, null);
                    imsRecoveryBuilder.mergeFrom(storedRecovery);
                    // elapsedMillis is set to the cap itself, not to the real age, so every
                    // timed-out record reports the same duration.
                    long overtime = getMaxRecoveryTime();
                    if (!imsRecoveryBuilder.instance.isMutable()) {
                        imsRecoveryBuilder.copyOnWrite();
                    }
                    ImsRecoveryProto recovery = (ImsRecoveryProto) imsRecoveryBuilder.instance;
                    recovery.bitField0 |= 4;
                    recovery.elapsedMillis = overtime;
                    if (!eventBuilder.instance.isMutable()) {
                        eventBuilder.copyOnWrite();
                    }
                    SessionMessage event = (SessionMessage) eventBuilder.instance;
                    event.failureStatus = (ImsRecoveryProto) imsRecoveryBuilder.buildPartial();
                    event.bitField0 |= 0x80;
                    // recovered false; finishIssue sets CHECKEDIN, so further failures of this
                    // type are ignored until a recovery callback calls reportRecoveredIssue.
                    finishIssue(type, sessionInfo, eventBuilder, /* recovered= */ false);
                }
            }
        }
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata sessionInfo, NetworkCapabilities networkCapabilities) {}

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata sessionInfo, QnsWfcIssueInfo issueInfo) {}

    @Override
    public final void onDeviceStateRefreshed() {}

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata sessionInfo, ImsRegistrationAttributes attributes) {}

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata sessionInfo) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        // IMS_VOICE_CAPABILITY_LOST is sent at once with voice and data network types and no RSSI.
        MessageBuilder builder =
                createIssueBuilder(
                        this.telephonyManager,
                        IssueType.IMS_VOICE_CAPABILITY_LOST.code,
                        "",
                        (Integer) subIdOpt.get());
        addNetworkTypes(builder, /* includeState= */ true, /* includeSignalQuality= */ false);
        this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
    }

    @Override
    public final void onCallStarted(ConnectivityMonitorEventMetadata sessionInfo) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        // INCORRECT_NETWORK_CAPABILITY carries an empty detail and no network types.
        MessageBuilder builder =
                createIssueBuilder(
                        this.telephonyManager,
                        IssueType.INCORRECT_NETWORK_CAPABILITY.code,
                        "",
                        (Integer) subIdOpt.get());
        this.metricsSink.recordEvent(sessionInfo, (SessionMessage) builder.buildPartial());
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(
            ConnectivityMonitorEventMetadata sessionInfo, PreciseDataConnectionState state) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;

        ApnSetting apnSetting = state.getApnSetting();
        // With no APN setting the bitmask is ApnSetting.TYPE_NONE. Each state change overwrites
        // the entry, so records show the last value seen, e.g. a bitmask of 6 is stored as "6".
        int apnTypeBitmask = apnSetting == null ? ApnSetting.TYPE_NONE : apnSetting.getApnTypeBitmask();
        this.apnTypeBitmasks.put(subIdOpt.get(), Integer.toString(apnTypeBitmask));
    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata sessionInfo, CallDataRecord callState, CallDataReporter disconnectCause) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        if (subIdOpt.isEmpty()) return;
        int subId = (Integer) subIdOpt.get();

        // IMS calls go to videoCallEndClassifier and others to callEndClassifier;
        // checkDisconnectInfo reports whether the release was abnormal.
        CallDropHandler callEndClassifier2 =
                callState.isImsCall ? this.videoCallEndClassifier : this.callEndClassifier;
        boolean singleNotifyCallEndCallback = callState.isSingleNotifyCallEndCallback;
        boolean abnormalRelease =
                callEndClassifier2.checkDisconnectInfo(callState.disconnectCause, callState.preciseDisconnectCause, callState.disconnectMessage);
        // Whether a NORMAL_CALL_END may follow the other reports.
        boolean normalEndCandidate = false;
        boolean noFailure;
        boolean issueLogged;
        if (abnormalRelease) {
            // A connectedLatencySeconds of -1 marks a call that never connected, so an abnormal
            // release counts as a setup failure; otherwise it is a drop.
            int errorType =
                    callState.connectedLatencySeconds == -1L
                            ? IssueType.CALL_SETUP_FAILURE.code
                            : IssueType.CALL_DROP.code;
            String errorName =
                    errorType == IssueType.CALL_SETUP_FAILURE.code
                            ? "CALL_SETUP_FAILURE"
                            : "CALL_DROP";
            logInfo(
                    "Metrics logged for "
                            + errorName
                            + ", PreciseDisconnectCause:"
                            + callState.preciseDisconnectCause);
            logCallIssue(
                    sessionInfo,
                    errorType,
                    Objects.toString(Integer.valueOf(callState.preciseDisconnectCause), ""),
                    callState,
                    subId);
            // noFailure and issueLogged start from whether the abnormal release was logged; later
            // reports can only set issueLogged to true.
            noFailure = false;
            issueLogged = true;
        } else {
            issueLogged = false;
            noFailure = true;
        }
        boolean badCallQuality = callState.isBadQuality;
        // Bad quality takes priority over a feedback request for the type; both use the quality
        // summary as detail.
        if (badCallQuality || callState.isFeedbackRequested) {
            String qualityReason = callState.getQualitySummary();
            String qualityType = badCallQuality ? "BAD_CALL_QUALITY" : "CALL_QUALITY_FEEDBACK";
            logInfo("Metrics logged for " + qualityType + ", Reason: " + qualityReason);
            logCallIssue(
                    sessionInfo,
                    callState.isBadQuality
                            ? IssueType.BAD_CALL_QUALITY.code
                            : IssueType.CALL_QUALITY_FEEDBACK.code,
                    callState.getQualitySummary(),
                    callState,
                    subId);
            issueLogged = true;
        }
        // When isAudioCodecDisabled is false, CALL_WITH_SSR is logged and normalEndCandidate stays
        // false, which rules out the guarded NORMAL_CALL_END path below. When it is true, the
        // candidate flag follows noFailure.
        if (!SsrCauseReader.isAudioCodecDisabled()) {
            logInfo("Metrics logged for CALL_WITH_SSR");
            logCallIssue(sessionInfo, IssueType.CALL_WITH_SSR.code, "", callState, subId);
            issueLogged = true;
        } else {
            normalEndCandidate = noFailure;
        }
        normalEnd:
        {
            // An outgoing call with callCategory 3 whose connect time is over the threshold logs
            // LONG_CALL_SETUP_DELAY. For a threshold of 5 s, a call taking 8 s is logged and one
            // taking 4 s is not.
            if (!callState.isIncoming
                    && callState.callCategory == 3
                    && callState.connectedLatencySeconds > CallStatsFacade.getCallSetupDelayThresholdSeconds()) {
                logInfo(
                        "Metrics logged for LONG_CALL_SETUP_DELAY: The call took "
                                + callState.connectedLatencySeconds
                                + " seconds to connect");
                logCallIssue(sessionInfo, IssueType.LONG_CALL_SETUP_DELAY.code, "", callState, subId);
            } else if (!issueLogged) {
                // With nothing logged so far, control skips the check below and goes straight to
                // the NORMAL_CALL_END filter.
                break normalEnd;
            }
            // After any logged report, NORMAL_CALL_END may still follow only when the
            // single-notify flag is set and there was neither an abnormal release nor an SSR
            // report, e.g. a bad-quality call that ended normally.
            if (!singleNotifyCallEndCallback || !normalEndCandidate) {
                return;
            }
            // singleNotifyCallEndCallback is already true here; the value reaches only the log
            // message below.
            singleNotifyCallEndCallback = true;
        }
        // A call with no radio-link triggers, marginal events, congestion, choppy Bluetooth audio,
        // bad quality or barring is sampled. A call with any of these always sends
        // NORMAL_CALL_END.
        if (callState.badRadioLinkTriggerCount <= 0
                && callState.badMarginalEventsCount <= 0
                && !callState.isNetworkCongested
                && !callState.isVoiceChoppyWithBluetoothFlag
                && !callState.isBadQuality
                && !callState.isBarred) {
            long samplingRate = ConnectivityMonitorFlags.instance.getFlags().getGoodCallMetricsPercentage();
            // A percentage of 0 or less drops every clean call. With 10, a random draw of 0.05
            // gives 5 and is logged, while 0.5 gives 50 and is dropped.
            if (samplingRate <= 0L || !(Math.random() * 100.0 <= samplingRate)) {
                return;
            }
        }
        logInfo(
                "Metrics logged for NORMAL_CALL_END. PreciseDisconnectCause: "
                        + callState.preciseDisconnectCause
                        + ", isSingleNotifyCallEndCallback: "
                        + singleNotifyCallEndCallback);
        logCallIssue(
                sessionInfo,
                IssueType.NORMAL_CALL_END.code,
                Objects.toString(Integer.valueOf(callState.preciseDisconnectCause), ""),
                callState,
                subId);
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata sessionInfo, TelecomCallRecord snapshot) {
        Optional subIdOpt = sessionInfo.subscriptionId;
        // Both a subscription and an automatically turned-on Wi-Fi are required; otherwise the
        // snapshot is left unchanged.
        if (!subIdOpt.isEmpty() && snapshot.wifiOnForEmergencyCallInfo.autoWifiTurnedOn) {
            logInfo("Metrics logged for AUTO_ON_WIFI_FOR_EMERGENCY_CALL");
            logCallSetupIssue(
                    sessionInfo,
                    IssueType.AUTO_ON_WIFI_FOR_EMERGENCY_CALL.code,
                    snapshot,
                    (Integer) subIdOpt.get());
            // The reset happens only after logCallSetupIssue has copied autoWifiTurnedOn and wifiUsed
            // from the current state into emergencyWifi.
            snapshot.wifiOnForEmergencyCallInfo = new WiFiOnForEmergencyCallInfo(false, false);
        }
    }

    private final void reportRegistrationFailure(
            int issueType,
            ConnectivityMonitorEventMetadata sessionInfo,
            String detail,
            boolean includeSignalQuality,
            int subId) {
        // Three cases: not FAILURE and not CHECKEDIN opens a new issue; CHECKEDIN falls through to
        // the return and does nothing; FAILURE only adds the new detail as a label to the stored
        // issue.
        if (!isIssueFailed(issueType)) {
            if (!DetectionResult.CHECKEDIN.equals(issueStates.get(issueType))) {
                // The state is set before the record is built, so a repeat event seen through
                // isIssueFailed only adds a label.
                issueStates.put(issueType, DetectionResult.FAILURE);
                // A null detail, e.g. from formatReasonInfo when the reason has no comma, becomes
                // "".
                MessageBuilder builder =
                        createIssueBuilder(
                                getSubTelephonyManager(subId), issueType, Objects.toString(detail, ""), subId);
                // Reads back the network operator string createIssueBuilder put in id_ and sets it
                // again with its presence bit 8, leaving the same value.
                String networkOperator =
                        Objects.toString(((SessionMessage) builder.instance).id_, "");
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SessionMessage pending = (SessionMessage) builder.instance;
                pending.bitField0 |= 8;
                pending.id_ = networkOperator;
                // includeState is false, so only the data network type, plus RSSI when asked, is
                // stored for tracked issues.
                addNetworkTypes(builder, false, includeSignalQuality);
                IssueStore store = this.issueStore;
                SessionMessage event = (SessionMessage) builder.buildPartial();
                if (event != null) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    // Each field goes under a key that IssueStore derives from the issue code, so
                    // the three tracked types never overwrite each other's data.
                    editor.putLong(IssueStore.timestampKey(issueType), event.endTime_);
                    editor.putString(IssueStore.networkOperatorKey(issueType), event.id_);
                    editor.putString(IssueStore.simOperatorKey(issueType), event.name_);
                    editor.putInt(IssueStore.simCarrierIdKey(issueType), event.reason_);
                    editor.putString(IssueStore.apnTypesKey(issueType), event.version_);
                    NetworkTypeProto networkTypes =
                            event.phoneRegistrationInfo_ == null ? NetworkTypeProto.DEFAULT_INSTANCE : event.phoneRegistrationInfo_;
                    // Network values of 0 or less are not written; a missing key then stands for
                    // an unset value.
                    if (networkTypes.dataNetworkState > 0) {
                        editor.putInt(IssueStore.dataNetworkStateKey(issueType), networkTypes.dataNetworkState);
                    }
                    if (networkTypes.dataNetworkType > 0) {
                        editor.putInt(IssueStore.dataNetworkTypeKey(issueType), networkTypes.dataNetworkType);
                    }
                    if (networkTypes.voiceNetworkState > 0) {
                        editor.putInt(IssueStore.voiceNetworkStateKey(issueType), networkTypes.voiceNetworkState);
                    }
                    if (networkTypes.voiceNetworkType > 0) {
                        editor.putInt(IssueStore.voiceNetworkTypeKey(issueType), networkTypes.voiceNetworkType);
                    }
                    if (networkTypes.signalStrength > 0) {
                        editor.putInt(IssueStore.signalKey(issueType), networkTypes.signalStrength);
                    }
                    if ((event.bitField0 & 0x400) != 0) {
                        editor.putString(IssueStore.detailKey(issueType), event.label_);
                    }
                    if ((event.bitField0 & 0x1000000) != 0) {
                        RoamingInfo roamingInfo =
                                event.roamingInfo == null ? RoamingInfo.DEFAULT_INSTANCE : event.roamingInfo;
                        editor.putBoolean(IssueStore.roamingKey(issueType), roamingInfo.roaming);
                        if ((roamingInfo.bitField0 & 2) != 0) {
                            // The enum is mapped to a code, 0 is raised to 1, and one is
                            // subtracted: a code of 3 is stored as 2, while 0 and 1 are both
                            // stored as 0.
                            int roamingType = ProtoEnums.toStateCode(roamingInfo.roamingType);
                            if (roamingType == 0) {
                                roamingType = 1;
                            }
                            roamingType--;
                            editor.putInt(IssueStore.roamingTypeKey(issueType), roamingType);
                        }
                    }
                    // The session timestamp and subscription id are kept so the metadata can be
                    // loaded again when the issue is closed, even in a later process.
                    editor.putLong(IssueStore.sessionTimestampKey(issueType), sessionInfo.eventTimestampMs);
                    Optional subIdOpt = sessionInfo.subscriptionId;
                    if (subIdOpt.isPresent()) {
                        editor.putInt(IssueStore.subIdKey(issueType), (Integer) subIdOpt.get());
                    }
                    // apply writes in the background; the labels below are added through addLabel
                    // after this editor has been applied.
                    editor.apply();
                    Iterator iterator = event.entries_.iterator();
                    while (iterator.hasNext()) {
                        store.addLabel(issueType, (String) iterator.next());
                    }
                }
            }
            return;
        }
        // Repeat failures while the issue is open add their details as extra labels, so a record
        // can collect several reasons before it is closed.
        this.issueStore.addLabel(issueType, Objects.toString(detail, ""));
    }

    private final void markIssueReported(int type) {
        // Only the first call per process, and only for a tracked code, changes anything.
        if (!hasIssueBeenReported(type) && isIssueTracked(type)) {
            issueReported.put(type, true);
            SharedPreferences.Editor editor = this.issueStore.preferences.edit();
            // The flag is written with apply; the constructor's clear removes it again at the next
            // process start.
            editor.putBoolean(IssueStore.reportedKey(type), true);
            editor.apply();
        }
    }

    private static boolean hasIssueBeenReported(int type) {
        // Codes absent from the map, i.e. untracked ones, count as not reported.
        return (Boolean) issueReported.get(type, Boolean.valueOf(false));
    }

    /**
     * True only while the type's state is FAILURE; an absent code gives null, which never equals
     * FAILURE.
     */
    public static final boolean isIssueFailed(int type) {
        return DetectionResult.FAILURE.equals(issueStates.get(type));
    }

    private static long getMaxRecoveryTime() {
        // The system property overrides the cap; when it is unset the default 7,200,000 ms (two
        // hours) applies. onDisconnected reads this twice, once to decide and once for
        // elapsedMillis.
        return SystemProperties.getLong("persist.radio.max_recovery_time_override", 7200000L);
    }

    private static SetupLatencyProto buildCarrierSettingsProto(AudioInfo recoveryData) {
        // Copies the four latency values from AudioInfo into the message, each with its presence
        // bit.
        MessageBuilder protoBuilder = SetupLatencyProto.DEFAULT_INSTANCE.createBuilder();
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SetupLatencyProto proto = (SetupLatencyProto) protoBuilder.instance;
        proto.bitField0 |= 1;
        proto.isMt = recoveryData.isMt;
        proto.bitField0 |= 2;
        proto.setupLatencyMs = recoveryData.setupLatencyMs;
        proto.bitField0 |= 4;
        proto.imsSetupToFirstTxPktLatencyMs = recoveryData.imsSetupToFirstTxPktLatencyMs;
        proto.bitField0 |= 8;
        proto.imsConnectToFirstRxPktLatencyMs = recoveryData.imsConnectToFirstRxPktLatencyMs;
        return (SetupLatencyProto) protoBuilder.buildPartial();
    }

    private static SignalInfo buildRadioStateProto(CallDropInfo cellInfo) {
        MessageBuilder protoBuilder = SignalInfo.DEFAULT_INSTANCE.createBuilder();
        // A RAT code of 0 is raised to 1 before subtracting one, so codes 0 and 1 both give rat 0
        // and code 5 gives 4.
        int rat = ProtoEnums.toRatCode(cellInfo.rat);
        if (rat == 0) {
            rat = 1;
        }
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SignalInfo proto = (SignalInfo) protoBuilder.instance;
        proto.rat = rat - 1;
        proto.bitField0 |= 1;
        // Band, RSRP/RSCP, RSRQ/Ec/No, the two pairs of means, HPLMN and SPLMN are copied as they
        // are, each with its presence bit.
        proto.bitField0 |= 2;
        proto.band = cellInfo.band;
        proto.bitField0 |= 4;
        proto.rsrpRscp = cellInfo.rsrpRscp;
        proto.bitField0 |= 8;
        proto.rsrqEcNo = cellInfo.rsrqEcNo;
        proto.bitField0 |= 0x10;
        proto.rsrpMean1 = cellInfo.rsrpMean1;
        proto.bitField0 |= 0x20;
        proto.rsrqMean1 = cellInfo.rsrqMean1;
        proto.bitField0 |= 0x40;
        proto.rsrpMean2 = cellInfo.rsrpMean2;
        proto.bitField0 |= 0x80;
        proto.rsrqMean2 = cellInfo.rsrqMean2;
        proto.bitField0 |= 0x100;
        proto.hplmn = cellInfo.hplmn;
        proto.bitField0 |= 0x200;
        proto.splmn = cellInfo.splmn;
        return (SignalInfo) protoBuilder.buildPartial();
    }

    private static SimStatusProto buildSubscriptionProto(SimRejectCauseData tracker, int transferStatus) {
        tracker.getDataDeactivationReason();
        String primaryItemsText =
                (String)
                        Collection$_EL.stream(tracker.getDataRejectCauseKeys())
                                .map(String::valueOf)
                                .collect(Collectors.joining(","));
        int statusCode;
        // A transfer status that maps to 0 is treated as 1, so statusCode is at least 1 when it
        // reaches transferStatus below; e.g. statusCode 1 is stored as 0.
        if (ProtoEnums.toStateCode(transferStatus) != 0) {
            statusCode = ProtoEnums.toStateCode(transferStatus);
        } else {
            statusCode = 1;
        }
        MessageBuilder protoBuilder = SimStatusProto.DEFAULT_INSTANCE.createBuilder();
        ArrayList primaryItems = tracker.getDataRejectCauseKeys();
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SimStatusProto proto = (SimStatusProto) protoBuilder.instance;
        ProtoList primaryList = proto.primaryItems;
        // The message's list may be shared and read-only, so a mutable copy replaces it before the
        // data reject cause keys are appended.
        if (!primaryList.isModifiable()) {
            proto.primaryItems = ProtoMessage.mutableCopy(primaryList);
        }
        // Data reject cause keys go into primaryItems and voice reject cause keys into
        // secondaryItems, in the tracker's order.
        CollectionAdder.addAll(primaryItems, proto.primaryItems);
        ArrayList secondaryItems = tracker.getVoiceRejectCauseKeys();
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SimStatusProto proto1 = (SimStatusProto) protoBuilder.instance;
        ProtoList secondaryList = proto1.secondaryItems;
        if (!secondaryList.isModifiable()) {
            proto1.secondaryItems = ProtoMessage.mutableCopy(secondaryList);
        }
        CollectionAdder.addAll(secondaryItems, proto1.secondaryItems);
        // toProtoConnectionType returns 1, 2 or 4, so primaryState and secondaryState become 0, 1
        // or 3.
        int primaryState = toProtoConnectionType(tracker.getDataDeactivationReason());
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SimStatusProto proto2 = (SimStatusProto) protoBuilder.instance;
        proto2.primaryState = primaryState - 1;
        proto2.bitField0 |= 2;
        int secondaryState = toProtoConnectionType(tracker.getVoiceDeactivationReason());
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SimStatusProto proto3 = (SimStatusProto) protoBuilder.instance;
        proto3.secondaryState = secondaryState - 1;
        proto3.bitField0 |= 4;
        proto3.bitField0 |= 8;
        // The tracker's carrierId goes into count with presence bit 8.
        proto3.count = tracker.carrierId;
        if (statusCode == 0) {
            throw null;
        }
        proto3.transferStatus = statusCode - 1;
        proto3.bitField0 |= 1;
        return (SimStatusProto) protoBuilder.buildPartial();
    }

    private final MessageBuilder createIssueBuilder(
            TelephonyManager telephonyManager, int errorType, String errorDetail, int subId) {
        // Every record starts here. Fields that callers set again later, such as label_,
        // phoneRegistrationInfo_ and eventType_, replace what is built here.
        MessageBuilder eventBuilder = SessionMessage.DEFAULT_INSTANCE.createBuilder();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) eventBuilder.instance;
        event.bitField0 |= 1;
        // The issue code is stored in startTimeMs and the creation time in endTime_.
        // reportRecoveredIssue measures elapsed time from that endTime_.
        event.startTimeMs = errorType;
        long timestamp = System.currentTimeMillis();
        event.bitField0 |= 2;
        event.endTime_ = timestamp;
        // Operator and SIM fields come from the manager the caller passes, which is the
        // subscription-bound one for call and registration records and the default one elsewhere.
        String networkOperator = Objects.toString(telephonyManager.getNetworkOperator(), "");
        event.bitField0 |= 8;
        event.id_ = networkOperator;
        String simOperatorName = Objects.toString(telephonyManager.getSimOperatorName(), "");
        event.bitField0 |= 0x10;
        event.name_ = simOperatorName;
        int simCarrierId = telephonyManager.getSimCarrierId();
        event.bitField0 |= 0x8000;
        event.reason_ = simCarrierId;
        Integer subIdKey = subId;
        // An empty string is used until onPreciseDataConnectionStateChanged has stored a bitmask
        // for this subscription.
        String apnTypes = Objects.toString(this.apnTypeBitmasks.get(subIdKey), "");
        event.bitField0 |= 0x20;
        event.version_ = apnTypes;
        // The detail becomes the first label; reportRegistrationFailure copies these labels into
        // IssueStore.
        eventBuilder.addLabel(Objects.toString(errorDetail, ""));
        // Only tracked types get failureStatus, with failureDetected telling whether recovery of
        // this type has already been seen in this process.
        if (isIssueTracked(errorType)) {
            MessageBuilder recoveryBuilder = ImsRecoveryProto.DEFAULT_INSTANCE.createBuilder();
            boolean isReported = hasIssueBeenReported(errorType);
            if (!recoveryBuilder.instance.isMutable()) {
                recoveryBuilder.copyOnWrite();
            }
            ImsRecoveryProto recovery = (ImsRecoveryProto) recoveryBuilder.instance;
            recovery.bitField0 |= 8;
            recovery.failureDetected = isReported;
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            SessionMessage withRecovery = (SessionMessage) eventBuilder.instance;
            withRecovery.failureStatus = (ImsRecoveryProto) recoveryBuilder.buildPartial();
            withRecovery.bitField0 |= 0x80;
        }
        // getSlotIndex returns -1 for an unknown subscription, so state_ is 0 then, and slot 0
        // gives 1.
        int slotIndex = SubscriptionManager.getSlotIndex(subId) + 1;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event1 = (SessionMessage) eventBuilder.instance;
        event1.bitField0 |= 0x2000;
        event1.state_ = slotIndex;
        boolean isMultiSim = telephonyManager.getPhoneCount() > 1;
        event1.bitField0 |= 0x1000;
        event1.enabled_ = isMultiSim;
        String carrierConfigVersionString = "";
        CarrierConfigManager carrierConfigManager = this.carrierConfigManager;
        // The config version is "" when the manager is absent, no config exists for the
        // subscription or the key is missing.
        if (carrierConfigManager != null) {
            PersistableBundle configForSubId = carrierConfigManager.getConfigForSubId(subId);
            if (configForSubId != null) {
                carrierConfigVersionString = configForSubId.getString("carrier_config_version_string", "");
            }
        }
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event2 = (SessionMessage) eventBuilder.instance;
        event2.bitField0 |= 0x40000;
        event2.description_ = carrierConfigVersionString;
        // source_ is set only for a nonzero identifier, and the long is cast to int, keeping its
        // low 32 bits.
        if (ConnectivityMonitorFlags.getUserGroupIdentifier() != 0L) {
            int flagValue = (int) ConnectivityMonitorFlags.getUserGroupIdentifier();
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            SessionMessage withFlags = (SessionMessage) eventBuilder.instance;
            withFlags.bitField0 |= 0x80000;
            withFlags.source_ = flagValue;
        }
        RoamingInfo roamingInfo = AccessNetworkUtils.buildRoamingInfo(telephonyManager);
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event3 = (SessionMessage) eventBuilder.instance;
        // getClass throws NullPointerException if buildRoamingInfo returned null, before
        // roamingInfo is stored.
        roamingInfo.getClass();
        event3.roamingInfo = roamingInfo;
        event3.bitField0 |= 0x1000000;
        int transferStatus = 0;
        SubscriptionInfo subInfo = this.subscriptionManager.getActiveSubscriptionInfo(subId);
        // Transfer status is read only when the flag is on, the SDK level is 35 or higher and the
        // subscription is active; otherwise 0 goes to buildSubscriptionProto.
        if (CallStatsFacade.isSimTransferLoggingEnabled() && Build.VERSION.SDK_INT >= 35 && subInfo != null) {
            transferStatus = subInfo.getTransferStatus();
        }
        // With no event recorded for this subscription, a placeholder SimRejectCauseData(-1,
        // subId) is used.
        SimRejectCauseData tracker =
                this.subscriptionInfos.containsKey(subIdKey)
                        ? (SimRejectCauseData) this.subscriptionInfos.get(subIdKey)
                        : new SimRejectCauseData(-1, subId);
        SimStatusProto simStatus = buildSubscriptionProto(tracker, transferStatus);
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event4 = (SessionMessage) eventBuilder.instance;
        event4.sessionState_ = simStatus;
        event4.bitField0 |= 0x2000000;
        // The builder is returned unbuilt, so callers can add fields before calling buildPartial.
        return eventBuilder;
    }

    private final void finishIssue(
            int type, ConnectivityMonitorEventMetadata sessionInfo, MessageBuilder eventBuilder, boolean recovered) {
        // Starts from the failureStatus already on the event, keeping any elapsedMillis or
        // checkState set by the caller, and adds only the recovered flag.
        ImsRecoveryProto currentRecovery = ((SessionMessage) eventBuilder.instance).failureStatus;
        if (currentRecovery == null) {
            currentRecovery = ImsRecoveryProto.DEFAULT_INSTANCE;
        }
        MessageBuilder recoveryBuilder = (MessageBuilder) currentRecovery.dynamicMethod(5, null);
        recoveryBuilder.mergeFrom(currentRecovery);
        if (!recoveryBuilder.instance.isMutable()) {
            recoveryBuilder.copyOnWrite();
        }
        ImsRecoveryProto recovery = (ImsRecoveryProto) recoveryBuilder.instance;
        recovery.bitField0 |= 2;
        recovery.recovered = recovered;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        ConnectivityMonitorManager sink = this.metricsSink;
        SessionMessage event = (SessionMessage) eventBuilder.instance;
        event.failureStatus = (ImsRecoveryProto) recoveryBuilder.buildPartial();
        event.bitField0 |= 0x80;
        // The record is sent before the stored keys are removed.
        sink.recordEvent(sessionInfo, (SessionMessage) eventBuilder.buildPartial());
        IssueStore store = this.issueStore;
        // Removal is skipped when nothing is stored; commit writes synchronously. reportedKey is
        // not among the removed keys.
        if (store.hasStoredIssue(type)) {
            SharedPreferences.Editor editor = store.preferences.edit();
            editor.remove(IssueStore.timestampKey(type));
            editor.remove(IssueStore.networkOperatorKey(type));
            editor.remove(IssueStore.simOperatorKey(type));
            editor.remove(IssueStore.simCarrierIdKey(type));
            editor.remove(IssueStore.apnTypesKey(type));
            editor.remove(IssueStore.labelsKey(type));
            editor.remove(IssueStore.labelCountKey(type));
            editor.remove(IssueStore.dataNetworkStateKey(type));
            editor.remove(IssueStore.voiceNetworkStateKey(type));
            editor.remove(IssueStore.dataNetworkTypeKey(type));
            editor.remove(IssueStore.voiceNetworkTypeKey(type));
            editor.remove(IssueStore.signalKey(type));
            editor.remove(IssueStore.subIdKey(type));
            editor.remove(IssueStore.sessionTimestampKey(type));
            editor.remove(IssueStore.detailKey(type));
            editor.remove(IssueStore.roamingKey(type));
            editor.remove(IssueStore.roamingTypeKey(type));
            editor.commit();
        }
        // CHECKEDIN blocks new failures of this type until reportRecoveredIssue resets it to
        // UNKNOWN.
        issueStates.put(type, DetectionResult.CHECKEDIN);
    }

    private final void addNetworkTypes(
            MessageBuilder connLog, boolean includeState, boolean includeSignalQuality) {
        MessageBuilder connectionBuilder = NetworkTypeProto.DEFAULT_INSTANCE.createBuilder();
        // includeState adds the voice network type; the data network type is always added and RSSI
        // only when includeSignalQuality is true.
        if (includeState) {
            int voiceNetworkType = this.telephonyManager.getVoiceNetworkType();
            if (!connectionBuilder.instance.isMutable()) {
                connectionBuilder.copyOnWrite();
            }
            NetworkTypeProto voice = (NetworkTypeProto) connectionBuilder.instance;
            voice.bitField0 |= 1;
            voice.voiceNetworkType = voiceNetworkType;
        }
        // Always reads the default TelephonyManager, even when the record was built with a
        // subscription-bound one.
        int dataNetworkType = this.telephonyManager.getDataNetworkType();
        if (!connectionBuilder.instance.isMutable()) {
            connectionBuilder.copyOnWrite();
        }
        NetworkTypeProto data = (NetworkTypeProto) connectionBuilder.instance;
        data.bitField0 |= 4;
        data.dataNetworkType = dataNetworkType;
        if (includeSignalQuality) {
            int rssi = this.radioStateTracker.getRssi();
            if (!connectionBuilder.instance.isMutable()) {
                connectionBuilder.copyOnWrite();
            }
            NetworkTypeProto signal = (NetworkTypeProto) connectionBuilder.instance;
            signal.bitField0 |= 0x10;
            signal.signalStrength = rssi;
        }
        NetworkTypeProto networkTypes = (NetworkTypeProto) connectionBuilder.buildPartial();
        if (!connLog.instance.isMutable()) {
            connLog.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) connLog.instance;
        // Replaces any network types set before, so the last call wins.
        event.phoneRegistrationInfo_ = networkTypes;
        event.bitField0 |= 0x100;
    }

    private static void setCallType(MessageBuilder errorBuilder, int type) {
        CallType2 callType;
        // type 0 and any value whose minus-one form has no case give UNKNOWN_CALLTYPE: 1 is CS, 2
        // VOLTE, 3 VOWIFI and 5 VONR, while 4 gives UNKNOWN.
        if (type == 0) {
            callType = CallType2.UNKNOWN_CALLTYPE;
        } else {
            switch (type - 1) {
                case 0:
                    callType = CallType2.CS;
                    break;
                case 1:
                    callType = CallType2.VOLTE;
                    break;
                case 2:
                    callType = CallType2.VOWIFI;
                    break;
                case 4:
                    callType = CallType2.VONR;
                    break;
                default:
                    callType = CallType2.UNKNOWN_CALLTYPE;
                    break;
            }
        }
        if (!errorBuilder.instance.isMutable()) {
            errorBuilder.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) errorBuilder.instance;
        // The enum's number goes into eventType_; a later call replaces an earlier one.
        event.eventType_ = callType.number;
        event.bitField0 |= 4;
    }

    private static void addSsrCause(MessageBuilder errorBuilder, boolean isConnected) {
        int audioSsrCount = SsrCauseReader.getAudioCodec();
        int modemSsrCount = SsrCauseReader.getCounter("modem");
        // Builds e.g. "SSRaudio2" for two audio SSRs and no modem SSR, or "SSRaudio1modem3" when
        // both occurred.
        StringBuilder builder = new StringBuilder("SSR");
        if (audioSsrCount > 0) {
            builder.append("audio");
            builder.append(audioSsrCount);
        }
        if (modemSsrCount > 0) {
            builder.append("modem");
            builder.append(modemSsrCount);
        }
        // With neither count positive nothing is added, and any label_ already set stays.
        if (audioSsrCount <= 0 && modemSsrCount <= 0) {
            return;
        }
        // The connected form replaces label_ under bit 0x400; the other form appends a further
        // label and leaves label_ unchanged.
        if (isConnected) {
            String ssrCause = builder.toString();
            if (!errorBuilder.instance.isMutable()) {
                errorBuilder.copyOnWrite();
            }
            SessionMessage event = (SessionMessage) errorBuilder.instance;
            event.bitField0 |= 0x400;
            event.label_ = ssrCause;
            return;
        }
        errorBuilder.addLabel(builder.toString());
    }

    private static void setCallDirectionProto(MessageBuilder connectionBuilder, int callDirection) {
        int stateCode;
        // Values 0 to 5 map to 2 to 7 and others to 1; after subtracting one, cellId_ gets 0 to 5
        // as 1 to 6, and anything else as 0.
        switch (callDirection) {
            case 0:
                stateCode = 2;
                break;
            case 1:
                stateCode = 3;
                break;
            case 2:
                stateCode = 4;
                break;
            case 3:
                stateCode = 5;
                break;
            case 4:
                stateCode = 6;
                break;
            case 5:
                stateCode = 7;
                break;
            default:
                stateCode = 1;
                break;
        }
        if (!connectionBuilder.instance.isMutable()) {
            connectionBuilder.copyOnWrite();
        }
        CellInfo3 proto = (CellInfo3) connectionBuilder.instance;
        proto.cellId_ = stateCode - 1;
        proto.bitField0 |= 1;
    }

    /**
     * Records one call-setup event for a TelecomCallRecord (as IssueLogCollector.logCallSetupMetrics
     * does): the emergency flag, plus emergencyWifi for AUTO_ON_WIFI_FOR_EMERGENCY_CALL.
     */
    private final void logCallSetupIssue(
            ConnectivityMonitorEventMetadata issue, int errorType, TelecomCallRecord record, int subId) {
        // The detail is empty; the subscription-bound manager supplies operator and SIM fields.
        MessageBuilder eventBuilder =
                createIssueBuilder(getSubTelephonyManager(subId), errorType, "", subId);
        MessageBuilder setupBuilder = CallSetupInfo.DEFAULT_INSTANCE.createBuilder();
        if (!setupBuilder.instance.isMutable()) {
            setupBuilder.copyOnWrite();
        }
        CallSetupInfo setup = (CallSetupInfo) setupBuilder.instance;
        // Only the emergency flag is set on CallSetupInfo, with presence bit 2.
        setup.bitField0 |= 2;
        setup.emergency = record.isEmergencyCall;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) eventBuilder.instance;
        event.sessionConfig_ = (CallSetupInfo) setupBuilder.buildPartial();
        event.bitField0 |= 0x20000000;
        // emergencyWifi is added only when the issue type's position in IssueType is 47, the same
        // test logCallIssue uses.
        if (IssueType.fromCode(errorType).ordinal() == 47) {
            MessageBuilder wifiBuilder = EmergencyWifiProto.DEFAULT_INSTANCE.createBuilder();
            if (!wifiBuilder.instance.isMutable()) {
                wifiBuilder.copyOnWrite();
            }
            EmergencyWifiProto wifi = (EmergencyWifiProto) wifiBuilder.instance;
            wifi.bitField0 |= 1;
            wifi.autoWifiTurnedOn = record.wifiOnForEmergencyCallInfo.autoWifiTurnedOn;
            wifi.bitField0 |= 2;
            wifi.wifiUsed = record.wifiOnForEmergencyCallInfo.wifiUsed;
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            SessionMessage withWifi = (SessionMessage) eventBuilder.instance;
            withWifi.sessionStatistics_ = (EmergencyWifiProto) wifiBuilder.buildPartial();
            withWifi.bitField0 |= 0x8000000;
        }
        this.metricsSink.recordEvent(issue, (SessionMessage) eventBuilder.buildPartial());
    }

    private final void logCallIssue(
            ConnectivityMonitorEventMetadata issue, int errorType, String errorDetail, CallDataRecord callSnapshot, int subId) {
        // The detail is the string the caller passes, e.g. the precise disconnect cause for setup
        // failures, drops and normal ends.
        MessageBuilder eventBuilder =
                createIssueBuilder(getSubTelephonyManager(subId), errorType, errorDetail, subId);
        // callType sets eventType_; ordinals 9, 12 and 30 may replace it below.
        setCallType(eventBuilder, callSnapshot.callType);
        // With a positive SSR count, label_ gets the SSR text; ordinals 3 and 30 later replace it
        // with "0".
        addSsrCause(eventBuilder, /* isConnected= */ true);
        MessageBuilder startStateBuilder = CellInfo3.DEFAULT_INSTANCE.createBuilder();
        // The CellPair takes imsPdnDataState as neighbor_ and emergencyPdnDataState as serving_,
        // each mapped by setCallDirectionProto.
        setCallDirectionProto(startStateBuilder, callSnapshot.imsPdnDataState);
        MessageBuilder endStateBuilder = CellInfo3.DEFAULT_INSTANCE.createBuilder();
        setCallDirectionProto(endStateBuilder, callSnapshot.emergencyPdnDataState);
        MessageBuilder pairBuilder = CellPair.DEFAULT_INSTANCE.createBuilder();
        if (!pairBuilder.instance.isMutable()) {
            pairBuilder.copyOnWrite();
        }
        CellPair pair = (CellPair) pairBuilder.instance;
        pair.neighbor_ = (CellInfo3) startStateBuilder.buildPartial();
        pair.bitField0 |= 1;
        pair.serving_ = (CellInfo3) endStateBuilder.buildPartial();
        pair.bitField0 |= 2;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) eventBuilder.instance;
        event.cellPair_ = (CellPair) pairBuilder.buildPartial();
        event.bitField0 |= 0x200000;
        int serviceStateValue = callSnapshot.lastServiceState;
        // Values 0 to 3 match Android's ServiceState constants for in service, out of service,
        // emergency only and power off; anything else gives UNKNOWN_SERVICE_STATE.
        ServiceState2 serviceState =
                serviceStateValue != 0
                        ? serviceStateValue != 1
                                ? serviceStateValue != 2
                                        ? serviceStateValue != 3
                                                ? ServiceState2.UNKNOWN_SERVICE_STATE
                                                : ServiceState2.POWER_OFF
                                        : ServiceState2.EMERGENCY_ONLY
                                : ServiceState2.OUT_OF_SERVICE
                        : ServiceState2.IN_SERVICE;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event1 = (SessionMessage) eventBuilder.instance;
        event1.status_ = serviceState.number;
        event1.bitField0 |= 0x400000;
        MessageBuilder categoryBuilder = ServiceInfo.DEFAULT_INSTANCE.createBuilder();
        WfcState category = callSnapshot.wfcCapabilityInfo;
        if (!categoryBuilder.instance.isMutable()) {
            categoryBuilder.copyOnWrite();
        }
        ServiceInfo categoryProto = (ServiceInfo) categoryBuilder.instance;
        // The number of wfcCapabilityInfo goes into ServiceInfo's count_ with presence bit 1.
        categoryProto.count_ = category.number;
        categoryProto.bitField0_ |= 1;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        SessionMessage event2 = (SessionMessage) eventBuilder.instance;
        event2.serviceInfo_ = (ServiceInfo) categoryBuilder.buildPartial();
        event2.bitField0 |= 0x800000;
        // The detail depends on the position of the issue type in IssueType.
        int ordinal = IssueType.fromCode(errorType).ordinal();
        // Ordinals 3 and 30 add call details, replace the detail with "0", then add network types
        // with signal; 30 first takes startCallType when callType is 4. Ordinal 29 adds call
        // details and network types but keeps the detail. Ordinals 9 and 12 add call details and
        // quality, then take feedbackCallType. Ordinal 14 adds the SSR text as a label plus
        // network types. Ordinal 42 adds call details only, and 47 adds emergencyWifi. All other
        // ordinals add nothing more.
        details:
        {
            // break details skips to the call-type check at the end. break networkDetails skips
            // only the "0" detail, so call details and network types still follow. Leaving the
            // inner block normally runs both.
            networkDetails:
            {
                if (ordinal != 3) {
                    if (ordinal == 9 || ordinal == 12) {
                        addCallDetails(eventBuilder, callSnapshot);
                        MessageBuilder qualityBuilder = CallQualityProto.DEFAULT_INSTANCE.createBuilder();
                        if (!qualityBuilder.instance.isMutable()) {
                            qualityBuilder.copyOnWrite();
                        }
                        CallQualityProto quality = (CallQualityProto) qualityBuilder.instance;
                        quality.bitField0 |= 1;
                        // The quality message takes Wi-Fi signal level, link speed, codec and
                        // Wi-Fi call duration, each with its presence bit.
                        quality.feedbackRating = callSnapshot.wifiSignalLevel;
                        quality.bitField0 |= 2;
                        quality.feedbackIssue = callSnapshot.wifiLinkSpeed;
                        quality.bitField0 |= 4;
                        quality.codecType = callSnapshot.codecType;
                        quality.bitField0 |= 8;
                        quality.feedbackTimeMs = callSnapshot.wifiCallDurationMs;
                        // Feedback text is added only for a feedback request; getClass throws
                        // NullPointerException when userFeedback is null.
                        if (callSnapshot.isFeedbackRequested) {
                            String feedbackText = callSnapshot.userFeedback;
                            if (!qualityBuilder.instance.isMutable()) {
                                qualityBuilder.copyOnWrite();
                            }
                            CallQualityProto withText = (CallQualityProto) qualityBuilder.instance;
                            feedbackText.getClass();
                            withText.bitField0 |= 0x10;
                            withText.feedbackText = feedbackText;
                        }
                        CallQualityProto qualityProto = (CallQualityProto) qualityBuilder.buildPartial();
                        if (!eventBuilder.instance.isMutable()) {
                            eventBuilder.copyOnWrite();
                        }
                        SessionMessage withQuality = (SessionMessage) eventBuilder.instance;
                        withQuality.simInfo_ = qualityProto;
                        withQuality.bitField0 |= 0x200;
                        // Replaces the call type set at the start with callNetworkType.
                        setCallType(eventBuilder, callSnapshot.callNetworkType);
                        break details;
                    }
                    if (ordinal == 14) {
                        addSsrCause(eventBuilder, false);
                        addNetworkTypes(eventBuilder, true, true);
                        break details;
                    }
                    if (ordinal == 42) {
                        addCallDetails(eventBuilder, callSnapshot);
                        break details;
                    }
                    if (ordinal == 47) {
                        MessageBuilder wifiBuilder = EmergencyWifiProto.DEFAULT_INSTANCE.createBuilder();
                        if (!wifiBuilder.instance.isMutable()) {
                            wifiBuilder.copyOnWrite();
                        }
                        EmergencyWifiProto wifi = (EmergencyWifiProto) wifiBuilder.instance;
                        wifi.bitField0 |= 1;
                        wifi.autoWifiTurnedOn = callSnapshot.wifiOnForEmergencyCallInfo.autoWifiTurnedOn;
                        wifi.bitField0 |= 2;
                        wifi.wifiUsed = callSnapshot.wifiOnForEmergencyCallInfo.wifiUsed;
                        EmergencyWifiProto wifiProto = (EmergencyWifiProto) wifiBuilder.buildPartial();
                        if (!eventBuilder.instance.isMutable()) {
                            eventBuilder.copyOnWrite();
                        }
                        SessionMessage withWifi = (SessionMessage) eventBuilder.instance;
                        withWifi.sessionStatistics_ = wifiProto;
                        withWifi.bitField0 |= 0x8000000;
                        break details;
                    }
                    if (ordinal == 29) {
                        break networkDetails;
                    }
                    if (ordinal != 30) {
                        break details;
                    }
                    // For ordinal 30 a callType of 4, which setCallType maps to UNKNOWN, is
                    // replaced by startCallType.
                    if (callSnapshot.callType == 4) {
                        setCallType(eventBuilder, callSnapshot.startCallType);
                    }
                }
                // Ordinals 3 and 30 reach this point and then reach the end block too, so
                // addCallDetails runs twice; the second run replaces the snapshot with one built
                // from the same data.
                addCallDetails(eventBuilder, callSnapshot);
                String zeroDetail = Objects.toString(Integer.valueOf(0), "");
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWrite();
                }
                SessionMessage withDetail = (SessionMessage) eventBuilder.instance;
                withDetail.bitField0 |= 0x400;
                withDetail.label_ = zeroDetail;
            }
            addCallDetails(eventBuilder, callSnapshot);
            addNetworkTypes(eventBuilder, true, true);
        }
        CallType2 loggedCallType =
                CallType2.forNumber(((SessionMessage) eventBuilder.instance).eventType_);
        // An unknown or unrecognized eventType_ only adds a debug log; the record is still sent.
        if ((loggedCallType == null ? CallType2.UNKNOWN_CALLTYPE : loggedCallType)
                == CallType2.UNKNOWN_CALLTYPE) {
            Log.d(
                    "IssueLogCollector",
                    "Unknown CallType detected: startCallType="
                            .concat(ErrorLogger.callTypeName(callSnapshot.startCallType)));
        }
        this.metricsSink.recordEvent(issue, (SessionMessage) eventBuilder.buildPartial());
    }

    private static void addCallDetails(MessageBuilder callDetails, CallDataRecord callSnapshot) {
        // Ringing start, connect time and setup delay go into the times message. A call that never
        // connected has connectedLatencySeconds -1, so setupDelay is -1.
        MessageBuilder timesBuilder = CallTimesProto.DEFAULT_INSTANCE.createBuilder();
        if (!timesBuilder.instance.isMutable()) {
            timesBuilder.copyOnWrite();
        }
        CallTimesProto times = (CallTimesProto) timesBuilder.instance;
        times.bitField0 |= 1;
        times.startTime = callSnapshot.ringingStartElapsedMillis;
        times.bitField0 |= 2;
        times.connectTime = callSnapshot.connectedElapsedMillis;
        times.bitField0 |= 4;
        times.setupDelay = (int) callSnapshot.connectedLatencySeconds;

        MessageBuilder statusBuilder = CallStatusProto.DEFAULT_INSTANCE.createBuilder();
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        CallStatusProto status = (CallStatusProto) statusBuilder.instance;
        status.bitField0 |= 1;
        // Extreme-drop flag, drop count and drop percentage in the window go into the status
        // message.
        status.active = callSnapshot.isExtremeCallDrop;
        status.bitField0 |= 2;
        status.priority = callSnapshot.callDropCountInWindow;
        status.bitField0 |= 4;
        status.weight = callSnapshot.callDropPercentageInWindow;

        MessageBuilder geoBuilder = PositionProto.DEFAULT_INSTANCE.createBuilder();
        // getLocation is called once for each of the four values, and aveMos, maxMos, minMos and
        // diffMos go into latitude, longitude, altitude and accuracy.
        double latitude = callSnapshot.getLocation().aveMos;
        if (!geoBuilder.instance.isMutable()) {
            geoBuilder.copyOnWrite();
        }
        PositionProto position = (PositionProto) geoBuilder.instance;
        position.bitField0 |= 1;
        position.latitude = latitude;
        double longitude = callSnapshot.getLocation().maxMos;
        position.bitField0 |= 2;
        position.longitude = longitude;
        double altitude = callSnapshot.getLocation().minMos;
        position.bitField0 |= 4;
        position.altitude = altitude;
        double accuracy = callSnapshot.getLocation().diffMos;
        position.bitField0 |= 8;
        position.accuracy = accuracy;
        PositionProto geoPositionMessage = (PositionProto) geoBuilder.buildPartial();

        MessageBuilder extraBuilder = MediaStatsProto.DEFAULT_INSTANCE.createBuilder();
        if (!extraBuilder.instance.isMutable()) {
            extraBuilder.copyOnWrite();
        }
        MediaStatsProto media = (MediaStatsProto) extraBuilder.instance;
        media.bitField0 |= 1;
        // RTP packet, loss, silence, inactivity, duplicate, frame and jitter counters are copied
        // as they are, each with its own presence bit.
        media.count = callSnapshot.txRtpPacketsCount;
        media.bitField0 |= 4;
        media.level = callSnapshot.rxRtpPacketsCount;
        media.bitField0 |= 2;
        media.mode = callSnapshot.txRtpPacketsLostCount;
        media.bitField0 |= 8;
        media.index = callSnapshot.rxRtpPacketsLostCount;
        media.bitField0 |= 0x10;
        media.enabled = callSnapshot.txSilenceDetected;
        media.bitField0 |= 0x20;
        media.flag = callSnapshot.rxSilenceDetected;
        media.bitField0 |= 0x40;
        media.kind = callSnapshot.rtpInactivityEventsCount;
        media.bitField0 |= 0x80;
        media.durationSecs = callSnapshot.rtpInactivityDurationSecs;
        media.bitField0 |= 0x100;
        media.inactivity = callSnapshot.droppedRtpPacketsCount;
        media.bitField0 |= 0x200;
        media.duplicates = callSnapshot.rtpDuplicatePacketsCount;
        media.bitField0 |= 0x400;
        media.voiceFrames = callSnapshot.voiceFramesCount;
        media.bitField0 |= 0x800;
        media.noDataFrames = callSnapshot.noDataFramesCount;
        media.bitField0 |= 0x1000;
        media.avgJitter = callSnapshot.averageRelativeJitter;
        media.bitField0 |= 0x2000;
        media.maxJitter = callSnapshot.maximumRelativeJitter;
        media.bitField0 |= 0x4000;
        media.codecType = callSnapshot.codecType;
        // The position message is attached to the media message, and the media message is attached
        // to the snapshot near the end.
        media.position = geoPositionMessage;
        media.bitField0 |= 0x8000;

        MessageBuilder cellStateBuilder = CallDetailsProto.DEFAULT_INSTANCE.createBuilder();
        String callLabel = callSnapshot.disconnectMessage;
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto details = (CallDetailsProto) cellStateBuilder.instance;
        details.bitField0 |= 1;
        details.incoming = callSnapshot.isIncoming;
        // getClass throws NullPointerException when disconnectMessage is null, before callLabel is
        // set.
        callLabel.getClass();
        details.bitField0 |= 0x2000;
        details.callLabel = callLabel;
        details.bitField0 |= 2;
        details.mode = callSnapshot.audioDeviceType.code;
        details.bitField0 |= 4;
        // roaming is always false in the snapshot, whatever the call's state.
        details.roaming = false;

        MessageBuilder serviceConfigBuilder = ServiceConfigProto.DEFAULT_INSTANCE.createBuilder();
        if (!serviceConfigBuilder.instance.isMutable()) {
            serviceConfigBuilder.copyOnWrite();
        }
        ServiceConfigProto serviceConfig = (ServiceConfigProto) serviceConfigBuilder.instance;
        serviceConfig.bitField0 |= 1;
        // Bluetooth choppy-voice flag, RSSI, SNR, retransmit count, last change time and change
        // count go into the service config message.
        serviceConfig.enabled = callSnapshot.isVoiceChoppyWithBluetoothFlag;
        serviceConfig.bitField0 |= 4;
        serviceConfig.delay = callSnapshot.btRssi;
        serviceConfig.bitField0 |= 8;
        serviceConfig.retries = callSnapshot.btSnr;
        serviceConfig.bitField0 |= 0x10;
        serviceConfig.timeout = callSnapshot.btRetransmitCount;
        serviceConfig.bitField0 |= 2;
        serviceConfig.level = callSnapshot.lastBtChangeTime;
        serviceConfig.bitField0 |= 0x20;
        serviceConfig.window = callSnapshot.btToNonBtChangeCount;
        ServiceConfigProto serviceConfigMessage = (ServiceConfigProto) serviceConfigBuilder.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withService = (CallDetailsProto) cellStateBuilder.instance;
        withService.serviceConfig = serviceConfigMessage;
        withService.bitField0 |= 0x100;

        MessageBuilder toggleBuilder = ToggleProto.DEFAULT_INSTANCE.createBuilder();
        if (!toggleBuilder.instance.isMutable()) {
            toggleBuilder.copyOnWrite();
        }
        ToggleProto toggle = (ToggleProto) toggleBuilder.instance;
        toggle.bitField0 |= 1;
        toggle.flag = callSnapshot.isBarred;
        int toggleKind = callSnapshot.barredType;
        int kindIndex = toggleKind - 1;
        // barredType 0 throws NullPointerException through throw null, so snapshots must carry a
        // nonzero barredType.
        if (toggleKind == 0) {
            throw null;
        }
        int kindCode;
        // kind is 2 for barredType 2, 1 for 3 and 3 for 4; every other nonzero value gives 0.
        if (kindIndex != 1) {
            if (kindIndex != 2) {
                if (kindIndex != 3) {
                    kindCode = 1;
                } else {
                    kindCode = 4;
                }
            } else {
                kindCode = 2;
            }
        } else {
            kindCode = 3;
        }
        if (!toggleBuilder.instance.isMutable()) {
            toggleBuilder.copyOnWrite();
        }
        ToggleProto toggleWithKind = (ToggleProto) toggleBuilder.instance;
        toggleWithKind.kind = kindCode - 1;
        toggleWithKind.bitField0 |= 2;
        ToggleProto toggleMessage = (ToggleProto) toggleBuilder.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withToggle = (CallDetailsProto) cellStateBuilder.instance;
        withToggle.toggle = toggleMessage;
        withToggle.bitField0 |= 0x200;

        MessageBuilder networkBuilder = CongestionProto.DEFAULT_INSTANCE.createBuilder();
        if (!networkBuilder.instance.isMutable()) {
            networkBuilder.copyOnWrite();
        }
        CongestionProto congestion = (CongestionProto) networkBuilder.instance;
        congestion.bitField0 |= 1;
        congestion.congested = callSnapshot.isNetworkCongested;
        int congestionType = callSnapshot.congestionType;
        int congestionCode;
        // congestionType 0 gives 1, 1 gives 2 and 2 gives 3 after subtracting one; any other value
        // gives 0.
        if (congestionType != 0) {
            if (congestionType != 1) {
                if (congestionType != 2) {
                    congestionCode = 1;
                } else {
                    congestionCode = 4;
                }
            } else {
                congestionCode = 3;
            }
        } else {
            congestionCode = 2;
        }
        congestion.congestionType = congestionCode - 1;
        congestion.bitField0 |= 2;
        congestion.bitField0 |= 4;
        congestion.backOffSecs = callSnapshot.congestionBackOffTimeSecs;
        CongestionProto congestionMessage = (CongestionProto) networkBuilder.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withCongestion = (CallDetailsProto) cellStateBuilder.instance;
        withCongestion.congestion = congestionMessage;
        withCongestion.bitField0 |= 0x20;

        MessageBuilder signalBuilder = SignalStateProto.DEFAULT_INSTANCE.createBuilder();
        if (!signalBuilder.instance.isMutable()) {
            signalBuilder.copyOnWrite();
        }
        SignalStateProto signal = (SignalStateProto) signalBuilder.instance;
        signal.bitField0 |= 1;
        signal.enabled = callSnapshot.isRadioLinkDegradedFlag;
        signal.bitField0 |= 2;
        signal.count = callSnapshot.badRadioLinkTriggerCount;
        signal.bitField0 |= 4;
        signal.level = callSnapshot.badRadioLinkTriggerMask;
        signal.bitField0 |= 8;
        signal.index = callSnapshot.goodRadioLinkTriggerCount;
        signal.bitField0 |= 0x10;
        // active is always false; the other radio-link fields come from the snapshot.
        signal.active = false;
        signal.bitField0 |= 0x20;
        signal.timestamp = callSnapshot.radioLinkDegradedTimeMillis;
        SignalStateProto signalMessage = (SignalStateProto) signalBuilder.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withSignal = (CallDetailsProto) cellStateBuilder.instance;
        withSignal.signalState = signalMessage;
        withSignal.bitField0 |= 0x10;

        MessageBuilder strengthBuilder = SignalStrengthProto.DEFAULT_INSTANCE.createBuilder();
        if (!strengthBuilder.instance.isMutable()) {
            strengthBuilder.copyOnWrite();
        }
        SignalStrengthProto strength = (SignalStrengthProto) strengthBuilder.instance;
        strength.bitField0 |= 1;
        // Microphone status, crash counter and left and right speaker impedance go into the
        // strength message.
        strength.channel = callSnapshot.micStatus;
        strength.bitField0 |= 2;
        strength.index = callSnapshot.aocCrashCounter;
        strength.bitField0 |= 4;
        strength.quality = callSnapshot.speakerLeftImpedance;
        strength.bitField0 |= 8;
        strength.rssi = callSnapshot.speakerRightImpedance;
        SignalStrengthProto strengthMessage = (SignalStrengthProto) strengthBuilder.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withStrength = (CallDetailsProto) cellStateBuilder.instance;
        withStrength.signalStrength = strengthMessage;
        withStrength.bitField0 |= 0x80;

        MessageBuilder cellInfoBuilder = MarginalCoverageProto.DEFAULT_INSTANCE.createBuilder();
        if (!cellInfoBuilder.instance.isMutable()) {
            cellInfoBuilder.copyOnWrite();
        }
        MarginalCoverageProto marginal = (MarginalCoverageProto) cellInfoBuilder.instance;
        marginal.bitField0 |= 1;
        // Marginal coverage flag, bad event count and bad event mask go into the marginal coverage
        // message.
        marginal.marginalCoverage = callSnapshot.isMarginalCoverage;
        marginal.bitField0 |= 2;
        marginal.badMarginalCount = callSnapshot.badMarginalEventsCount;
        marginal.bitField0 |= 4;
        marginal.badMarginalMask = callSnapshot.badMarginalEventsMask;
        MarginalCoverageProto marginalMessage = (MarginalCoverageProto) cellInfoBuilder.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withMarginal = (CallDetailsProto) cellStateBuilder.instance;
        withMarginal.marginalCoverage = marginalMessage;
        withMarginal.bitField0 |= 8;

        MessageBuilder timingBuilder = TimingProto.DEFAULT_INSTANCE.createBuilder();
        if (!timingBuilder.instance.isMutable()) {
            timingBuilder.copyOnWrite();
        }
        TimingProto timing = (TimingProto) timingBuilder.instance;
        timing.bitField0 |= 1;
        // Bad and good receive audio-quality event counts and RTP inactivity time go into the
        // timing message.
        timing.step = callSnapshot.badRxAudioQualityEventsCount;
        timing.bitField0 |= 2;
        timing.level = callSnapshot.goodRxAudioQualityEventsCount;
        timing.bitField0 |= 4;
        timing.elapsed = callSnapshot.rtpInactivityTimeMillis;
        TimingProto timingMessage = (TimingProto) timingBuilder.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withTiming = (CallDetailsProto) cellStateBuilder.instance;
        withTiming.timing = timingMessage;
        withTiming.bitField0 |= 0x400;

        // Each diagnostic part is added only when the snapshot has it; the diagnostics message is
        // attached even when all parts are null.
        MessageBuilder builderDiagnostics = CallDiagnosticsProto.DEFAULT_INSTANCE.createBuilder();
        AudioInfo setupLatency = callSnapshot.audioInfo;
        CallDropInfo timerInfo = callSnapshot.callDropInfo;
        CallMetricsInfo emergencyInfo = callSnapshot.callMetricsInfo;
        EmergencyCallInfo scanInfo = callSnapshot.emergencyCallInfo;
        RlfRecoveryInfo rlfInfo = callSnapshot.rlfRecoveryInfo;
        HandoverInfo statsInfo = callSnapshot.handoverInfo;
        if (setupLatency != null) {
            SetupLatencyProto latencyProto = buildCarrierSettingsProto(setupLatency);
            if (!builderDiagnostics.instance.isMutable()) {
                builderDiagnostics.copyOnWrite();
            }
            CallDiagnosticsProto diagnostics = (CallDiagnosticsProto) builderDiagnostics.instance;
            diagnostics.setupLatency = latencyProto;
            diagnostics.bitField0 |= 0x10;
        }
        if (timerInfo != null) {
            SignalInfo radioState = buildRadioStateProto(timerInfo);
            if (!builderDiagnostics.instance.isMutable()) {
                builderDiagnostics.copyOnWrite();
            }
            CallDiagnosticsProto diagnostics = (CallDiagnosticsProto) builderDiagnostics.instance;
            diagnostics.signalInfo = radioState;
            diagnostics.bitField0 |= 1;
        }
        if (emergencyInfo != null) {
            MessageBuilder emergencyBuilder = EmergencyCallProto.DEFAULT_INSTANCE.createBuilder();
            if (!emergencyBuilder.instance.isMutable()) {
                emergencyBuilder.copyOnWrite();
            }
            EmergencyCallProto emergency = (EmergencyCallProto) emergencyBuilder.instance;
            emergency.bitField0 |= 1;
            emergency.priority = emergencyInfo.callEndReason;
            emergency.bitField0 |= 2;
            emergency.enabled = emergencyInfo.wasCallActive;
            // Each timer status maps 1 to 4 onto themselves after subtracting one, and any other
            // value onto 0; e.g. status 4 gives 4 and status 7 gives 0.
            emergency.width = toProtoSignalQuality(emergencyInfo.tcallTimerStatus) - 1;
            emergency.bitField0 |= 4;
            emergency.height = toProtoSignalQuality(emergencyInfo.timerbTimerStatus) - 1;
            emergency.bitField0 |= 8;
            emergency.depth = toProtoSignalQuality(emergencyInfo.qosTimerStatus) - 1;
            emergency.bitField0 |= 0x10;
            emergency.rate = toProtoSignalQuality(emergencyInfo.ringbackTimerStatus) - 1;
            emergency.bitField0 |= 0x20;
            emergency.limit = toProtoSignalQuality(emergencyInfo.emcTimerStatus) - 1;
            emergency.bitField0 |= 0x40;
            emergency.offset = toProtoSignalQuality(emergencyInfo.emcAnswerTimerStatus) - 1;
            emergency.bitField0 |= 0x80;
            EmergencyCallProto emergencyMessage = (EmergencyCallProto) emergencyBuilder.buildPartial();
            if (!builderDiagnostics.instance.isMutable()) {
                builderDiagnostics.copyOnWrite();
            }
            CallDiagnosticsProto diagnostics = (CallDiagnosticsProto) builderDiagnostics.instance;
            diagnostics.emergencyCall = emergencyMessage;
            diagnostics.bitField0 |= 8;
        }
        if (scanInfo != null) {
            MessageBuilder configInfoMessage = EmergencyScanProto.DEFAULT_INSTANCE.createBuilder();
            if (!configInfoMessage.instance.isMutable()) {
                configInfoMessage.copyOnWrite();
            }
            EmergencyScanProto scan = (EmergencyScanProto) configInfoMessage.instance;
            scan.bitField0 |= 1;
            scan.csScanTimeMs = scanInfo.csScanTimeMs;
            scan.bitField0 |= 2;
            scan.lteScanTimeMs = scanInfo.lteScanTimeMs;
            scan.bitField0 |= 4;
            scan.nrScanTimeMs = scanInfo.nrScanTimeMs;
            int locationStatus = scanInfo.emergencyLocationStatus;
            int locationCode;
            // Location status 1, 2 and 3 are kept, and any other value gives 0.
            if (locationStatus != 1) {
                if (locationStatus != 2) {
                    if (locationStatus != 3) {
                        locationCode = 1;
                    } else {
                        locationCode = 4;
                    }
                } else {
                    locationCode = 3;
                }
            } else {
                locationCode = 2;
            }
            scan.emergencyLocationStatus = locationCode - 1;
            scan.bitField0 |= 8;
            EmergencyScanProto configInfo = (EmergencyScanProto) configInfoMessage.buildPartial();
            if (!builderDiagnostics.instance.isMutable()) {
                builderDiagnostics.copyOnWrite();
            }
            CallDiagnosticsProto diagnostics = (CallDiagnosticsProto) builderDiagnostics.instance;
            diagnostics.emergencyScan = configInfo;
            diagnostics.bitField0 |= 0x20;
        }
        if (rlfInfo != null) {
            MessageBuilder timerConfigMessage = RlfRecoveryProto.DEFAULT_INSTANCE.createBuilder();
            if (!timerConfigMessage.instance.isMutable()) {
                timerConfigMessage.copyOnWrite();
            }
            RlfRecoveryProto rlf = (RlfRecoveryProto) timerConfigMessage.instance;
            rlf.bitField0 |= 1;
            rlf.maxCount = rlfInfo.numOfRlfRecovery;
            // The recovery latencies are summed as int into delayMs; an empty list gives 0.
            int delaySum = DesugarArrays.stream(rlfInfo.rlfRecoverySuccessLatency.toArray()).sum();
            rlf.bitField0 |= 2;
            rlf.delayMs = delaySum;
            RlfRecoveryProto timerConfig = (RlfRecoveryProto) timerConfigMessage.buildPartial();
            if (!builderDiagnostics.instance.isMutable()) {
                builderDiagnostics.copyOnWrite();
            }
            CallDiagnosticsProto diagnostics = (CallDiagnosticsProto) builderDiagnostics.instance;
            diagnostics.rlfRecovery = timerConfig;
            diagnostics.bitField0 |= 2;
        }
        if (statsInfo != null) {
            // One bit per handover type in the range [0, 7).
            int handoverEventMask = 0;
            // Each successful handover sets the bit for its type. Types 0 and 3 give mask 9, a
            // repeated type sets the same bit again, and types outside 0 to 6 are ignored.
            for (int i = 0; i < statsInfo.handoverSuccesses.size(); i++) {
                int handoverType = ((HandoverEvent) statsInfo.handoverSuccesses.get(i)).type;
                if (handoverType >= 0 && handoverType < 7) {
                    handoverEventMask |= 1 << handoverType;
                }
            }
            MessageBuilder errorInfoMessage = HandoverProto.DEFAULT_INSTANCE.createBuilder();
            if (!errorInfoMessage.instance.isMutable()) {
                errorInfoMessage.copyOnWrite();
            }
            HandoverProto handover = (HandoverProto) errorInfoMessage.instance;
            handover.bitField0 |= 1;
            handover.numOfHandover = statsInfo.numOfHandover;
            handover.bitField0 |= 2;
            handover.handoverSuccessMask = handoverEventMask;
            HandoverProto errorInfo = (HandoverProto) errorInfoMessage.buildPartial();
            if (!builderDiagnostics.instance.isMutable()) {
                builderDiagnostics.copyOnWrite();
            }
            CallDiagnosticsProto diagnostics = (CallDiagnosticsProto) builderDiagnostics.instance;
            diagnostics.handover = errorInfo;
            diagnostics.bitField0 |= 4;
        }
        CallDiagnosticsProto diag = (CallDiagnosticsProto) builderDiagnostics.buildPartial();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withDiagnostics = (CallDetailsProto) cellStateBuilder.instance;
        withDiagnostics.diagnostics = diag;
        withDiagnostics.bitField0 |= 0x40;

        int startCallType = callSnapshot.startCallType;
        // startCallType uses the same mapping as setCallType: 1 CS, 2 VOLTE, 3 VOWIFI, 5 VONR and
        // anything else UNKNOWN.
        CallType2 callType =
                startCallType == 0
                        ? CallType2.UNKNOWN_CALLTYPE
                        : --startCallType != 0
                                ? startCallType != 1
                                        ? startCallType != 2
                                                ? startCallType != 4
                                                        ? CallType2.UNKNOWN_CALLTYPE
                                                        : CallType2.VONR
                                                : CallType2.VOWIFI
                                        : CallType2.VOLTE
                                : CallType2.CS;
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto cellState = (CallDetailsProto) cellStateBuilder.instance;
        cellState.callType = callType.number;
        cellState.bitField0 |= 0x20000;
        int endState = callSnapshot.callCategory;
        // callCategory 0 throws NullPointerException through throw null; otherwise endState is the
        // category minus one, e.g. 3 gives 2.
        if (endState == 0) {
            throw null;
        }
        cellState.endState = endState - 1;
        cellState.bitField0 |= 0x4000;
        cellState.bitField0 |= 0x10000;
        cellState.forced = callSnapshot.isConference;
        // Times, status and media are attached only now, so all their fields set above are
        // included.
        cellState.times = (CallTimesProto) timesBuilder.buildPartial();
        cellState.bitField0 |= 0x40000;
        cellState.status = (CallStatusProto) statusBuilder.buildPartial();
        cellState.bitField0 |= 0x80000;
        cellState.media = (MediaStatsProto) extraBuilder.buildPartial();
        cellState.bitField0 |= 0x100000;
        long timestamp = callSnapshot.getCallDurationSeconds();
        if (!cellStateBuilder.instance.isMutable()) {
            cellStateBuilder.copyOnWrite();
        }
        CallDetailsProto withTimestamp = (CallDetailsProto) cellStateBuilder.instance;
        withTimestamp.bitField0 |= 0x8000;
        withTimestamp.timestamp = timestamp;

        if (!callDetails.instance.isMutable()) {
            callDetails.copyOnWrite();
        }
        SessionMessage event = (SessionMessage) callDetails.instance;
        // Replaces any earlier snapshot on the record, which is why a second call in logCallIssue
        // does no harm.
        event.callSessionSnapshot_ = (CallDetailsProto) cellStateBuilder.buildPartial();
        event.bitField0 |= 0x10000;
    }

    private static int toProtoSignalQuality(int qualityValue) {
        // Values 1 to 4 map to 2 to 5 and anything else to 1; callers subtract one.
        if (qualityValue != 1) {
            if (qualityValue != 2) {
                if (qualityValue != 3) {
                    if (qualityValue != 4) {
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

    private static int toProtoConnectionType(SimDeactivationReason connectionType) {
        // Ordinal 1 gives 2, ordinal 3 gives 4 and any other ordinal gives 1; callers subtract
        // one, giving 1, 3 or 0.
        int ordinal = connectionType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 3) {
                return 1;
            }
            return 4;
        }
        return 2;
    }

    /**
     * The remaining callbacks have empty bodies, so these events change no state and send nothing.
     */
    @Override
    public final void onDelayChanged(Duration delay) {
    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    }

    @Override
    public final void onIdleStateChanged(boolean isIdle) {
    }

    @Override
    public final void onScreenStateChanged(boolean isScreenOn) {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata eventMetadata, double avgCqi, int totalCqiAverages, int averageLatency) {
    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata eventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {
    }

    @Override
    public final void onWifiStateChanged(int wifiState) {
    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata eventMetadata, Intent intent) {
    }

    @Override
    public final void onNetworkReset() {
    }
}
