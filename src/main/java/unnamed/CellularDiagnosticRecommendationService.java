/*
 * Keeps a yes/no cellular diagnostic recommendation for each subscription and publishes all of
 * them as a list of FlagStatus messages through a state flow. After start() registers the service
 * with the event dispatcher and seeds the default data subscription, four kinds of events drive
 * it: capability changes, data-enabled changes, the state codes passed to onDataActivityChanged,
 * and deactivation. These events lead to checkRecommendation, which holds a per-subscription lock
 * and either launches a recovery coroutine or withdraws the recommendation and cancels that
 * coroutine. updateRecommendation writes the shared map, republishes the list and logs a metrics
 * event. removeRecommendation drops every piece of state kept for a subscription.
 */
package unnamed;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Registered as a ConnectivityMonitorListener by start(). Only four callbacks do work:
 * onDataActivityChanged, onSubscriptionDeactivated, onNetworkCapabilitiesChanged and
 * onDataEnabledChanged; the rest are empty.
 */
public final class CellularDiagnosticRecommendationService implements ConnectivityMonitorListener {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService");
    /**
     * Both names refer to the same logger instance.
     */
    public static final Logger6 LOGGER = logger;
    /**
     * Backing state for recommendationFlow; starts as CountedList.EMPTY and afterwards holds the
     * last list built by publishRecommendations.
     */
    public final MutableStateFlow recommendationState;
    /**
     * One lock object per subscription ID, created on first use and not removed by
     * removeRecommendation. Work on the same subscription runs one call at a time, while different
     * subscriptions proceed in parallel.
     */
    private final ConcurrentHashMap subIdLocks;
    /**
     * Recovery coroutine per subscription. An entry may hold a finished or cancelled job, which
     * checkRecommendation treats the same as no job.
     */
    public final ConcurrentHashMap jobsBySubId;
    /**
     * Read-only view of recommendationState for consumers; it has no setter, so only this class
     * publishes.
     */
    public final StateFlow recommendationFlow;
    private final CoroutineScope scope;
    private final TelephonyManager telephonyManager;
    public final CellularDiagnosticRecommendationMetricsHandler metricsHandlerProvider;
    private final ConnectivityManager connectivityManager;
    /**
     * Flipped once by start(), so listener registration and seeding happen at most once per
     * instance.
     */
    public final AtomicBoolean started;
    /**
     * Latest NetworkCapabilities per subscription. A missing entry reads as null, which
     * isCellularRecommendedCriteriaMet counts as criteria met.
     */
    public final ConcurrentHashMap capabilitiesBySubId;
    /**
     * Current recommendation per subscription ID, and the only source publishRecommendations reads
     * when it rebuilds the published list.
     */
    public final ConcurrentHashMap recommendedBySubId;

    public CellularDiagnosticRecommendationService(CoroutineScope scope, TelephonyManager telephonyManager,
                                                   ConnectivityManager connectivityManager,
                                                   CellularDiagnosticRecommendationMetricsHandler metricsHandlerProvider) {
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // assigned.
        scope.getClass();
        telephonyManager.getClass();
        connectivityManager.getClass();
        metricsHandlerProvider.getClass();
        this.scope = scope;
        this.telephonyManager = telephonyManager;
        this.connectivityManager = connectivityManager;
        this.metricsHandlerProvider = metricsHandlerProvider;
        this.started = new AtomicBoolean(false);
        this.capabilitiesBySubId = new ConcurrentHashMap();
        this.recommendedBySubId = new ConcurrentHashMap();
        MutableStateFlow mb = StateFlows.newState(CountedList.EMPTY);
        this.recommendationState = mb;
        this.subIdLocks = new ConcurrentHashMap();
        this.jobsBySubId = new ConcurrentHashMap();
        this.recommendationFlow = FlowKt.asStateFlow(mb);
    }

    /**
     * Records a recommendation with overwrite=false, so metrics are logged only when the value or
     * its published entry actually changes.
     */
    public static void setRecommendation(CellularDiagnosticRecommendationService svc, int subId, boolean recommend) {
        svc.updateRecommendation(subId, recommend, false);
    }

