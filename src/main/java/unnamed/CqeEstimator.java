/*
 * Holds two untyped fields, context and state, whose runtime types depend on which constructor
 * built the instance. Each method casts them to one role's types: DSRM durations and actions
 * written to Settings.Global, Wi-Fi calling settings mirrored in a WfcSubscriptionStore, a
 * SparseIntArray cache, pending-result notification over two weak maps, a bounded recent-event
 * deque, or per-transport bandwidth histories. A method called on an instance built for another
 * role fails with a ClassCastException. The only cross-method order is that writers such as
 * setTraditionalDurations first read the setting through checkDurations and write only when it
 * differs.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class CqeEstimator {

    /**
     * Set by every constructor except the no-argument one, which throws first; after construction
     * neither field is reassigned.
     */
    public final Object context;
    public final Object state;

    /**
     * Builds the APN role: state becomes an ApnSettingsHelper only when WRITE_APN_SETTINGS is
     * granted and the flag is on, otherwise null.
     */
    public CqeEstimator(Context context) {
        this.context = context;
        ApnSettingsHelper apnHelper;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when granted, so any other
        // result disables the helper.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_APN_SETTINGS") != 0) {
            Log.d("CqeApnSettingsHelper", "Permission not granted");
            Log.i("CqeApnSettingsHelper", "CqeApnSettingsHelper disabled.");
            apnHelper = null;
        } else {
            boolean enabled = CqeFlags.instance.getFlags().isCqeApnHelperEnabled();
            Log.d("CqeApnSettingsHelper", ProtoEnums.prefixBoolean(enabled, "enabled: "));
            if (enabled) {
                apnHelper = new ApnSettingsHelper(context);
                Uri carriersUri = Uri.parse("content://telephony/carriers");
                // The observer runs on the main looper and is registered with notifyForDescendants
                // true, so changes to any row under the carriers URI reach the helper.
                CqeApnSettingsObserver observer = new CqeApnSettingsObserver(new Handler(Looper.getMainLooper()), apnHelper);
                ((ContentResolver) apnHelper.resource).registerContentObserver(carriersUri, true, observer);
                // One immediate refresh, so the helper holds current APN data before the first
                // change notification arrives.
                apnHelper.updateApnsName2();
                Log.d("CqeApnSettingsHelper", "Initialized");
            } else {
                Log.i("CqeApnSettingsHelper", "CqeApnSettingsHelper disabled.");
                apnHelper = null;
            }
        }
        this.state = apnHelper;

        Log.d("CqeEstimator", "CqeEstimator created");
    }

    /**
     * CqeService calls this and then startMonitoring once it has created the estimator: the two
     * steps of this role that nothing else starts, in the class's order, under the names the
     * service gives them. A started service puts the default DSRM durations in place first (JUDGEMENT:
     * the names are the service's; the steps are the role's resets).
     */
    public final void initialize() {
        resetDsrmDurations();
    }

    /** Then the default DSRM enabled actions (resetDsrmActions). */
    public final void startMonitoring() {
        resetDsrmActions();
    }

    /**
     * The data stall action models of the ML mode (actions 0, 1 and 3), their 13 input buffers
     * (float[1][1] each) and output map, the DSRM durations the found action trims and the value
     * trimmed entries get, and the action of the latest stall report. Nothing in the tree loads a
     * model or sets these, so the ML mode is never available and the traditional durations apply.
     */
    public ModelInterpreter actionModel0;
    public ModelInterpreter actionModel1;
    public ModelInterpreter actionModel3;
    public Object[] inputBuffers;
    public java.util.Map outputs;
    public String[] durations;
    public String defaultThreshold;
    public int cachedMode = -1;

    /** Whether all three action models are loaded. */
    public final boolean isMlModeAvailable() {
        // ML mode needs all three models; a single null one means it is unavailable.
        return actionModel0 != null && actionModel1 != null && actionModel3 != null;
    }

    /**
     * The traditional mode (as the data stall report task does it): the long durations on a bad
     * network, else the defaults; the network is good only with regState > 0, signal > 1 and
     * link > 1. Nothing is written when the setting already holds them.
     */
    public final void setTraditionalDurations(int regState, int signalStrength, int linkState) {
        // Example: regState 1, signal 2, link 1 gives isBadNetwork true because link is not above
        // 1, so the long durations are chosen.
        boolean isBadNetwork = !(regState > 0 && signalStrength > 1 && linkState > 1);
        Log.d("CqeEstimator",
            "setDurationsForTraditionalMode: phoneRegState=" + regState + ", signalStength=" + signalStrength
                + ", linkState=" + linkState + ", isBadNetwork=" + isBadNetwork);
        if (isBadNetwork) {
            // The write is skipped when the stored string already matches, which avoids rewriting
            // the global setting on every report.
            if (!checkDurations("44000,56000,18000,37000,0")) {
                Log.d("CqeEstimator", "setLongDurations");
                setDsrmDurations("44000,56000,18000,37000,0");
            }
            return;
        }
        // This literal must stay equal to the one in resetDsrmDurations; if they differ, the check
        // never matches and the default is rewritten on every good-network call.
        if (!checkDurations("27000,39000,180000,20000,0")) {
            Log.d("CqeEstimator", "setDefaultDurations");
            resetDsrmDurations();
        }
    }

    public final void resetDsrmDurations() {
        String defaultDurations = "27000,39000,180000,20000,0";
        // Written unconditionally, unlike setTraditionalDurations, which checks first.
        setDsrmDurations(defaultDurations);
    }


    public final void setDsrmDurations(String durations) {
        Log.i("CqeEstimator", "Setting DSRM durations to ".concat(durations));
        // The whole comma-separated string is stored verbatim under one key; the five values are
        // not parsed or validated here.
        Settings.Global.putString(((Context) context).getContentResolver(), "dsrm_duration_millis", durations);

    }


    public final boolean checkDurations(String durations) {
        String currentDurations = Settings.Global.getString(((Context) context).getContentResolver(), "dsrm_duration_millis");
        Log.d("CqeEstimator", ProtoEnums.concatPair(currentDurations, durations, "checkDurations: durations=", ", currentDurations="));
        // TextUtils.equals accepts null, so an unset setting (null) never matches a non-null
        // string and the caller then writes.
        return TextUtils.equals(durations, currentDurations);
    }

    // Restores the default DSRM enabled actions.

    public final void resetDsrmActions() {
        String defaultActions = "true,true,false,true,true";
        // Stored verbatim as one comma-separated string of five booleans.
        setDsrmEnabledActions(defaultActions);
    }

    public final void setDsrmEnabledActions(String actions) {
        Log.i("CqeEstimator", "Setting DSRM enabled actions to ".concat(actions));
        Settings.Global.putString(((Context) context).getContentResolver(), "dsrm_enabled_actions", actions);
    }

    public final void setWfcPrioritizedSubscription(int subId) {
        if (WfcAssistanceFlags.isSettingsWritingEnabled()) {
            // Compares against the cached value in the store, not the setting, so an external
            // change to the setting is not noticed here.
            if (((WfcSubscriptionStore) state).getPrioritizedSubscription() != subId) {
                String settingKey = "cm_wfc_prioritized_subscription";
                boolean success = Settings.Global.putInt(((Context) context).getContentResolver(), settingKey, subId);
                // The store is updated only after putInt reports success, so a failed write leaves
                // the old value and the next call tries again.
                if (success) {
                    ((WfcSubscriptionStore) state).prioritizedSubscriptionId = subId;
                    Log.d("WfcAssistanceSettingsWriter", ProtoEnums.prefixInt(subId, "Updated setting cm_wfc_prioritized_subscription = "));
                } else {
                    Log.e("WfcAssistanceSettingsWriter", ProtoEnums.prefixInt(subId, "Failed to update WFC prioritized subscription to "));
                }
            }
        }
    }

    public final void setWfcRecommendedStatus(int subId, WfcRecommendationType status) {
        if (WfcAssistanceFlags.isSettingsWritingEnabled()) {
            ConcurrentHashMap statuses = (ConcurrentHashMap) ((WfcSubscriptionStore) state).recommendedStatuses;
            // Skips only when the subscription already has an entry with the same status; a
            // subscription with no entry is always written.
            if (statuses.containsKey(subId) && ((WfcSubscriptionStore) state).getRecommendedStatus(subId) == status) {
                return;
            }
            // One setting per subscription, keyed by the prefix combined with subId.
            String settingKey = ProtoEnums.prefixInt(subId, "cm_wfc_recommended_status_");
            ContentResolver cr = ((Context) context).getContentResolver();
            // The setting stores the enum's numeric code; only the logs use its name.
            int status2 = status.code;
            boolean success = Settings.Global.putInt(cr, settingKey, status2);
            if (success) {
                // The map is updated after a successful write only, matching the
                // prioritized-subscription logic.
                statuses.put(subId, status);
                Log.d("WfcAssistanceSettingsWriter", "Updated setting " + settingKey + " = " + status.name());
            } else {
                Log.e("WfcAssistanceSettingsWriter", "Failed to update WFC recommended event status to ".concat(String.valueOf(status.name())));
            }
        }
    }

    public final void setWfcRecoveryEventStatus(int subId, WfcRecoveryStatus status) {
        if (WfcAssistanceFlags.isSettingsWritingEnabled()) {
            WfcSubscriptionStore wfcStore = (WfcSubscriptionStore) state;
            ConcurrentHashMap recoveryStatuses = (ConcurrentHashMap) wfcStore.recoveryStatuses;
            // Same skip rule as the recommended status: an existing, equal entry means no write.
            if (recoveryStatuses.containsKey(subId) && wfcStore.getRecoveryStatus(subId) == status) {
                return;
            }
            String settingKey = ProtoEnums.prefixInt(subId, "cm_wfc_recovery_event_status_");
            ContentResolver cr = ((Context) context).getContentResolver();
            int status2 = status.code;
            boolean success = Settings.Global.putInt(cr, settingKey, status2);
            if (success) {
                recoveryStatuses.put(subId, status);
                Log.d("WfcAssistanceSettingsWriter", "Updated setting " + settingKey + " = " + status.name());
            } else {
                Log.e("WfcAssistanceSettingsWriter", "Failed to update WFC recovery event status to ".concat(String.valueOf(status.name())));
            }
        } else {
            // Unlike the other two WFC writers, this one logs when writing is disabled.
            Log.d("WfcAssistanceSettingsWriter", "Settings writing not enabled");
        }
    }

    // Clears the cached values.

    public final void clearCache() {
        // Locks the array itself, so clear and getCachedValue never interleave on the
        // non-thread-safe SparseIntArray.
        synchronized (state) {
            ((SparseIntArray) state).clear();
        }
    }

    // Returns the cached value for the key, or -1 if there is none.

    public final int getCachedValue(int subId) {
        synchronized (state) {
            // -1 marks a missing key, so a stored -1 cannot be told apart from an absent one.
            return ((SparseIntArray) state).get(subId, -1);
        }
    }

    // Passes the status to every registered result; entries flagged false are skipped unless force is set.

    public final void notifyPendingResults(boolean force, Status status) {
        Map map_to_notify;
        Map map_to_add;

        // Both maps are synchronized maps; iteration over such a map must hold its lock, so each
        // is copied under its own lock and the callbacks below run on the copies without any lock
        // held.
        synchronized (state) {
            map_to_notify = new HashMap((Map) state);
        }
        synchronized (context) {
            map_to_add = new HashMap((Map) context);
        }

        for (Map.Entry entry1 : (Set<Map.Entry>) map_to_notify.entrySet()) {
            // A Boolean value of true marks an entry for notification; false entries are reached
            // only when force is set.
            if (force || ((Boolean) entry1.getValue())) {
                ((BasePendingResult) entry1.getKey()).i(status);
            }
        }

        for (Map.Entry entry1 : (Set<Map.Entry>) map_to_add.entrySet()) {
            // trySetException leaves an already completed task unchanged, so notifying the same
            // source twice does no harm.
            if (force || ((Boolean) entry1.getValue())) {
                ((com.google.android.gms.tasks.TaskCompletionSource) entry1.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    public final Context getContext() {
        BatchSelector batchSelector = BatchSelector.instance;
        // context must be a ServiceSupplier here; the source it holds is returned as the Context.
        ServiceSupplier serviceSupplier = (ServiceSupplier) context;

        Object source = serviceSupplier.source;
        // getClass() acts as a null check: a null source throws a NullPointerException here
        // instead of being returned.
        source.getClass();

        return (Context) source;
    }

    public final void reportEvent(BatchEventCode batchEventCode) {
        while (true) {
            LinkedBlockingDeque queue = (LinkedBlockingDeque) this.state;
            // The deque has a capacity of 10 and the newest event goes to the head, so when
            // offerFirst fails the tail, which is the oldest event, is dropped and the offer
            // repeats.
            boolean offered = queue.offerFirst(batchEventCode);
            if (offered) {
                break;
            }
            queue.removeLast();
        }
        int event_code = 1000;
        // Codes follow the enum's ordinal, so reordering BatchEventCode changes what is logged.
        // Example: ordinal 3 gives 1010; ordinals 8 and 14 both give 1012, and ordinals with no
        // case keep 1000.
        switch (batchEventCode.ordinal()) {
            case 0:
                event_code = 1019;
                break;
            case 1:
                event_code = 1021;
                break;
            case 2:
                event_code = 1015;
                break;
            case 3:
                event_code = 1010;
                break;
            case 4:
                event_code = 1011;
                break;
            case 5:
                event_code = 1013;
                break;
            case 6:
                event_code = 1014;
                break;
            case 7:
                event_code = 1024;
                break;
            case 8:
                event_code = 1012;
                break;
            case 14:
                event_code = 1012;
                break;
        }
        Context context = getContext();
        BatchingEventLogger.getInstance().logEvent(event_code, context);
    }
    /**
     * True for (0, 0), or when a is positive and b is strictly larger. Example: (3, 5) gives true,
     * (5, 5) false, (0, 4) false.
     */
    public static final boolean isAscendingPair(int a, int b) {
        if (a == 0) {
            if (b == 0) {
                return true;
            }
            a = 0;
        }
        return a > 0 && b > a;
    }
    public static final void logInfo(String message) {
        // Messages are dropped unless the static debug flag is set.
        if (CallDropHandler.debugLogging) {
            Log.i("CallDataCollector", message);
        }
    }

    // Drops the oldest entry once the history exceeds 60 and filters the rest against the current time.
    private static final void trimHistory(List<BandwidthSet> history) {
        if (!history.isEmpty()) {
            // Entries are inserted at index 0, so the last one is the oldest; only one is removed
            // per call, which keeps the size bounded because each caller adds exactly one entry
            // before trimming.
            if (history.size() > 60) {
                history.remove(history.size() - 1);
            }
        }

        long now_millis = SystemClock.elapsedRealtime();

        Collection$_EL.removeIf(history, new TimestampFilter(now_millis, 2));
    }

    private static final void collectL3Stats(TrafficTracker counter_holder, long duration_millis, BandwidthSetBuilder bandwidth_builder) {
        // lastValue holds the interface name; callers check isPresent before calling, because get
        // is called unconditionally.
        String interface_name = (String) counter_holder.lastValue.get();
        long rx_bytes = TrafficStats.getRxBytes(interface_name);
        long tx_bytes = TrafficStats.getTxBytes(interface_name);
        long tx_packets = TrafficStats.getTxPackets(interface_name);

        TrafficCounters current_counters = new TrafficCounters(rx_bytes, tx_bytes, tx_packets);

        // A duration of 0 only records a baseline: no throughput or delta fields are set, but the
        // counters are still stored for the next call.
        if (duration_millis > 0) {
            long tx_bytes_delta = current_counters.txBytes - counter_holder.counters.txBytes;
            long rx_bytes_delta = current_counters.rxBytes - counter_holder.counters.rxBytes;
            // Bytes times 8 over milliseconds gives kilobits per second. Example: 125000 bytes in
            // 1000 ms gives 1000000 / 1000 = 1000 kbps; the int cast truncates.
            int tx_throughput_kbps = (int) ((tx_bytes_delta * 8) / (float) duration_millis);
            int rx_throughput_kbps = (int) ((rx_bytes_delta * 8) / (float) duration_millis);

            bandwidth_builder.setL3TxDataTputKbps(tx_throughput_kbps);
            bandwidth_builder.setL3RxDataTputKbps(rx_throughput_kbps);
            bandwidth_builder.setL3RxBytesDelta(rx_bytes_delta);
            bandwidth_builder.setL3TxBytesDelta(tx_bytes_delta);
        }
        // Replacing the baseline on every call makes each delta cover only the time since the
        // previous read.
        counter_holder.counters = current_counters;
        boolean is_flag_enabled = NumericFlags.isFlagOne();
        if (is_flag_enabled) {
            Log.d("INS.NetworkBandwidthTracker", "[collectL3Stats] txBytes[" + current_counters.txBytes + "], rxBytes[" + current_counters.rxBytes + "], durationMillis[" + duration_millis + "]");
        }
    }

    // Stamps the BandwidthSet and adds it to the transport's history; on Wi-Fi it may carry L3 traffic stats or the latest entry is reused.
    public final BandwidthSet updateBandwidthSetAndAddToHistory(TransportType2 transport_type, BandwidthSet service_set) {
        boolean is_flag_enabled;

        if (transport_type.equals(TransportType2.WIFI)) {
            long now_millis = SystemClock.elapsedRealtime();
            ImmutableMap trackers = (ImmutableMap) this.state;
            TrafficTracker counter_holder = (TrafficTracker) trackers.get(TransportType2.WIFI);
            BandwidthSetBuilder bandwidth_builder = new BandwidthSetBuilder(service_set);

            if (service_set.timestampMillis > 0) {
                long set_timestamp_millis = service_set.timestampMillis;
                bandwidth_builder.setTimestampMillis(set_timestamp_millis);
            } else {
                bandwidth_builder.setTimestampMillis(now_millis);
            }

            List<BandwidthSet> history_list = counter_holder.entries;

            if (!history_list.isEmpty()) {
                BandwidthSet latest_entry = history_list.get(0);
                long time_since_latest = now_millis - latest_entry.timestampMillis;
                // Minimum spacing between counter reads, from the flags.
                long wait_millis = NumericFlags.instance.getFlags().getL3StatsReadMinTimeGapMillis();

                // Example: with a gap of 1000 ms, a latest entry at 5000 and now at 5600, 600 is
                // below 1000, so the latest entry is reused.
                if (time_since_latest >= wait_millis && counter_holder.lastValue.isPresent() && time_since_latest > 0) {
                    collectL3Stats(counter_holder, time_since_latest, bandwidth_builder);

                } else {
                    is_flag_enabled = NumericFlags.isFlagOne();
                    if (is_flag_enabled) {
                        Log.d("INS.NetworkBandwidthTracker", "[updateBandwidthSetAndAddToHistory] Reusing previous L3 stats");
                    }
                    // Nothing is added in this case, so the values of the incoming service_set are
                    // not recorded.
                    return latest_entry;
                }
            } else if (counter_holder.lastValue.isPresent()) {
                    // The first Wi-Fi entry reads counters with duration 0 only to set the
                    // baseline.
                    collectL3Stats(counter_holder, 0L, bandwidth_builder);
            }

            BandwidthSet new_entry = bandwidth_builder.build();
            // Newest-first order is what trimHistory relies on when it drops the last entry.
            history_list.add(0, new_entry);

            is_flag_enabled = NumericFlags.isFlagOne();
            if (is_flag_enabled) {
                Log.d("INS.NetworkBandwidthTracker", "[updateBandwidthSetAndAddToHistory] Added to history. BandwidthSet: " + new_entry.toString());
            }

            trimHistory(history_list);

            return new_entry;
        } else if (transport_type.equals(TransportType2.CELLULAR)) {
            List<BandwidthSet> history_list;
            BandwidthSet new_entry;
            long now_millis = SystemClock.elapsedRealtime();
            ImmutableMap trackers = (ImmutableMap) state;
            TrafficTracker counter_holder = (TrafficTracker) trackers.get(TransportType2.CELLULAR);
            BandwidthSetBuilder builder = new BandwidthSetBuilder(service_set);

            // The two cellular branches differ only in the timestamp: a positive one on the set is
            // kept, otherwise now is stamped. Cellular never reads L3 counters.
            if (service_set.timestampMillis > 0) {
                history_list = counter_holder.entries;
                new_entry = builder.build();
                history_list.add(0, new_entry);

                is_flag_enabled = NumericFlags.isFlagOne();
                if (is_flag_enabled) {
                    Log.d("INS.NetworkBandwidthTracker", "[updateBandwidthSetAndAddToHistory] Added to history. BandwidthSet: " + new_entry.toString());
                }

                trimHistory(history_list);
                return new_entry;
            }

            builder.setTimestampMillis(now_millis);
            history_list = counter_holder.entries;
            new_entry = builder.build();
            history_list.add(0, new_entry);

            is_flag_enabled = NumericFlags.isFlagOne();
            if (is_flag_enabled) {
                Log.d("INS.NetworkBandwidthTracker", "[updateBandwidthSetAndAddToHistory] Added to history. BandwidthSet: " + new_entry.toString());
            }

            trimHistory(history_list);
            return new_entry;
        }
        return service_set;
    }

    /**
     * WFC settings role: the store caches the values the three setWfc methods write.
     */
    public CqeEstimator(Context context, WfcSubscriptionStore state) {
        this.context = context;
        this.state = state;
    }

    public CqeEstimator(bzb context) {
        this.context = context;
        // Each instance gets its own statement binder.
        state = new ExperimentDeltaInserter();
    }

    public CqeEstimator(String state, CommonChecks context) {
        this.state = state;
        this.context = context;
    }

    public CqeEstimator(List context, List state) {
        this.context = context;
        this.state = state;
    }

    public CqeEstimator() {
        // Throws a NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    public CqeEstimator(Context context, CallExaminer state) {
        this.context = context;
        this.state = state;
        // The listener is registered after both fields are set, so it sees them assigned even
        // though it receives this before the constructor returns.
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(new CallStateListenerImpl(this));
    }

    public CqeEstimator(ContextSupplier context) {
        Checks.checkArgument(true, "contextualEventsLimit must be positive");
        this.context = context;
        // Capacity 10 is the bound that reportEvent trims to.
        state = new LinkedBlockingDeque<>(10);
    }

    public CqeEstimator(byte[] unused) {
        // Weak keys let pending results and task sources that are no longer referenced elsewhere
        // drop out; state holds the BasePendingResult keys and context the TaskCompletionSource
        // keys used by notifyPendingResults.
        state = DesugarCollections.synchronizedMap(new WeakHashMap<>());
        context = DesugarCollections.synchronizedMap(new WeakHashMap<>());
    }

    public CqeEstimator(int limit, Consumer consumer) {
        Instant instant = Instant.MAX;
        // Detection state starts at Instant.MAX, and the listener is given this same object, so
        // both see the same updates.
        this.state = new WfcDetectionState(instant);
        WfcDetectionState holder = (WfcDetectionState) this.state;
        context = new WfcRegistrationListener(limit, consumer, (WfcDetectionState) this.state);
    }

    public CqeEstimator(CountSource context) {
        // The cache used by getCachedValue and clearCache starts empty.
        state = new SparseIntArray();
        CommonChecks.checkNotNull(context);
        this.context = context;
    }

    public CqeEstimator(ListeningScheduledExecutorService state, byte[] unused) {
        new ConcurrentHashMap<>();
        // The flag starts false.
        context = new AtomicBoolean(false);
        this.state = state;
    }

    public CqeEstimator(TrackerDependency context) {
        this.context = context;
        new ArrayList<>();
        // One mutable tracker each for Wi-Fi and cellular in an immutable map, so only these two
        // transports can have a history.
        state = ImmutableMap.of(TransportType2.WIFI, new TrafficTracker(), TransportType2.CELLULAR, new TrafficTracker());
    }

}