    /**
     * Re-evaluates one subscription from its stored capabilities. It either launches a recovery
     * job or sets the recommendation to false; both happen under the subscription's lock, so they
     * can't race with removeRecommendation for the same ID.
     */
    private final void checkRecommendation(int subId) {
        Integer key = subId;
        // computeIfAbsent keeps at most one value per key, so every caller for this ID gets the
        // same lock object.
        Object lock = ConcurrentMap$_EL.computeIfAbsent(this.subIdLocks, key, new TaggedFunction(new DispatchingFunction(1), 20));
        lock.getClass();
        synchronized (lock) {
            NetworkCapabilities caps = (NetworkCapabilities) this.capabilitiesBySubId.get(key);
            // In this branch the method writes no recommendation itself; it only makes sure a
            // recovery coroutine is running unless the subscription is already recommended as
            // true.
            if (this.isCellularRecommendedCriteriaMet(subId, caps)) {
                Object recommended = this.recommendedBySubId.get(key);
                if (!ArrayEquality.areEqual(recommended, true)) {
                    ConcurrentHashMap jobs = this.jobsBySubId;
                    Job existing = (Job) jobs.get(key);
                    // A job is launched only when there is none, or when the previous one has
                    // completed or been cancelled (isActive is false). Repeated capability events
                    // therefore don't stack coroutines.
                    if (existing == null || !existing.isActive()) {
                        Job job = CoroutineLauncher.launch(this.scope, null, 0,
                                new VoiceRecoveryCoroutine(subId, this, null, 1), 3);
                        jobs.put(key, job);
                    }
                }
            } else {
                // Criteria not met: any running job is cancelled and the recommendation set to
                // false. Passing canceled as overwrite makes the metrics handler record the state
                // and log an event even if false was already published.
                Job job = (Job) this.jobsBySubId.get(key);
                boolean canceled;
                if (job != null && job.isActive()) {
                    CoroutineRunner.cancel(job);
                    canceled = true;
                } else {
                    canceled = false;
                }
                this.updateRecommendation(subId, false, canceled);
            }
        }
    }

    /**
     * Seeds the default data subscription from the active network's capabilities. When the
     * capabilities are null, the subscription is recommended at once. A cellular network goes
     * through the normal check. Any other transport leaves all state unchanged.
     */
    private final void initRecommendationsForDefaultSubscriptions() {
        ConnectivityManager cm = this.connectivityManager;
        int defaultSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        LogRecord record = logger.atInfo();
        LogRecord log = record.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "initRecommendationsForDefaultSubscriptions", 264, "CellularDiagnosticRecommendationService.kt");
        log.log("default subId: %d, networkCapabilities: %s", defaultSubId, caps);
        if (caps == null) {
            // Bypasses checkRecommendation, so there is no roaming check, no lock and no
            // coroutine; the recommendation becomes true directly.
            setRecommendation(this, defaultSubId, true);
        } else if (caps.hasTransport(0)) {
            // Transport 0 is cellular.
            this.capabilitiesBySubId.put(defaultSubId, caps);
            this.checkRecommendation(defaultSubId);
        }
    }

    /**
     * Drops the job, the stored capabilities and the recommendation for a subscription, but keeps
     * its lock. The list is republished only when a recommendation existed, so removing an unknown
     * ID emits nothing.
     */
    private final void removeRecommendation(int subId) {
        Integer key = subId;
        Object lock = ConcurrentMap$_EL.computeIfAbsent(this.subIdLocks, key, new TaggedFunction(new TypedSwitchFunction(20), 19));
        lock.getClass();
        synchronized (lock) {
            // The job is taken out of the map before it is cancelled, so a later
            // checkRecommendation always sees no job and may launch a fresh one.
            Job job = (Job) this.jobsBySubId.remove(key);
            if (job != null) {
                CoroutineRunner.cancel(job);
            }
            this.capabilitiesBySubId.remove(key);
            Object removed = this.recommendedBySubId.remove(key);
            if (removed != null) {
                this.publishRecommendations();
            }
        }
    }

    /**
     * Stores and publishes a recommendation, then logs a metrics event. With overwrite=true, the
     * metrics handler's subscription state is updated first, and an event is logged even when
     * nothing changed.
     */
    private final void updateRecommendation(int subId, boolean recommend, boolean overwrite) {
        if (overwrite) {
            this.metricsHandlerProvider.updateSubscriptionState(subId, recommend, false, true);
        }
        // Nothing changes when the value is the same and already published for this subscription.
        boolean changed = true;
        Object prev = this.recommendedBySubId.get(subId);
        boolean same = ArrayEquality.areEqual(prev, recommend);
        // Example: stored true, new true, and the published list already has an entry whose level
        // equals subId, so changed becomes false and nothing is stored or published. If the list
        // lacks that entry, for instance because it is empty, changed stays true and the list is
        // rebuilt.
        if (same) {
            Iterable<FlagStatus> state = (Iterable<FlagStatus>) this.recommendationState.getValue();
            // The Collection check only skips the loop for an empty list; any other iterable is
            // walked until a matching level is found.
            if (!(state instanceof Collection) || !((Collection<?>) state).isEmpty()) {
                for (FlagStatus fs : state) {
                    if (fs.level == subId) {
                        changed = false;
                        break;
                    }
                }
            }
        }
        if (changed) {
            LogRecord record = logger.atInfo();
            LogRecord log = record.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "updateRecommendation", 209, "CellularDiagnosticRecommendationService.kt");
            log.log("subId: %d, updating cellular diagnostic recommendation to %b", subId, recommend);
            this.recommendedBySubId.put(subId, recommend);
            this.publishRecommendations();
        }

        // Metrics are logged only for a real change or for an overwrite; otherwise the method ends
        // after the comparison.
        boolean doLog = changed || overwrite;
        if (doLog) {
            CellularDiagnosticRecommendationMetricsHandler provider = this.metricsHandlerProvider;
            Integer sub = subId;
            // Metrics are kept per subscription in the provider's map; a subscription without a
            // handler only produces a warning and no event.
            CellularDiagnosticRecommendationMetricsSubIdHandler handler = (CellularDiagnosticRecommendationMetricsSubIdHandler) provider.subIdMetricsHandlers.get(sub);
            if (handler != null) {
                Builder builder = handler.metricsBuilder;
                // Each field below is written after ensureMutable makes the builder's message
                // writable, and sets its presence bit in count (1, 2, 4). Example: lastSampleTime
                // 10,000 and elapsedRealtime 25,000 give startTimeMillis 15,000.
                long elapsed = SystemClock.elapsedRealtime() - handler.lastSampleTime;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                TimingRecord tr = (TimingRecord) builder.message;
                tr.count |= 1;
                tr.startTimeMillis = elapsed;
                // A firstSeenTime of -1 is passed on as -1 instead of being subtracted from the
                // current time.
                if (handler.firstSeenTime != -1L) {
                    Builder b2 = handler.metricsBuilder;
                    long elapsedFirst = SystemClock.elapsedRealtime() - handler.firstSeenTime;
                    if (!b2.message.isMutable()) {
                        b2.ensureMutable();
                    }
                    TimingRecord tr2 = (TimingRecord) b2.message;
                    tr2.count |= 2;
                    tr2.endTimeMillis = elapsedFirst;
                } else {
                    Builder b2 = handler.metricsBuilder;
                    if (!b2.message.isMutable()) {
                        b2.ensureMutable();
                    }
                    TimingRecord tr2 = (TimingRecord) b2.message;
                    tr2.count |= 2;
                    tr2.endTimeMillis = -1L;
                }
                // Same rule for lastSeenTime: -1 stays -1, and any other value becomes the time
                // elapsed since it.
                long elapsedLast = (handler.lastSeenTime == -1L)
                        ? -1L
                        : SystemClock.elapsedRealtime() - handler.lastSeenTime;
                Builder b3 = handler.metricsBuilder;
                if (!b3.message.isMutable()) {
                    b3.ensureMutable();
                }
                TimingRecord tr3 = (TimingRecord) b3.message;
                tr3.count |= 4;
                tr3.minLatencyMillis = elapsedLast;

                // The flags are read from the handler's atomics when the event is logged, so the
                // event carries their current values.
                boolean dataEn = handler.dataEnabled.get();
                boolean active = handler.active.get();
                boolean roaming = handler.roaming.get();
                boolean metered = handler.metered.get();
                ProtoMessage built = handler.metricsBuilder.build();
                built.getClass();
                TelephonyManager tm = handler.telephonyManager;
                TimingRecord record2 = (TimingRecord) built;
                // The carrier ID comes from the handler's own TelephonyManager, not from the
                // service's.
                int carrierId = tm.getSimCarrierId();
                DiagnosticMobileDataRecommendation event = new DiagnosticMobileDataRecommendation(
                        dataEn, active, roaming, metered, record2, carrierId);

                LogRecord flogRecord = CellularDiagnosticRecommendationMetricsSubIdHandler.LOGGER.atFine();
                LogRecord flog = flogRecord.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationMetricsSubIdHandler",
                        "logCurrentRecommendation", 81, "CellularDiagnosticRecommendationMetricsSubIdHandler.kt");
                flog.log("Logging current recommendation event: %s", event);

                MetricEvent.logStatsEvent(event);
                // After logging, one timestamp is reset to now: firstSeenTime when data is
                // enabled, lastSeenTime otherwise. The next event measures from that point.
                // dataEnabled is read again here and may differ from dataEn.
                if (handler.dataEnabled.get()) {
                    handler.firstSeenTime = SystemClock.elapsedRealtime();
                } else {
                    handler.lastSeenTime = SystemClock.elapsedRealtime();
                }
            } else {
                LogRecord errRecord = CellularDiagnosticRecommendationMetricsHandler.LOGGER.atWarning();
                LogRecord herr = errRecord.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationMetricsHandlerImpl",
                        "logCurrentRecommendation", 76, "CellularDiagnosticRecommendationMetricsHandlerImpl.kt");
                herr.log("No recommendation metrics handler found for subscription ID: %d", subId);
            }
        }
    }

    /**
     * Rebuilds the whole list from recommendedBySubId on every call, in the map's iteration order
     * (not sorted by ID). It is synchronized on the service, so concurrent publishes run one after
     * another and the last one's snapshot is what the flow holds.
     */
    private final synchronized void publishRecommendations() {
        Iterable entries = this.recommendedBySubId.entrySet();
        entries.getClass();
        Collection out = new ArrayList(CoroutineLauncher.collectionSizeOrDefault(entries));
        for (Map.Entry e : (Iterable<Map.Entry>) entries) {
            Builder builder = FlagStatus.defaultInstance.createBuilder();
            builder.getClass();
            Object value = e.getValue();
            value.getClass();
            boolean enabled = ((Boolean) value).booleanValue();
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            FlagStatus fs = (FlagStatus) builder.message;
            // Bit 1 marks enabled as set and bit 2 marks level as set; level carries the
            // subscription ID.
            fs.score |= 1;
            fs.enabled = enabled;
            Object key = e.getKey();
            key.getClass();
            int subId = ((Number) key).intValue();
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            FlagStatus fs2 = (FlagStatus) builder.message;
            fs2.score |= 2;
            fs2.level = subId;
            ProtoMessage built = builder.build();
            built.getClass();
            out.add((FlagStatus) built);
        }
        // StateFlow compares new values with equals, so collectors see an update only when the
        // rebuilt list differs from the current one.
        this.recommendationState.setValue(kotlin.collections.CollectionsKt.toList(out));
    }

    @Override
    public void onSubscriptionAdded(ConnectivityMonitorEventMetadata m) {
    }

    @Override
    public void onSubscriptionChanged(ConnectivityMonitorEventMetadata m) {
    }

    @Override
    public void onDelayChanged(Duration d) {
    }

    @Override
    public void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata m, PreciseDataConnectionState s) {
    }

    @Override
    public void onDisplayNameChanged(ConnectivityMonitorEventMetadata m, String name) {
    }

    @Override
    public void onSignalStrengthChanged(ConnectivityMonitorEventMetadata m, ParcelableRecordOne p) {
    }

    @Override
    public void onPreciseCallStateChanged(PreciseCallState s) {
    }

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata m, ServiceState s) {
    }

    @Override
    public void onNetworkChanged(ConnectivityMonitorEventMetadata m, SimRejectCauseData d) {
    }

    @Override
    public void onDataActivityChanged(ConnectivityMonitorEventMetadata m, int state) {
        Optional opt = (Optional)m.subscriptionId;
        opt.getClass();
        // Events whose subscription ID resolves to null are ignored.
        Integer subId = (Integer) CoroutineAwaiter.getOrNull(opt);
        if (subId != null) {
            int sub = subId;
            // SIM states: 5 ready; 0 unknown, 1 absent, 6 not ready.
            switch (state) {
                // State 5 reseeds from the default data subscription, not from sub, so here the
                // event's own ID is used only in the log message.
                case 5:
                    LogRecord r1 = logger.atInfo();
                    LogRecord log = r1.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "onSimStateChanged", 108, "CellularDiagnosticRecommendationService.kt");
                    log.log("subId: %d, SIM state changed to %d. Adding recommendation.", sub, state);
                    this.initRecommendationsForDefaultSubscriptions();
                    break;
                // These three states remove the event's subscription; every other state falls to
                // default and is ignored.
                case 0:
                case 1:
                case 6:
                    LogRecord r2 = logger.atInfo();
                    LogRecord log2 = r2.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "onSimStateChanged", 102, "CellularDiagnosticRecommendationService.kt");
                    log2.log("subId: %d, SIM state changed to %d. Removing recommendation.", sub, state);
                    this.removeRecommendation(sub);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata m) {
        Optional opt = (Optional)m.subscriptionId;
        opt.getClass();
        Integer subId = (Integer)CoroutineAwaiter.getOrNull(opt);
        if (subId != null) {
            int sub = subId;
            LogRecord r = logger.atInfo();
            LogRecord log = r.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "onSubscriptionRemoved", 116, "CellularDiagnosticRecommendationService.kt");
            log.log("subId: %d, subscription removed. Removing recommendation.", sub);
            // Deactivation clears the job, the capabilities and the recommendation for that
            // subscription.
            this.removeRecommendation(sub);
        }
    }

    @Override
    public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata m, TelecomCallRecord c) {
    }

    @Override
    public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata m, TelecomEventProto p) {
    }

    @Override
    public void onCallAttributeChanged(ConnectivityMonitorEventMetadata m, QnsWfcIssueInfo info, boolean flag) {
    }

    @Override
    public void onCallStateUpdated(ConnectivityMonitorEventMetadata m, QnsWfcIssueInfo info) {
    }

    @Override
    public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata m, WfcRegistrationCheck c) {
    }

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata m) {
    }

    @Override
    public void onIdleStateChanged(boolean b) {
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
    public void onRadioPowerChanged(ConnectivityMonitorEventMetadata m, int r) {
    }

    /**
     * Unless fallback is enabled, a roaming subscription is never recommended. With null
     * capabilities the answer is true. Otherwise it is true when the network lacks internet or is
     * not validated. Example: internet present but not validated gives true; both present gives
     * false.
     */
    public final boolean isCellularRecommendedCriteriaMet(int subId, NetworkCapabilities caps) {
        if (!RecoveryFlagsProvider.isFallbackEnabled()) {
            TelephonyManager tm = this.telephonyManager;
            TelephonyManager forSub = tm.createForSubscriptionId(subId);
            if (ProtoEnums.isRoaming(forSub)) {
                LogRecord r = logger.atInfo();
                LogRecord log = r.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "isCellularRecommendedCriteriaMet", 238, "CellularDiagnosticRecommendationService.kt");
                log.log("subId: %d, recommendation is not supported for roaming", subId);
                return false;
            }
        }
        if (caps == null) {
            return true;
        }
        // 12: internet capability, 16: validated.
        boolean hasNet = caps.hasCapability(12);
        boolean hasVal = caps.hasCapability(16);
        LogRecord r = logger.atInfo();
        LogRecord log = r.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "isCellularRecommendedCriteriaMet", 253, "CellularDiagnosticRecommendationService.kt");
        // The log prints the inverse of the validated capability under the name failedValidation.
        log.log("subId: %d, hasInternet: %b, failedValidation: %b", subId, hasNet, !hasVal);
        // Same as "not (hasNet and hasVal)".
        return !hasNet || !hasVal;
    }

    /**
     * Returns false when the feature flag is off and true otherwise. getAndSet lets only the first
     * successful caller register the listener and seed state; later calls return true without
     * doing either.
     */
    public final boolean start() {
        if (!RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableCellularDiagnosticRecommendations()) {
            return false;
        }
        if (this.started.getAndSet(true)) {
            return true;
        }
        LogRecord r = logger.atInfo();
        LogRecord log = r.withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "start", 62, "CellularDiagnosticRecommendationService.kt");
        log.log("Starting cellular diagnostic recommendation service");
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(this);
        this.initRecommendationsForDefaultSubscriptions();
        return true;
    }

    @Override
    public void onScreenStateChanged(boolean b) {
    }

    @Override
    public void onServiceReset() {
    }

    @Override
    public void onRadioLinkChanged(ConnectivityMonitorEventMetadata m, CallDataRecord call, CallDataReporter r) {
    }

    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent c) {
    }

    @Override
    public void onSignalQualityChanged(ConnectivityMonitorEventMetadata m, double d1, int i1, int i2) {
    }

    @Override
    public void onCellLocationChanged(ConnectivityMonitorEventMetadata m, CallStats s1, CallStats s2, BandKey b) {
    }

    @Override
    public void onDataSubscriptionChanged(int id) {
    }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata m) {
    }

    @Override
    public void onWifiStateChanged(int state) {
    }

    @Override
    public void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata m, NetworkCapabilities caps) {
        // Null capabilities throw here. The new capabilities replace the stored ones before the
        // check, so checkRecommendation reads them under the lock.
        caps.getClass();
        Optional opt = (Optional)m.subscriptionId;
        opt.getClass();
        Integer subId = (Integer)CoroutineAwaiter.getOrNull(opt);
        if (subId != null) {
            int sub = subId;
            this.capabilitiesBySubId.put(subId, caps);
            this.checkRecommendation(sub);
        }
    }

    @Override
    public void onDataEnabledChanged(ConnectivityMonitorEventMetadata m) {
        Optional opt = (Optional)m.subscriptionId;
        opt.getClass();
        Integer subId = (Integer)CoroutineAwaiter.getOrNull(opt);
        if (subId != null) {
            int sub = subId;
            // Dropping the stored capabilities makes the next check see null, which counts as
            // criteria met unless the roaming rule rejects it. A data-enabled change can therefore
            // start a recovery job.
            this.capabilitiesBySubId.remove(subId);
            this.checkRecommendation(sub);
        }
    }

    @Override
    public void onEvent(ConnectivityMonitorEventMetadata m, ConnectivityEventType t, Object o) {
    }

    @Override
    public void onSettingChanged(ConnectivityMonitorEventMetadata m, DeviceSettingEventType t, Object o) {
    }

    @Override
    public void onDataConnectionStarted(ConnectivityMonitorEventMetadata m, NetworkStateTracker tracker) {
    }

    @Override
    public void onDataConnectionEnded(ConnectivityMonitorEventMetadata m, NetworkStateTracker tracker) {
    }

    @Override
    public void onBroadcastReceived(ConnectivityMonitorEventMetadata m, Intent intent) {
    }

    @Override
    public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata m) {
    }

    @Override
    public void onNetworkReset() {
    }

    @Override
    public void onStateReset() {
    }

    @Override
    public void onPhoneStateChanged(ConnectivityMonitorEventMetadata m, int state) {
    }

    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata m, int reason) {
    }

    @Override
    public void onImsRegistering(ConnectivityMonitorEventMetadata m, ImsRegistrationAttributes attrs) {
    }

    @Override
    public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata m, RegistrationCheck check) {
    }

    @Override
    public void onImsConnectionChanged(ConnectivityMonitorEventMetadata m, ImsRegistrationInfo info, boolean flag) {
    }

    @Override
    public void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata m, RegistrationCheck check) {
    }

    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata m, ImsReasonInfo reason) {
    }
}
