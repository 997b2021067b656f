/*
 * Tracks which apps are active in which detector categories and which of them lack bandwidth, and
 * tells registered listeners, each on its own executor, when either set of (uid, activity) pairs
 * changes. Per-app usage states live in the AnalyzeRequest values of perNetworkTrackers.
 * onAppActivityUpdate applies added and removed apps, recomputes both sets, and starts or stops
 * polling. Polling is a chain of one-second BandwidthCheckTask runs; each run rewrites the
 * notified flags and pendingCategories, and those drive updateActiveCategories and
 * notifyInsufficientBandwidthApps. The network callbacks set transportType, which the check reads.
 * The started flag gates activity updates and rescheduling.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.Network;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class AppTrafficMonitor extends ModemUtils implements Dispatcher, ProgressListener {
    public static final Logger6 logger = kko.m("com/google/android/apps/scone/ins/AppTrafficMonitorImpl");
    /**
     * Every DetectorCategory in declaration order; BandwidthCheckTask walks this set and skips
     * each category that has no matchers.
     */
    public static final ImmutableSet allCategories = ImmutableSet.copyOf(DetectorCategory.values());
    /**
     * Matchers per category. Only COMMUNICATION and MEDIA_PLAYBACK have entries, so only those two
     * are bandwidth-checked, and only those need the notified flag to count as active.
     */
    public final ImmutableMap categoryFilters;
    public final CqeEstimator estimator;
    /**
     * The pending one-shot check; null after stopPolling. A done future also lets polling restart.
     */
    private Future pollingFuture;
    public final DefaultNetworkSwitchTracker sourceProvider;
    public final ListeningScheduledExecutorService scheduler;
    /**
     * Values are per-app AnalyzeRequest objects holding uid and usageStates keyed by category. A
     * plain HashMap, read by both the activity update and the check task.
     */
    public final Map perNetworkTrackers = new HashMap();
    /**
     * UNKNOWN until onNetworkCapabilities reports a transport; while it is UNKNOWN,
     * BandwidthCheckTask does no work and only reschedules.
     */
    public TransportType2 transportType = TransportType2.UNKNOWN;
    /**
     * The active set last sent to listeners; kept so unchanged recomputations send nothing.
     */
    public ImmutableSet activeCategories = kjm.a;
    /**
     * The insufficient set last sent; compared with each new result in
     * notifyInsufficientBandwidthApps.
     */
    public ImmutableSet insufficientCategories = kjm.a;
    /**
     * Transport at the last insufficient-set notification; a change re-sends the set even when its
     * contents are the same.
     */
    public TransportType2 lastNotifiedTransport = TransportType2.UNKNOWN;
    /**
     * Categories whose latest bandwidth check found insufficient bandwidth; added and removed by
     * BandwidthCheckTask, read when building the insufficient set.
     */
    public final Set pendingCategories = ConcurrentHashMap.newKeySet();
    /**
     * Listener to the executor its callbacks run on.
     */
    private final Map listeners = new ConcurrentHashMap();
    public final AppActivityTracker activityTracker;
    /**
     * While false, activity updates are ignored and scheduleNextCheck schedules nothing, which
     * ends the polling chain.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /** The latest uplink info the uplink priority collector handed on; null until one comes. */
    public UplinkInfo uplinkInfo;

    public AppTrafficMonitor(ListeningScheduledExecutorService scheduler, AppActivityTracker appActivityTracker, CqeEstimator cqeEstimator, DefaultNetworkSwitchTracker defaultNetworkTracker2, StatusMatcher communicationMatcher, StatusMatcher playbackMatcher, StatusMatcher garbageMatcher) {
        super(null);
        this.scheduler = scheduler;
        this.activityTracker = appActivityTracker;
        this.estimator = cqeEstimator;
        this.sourceProvider = defaultNetworkTracker2;
        // MEDIA_PLAYBACK gets two matchers; BandwidthCheckTask ORs their results, so either one
        // can mark the category matched or insufficient.
        this.categoryFilters = ImmutableMap.of(DetectorCategory.COMMUNICATION, ImmutableSet.of(communicationMatcher), DetectorCategory.MEDIA_PLAYBACK, ImmutableSet.of(playbackMatcher, garbageMatcher));
    }

    /**
     * Submits the action once per registered listener to that listener's executor through
     * ExecutorDispatcher and ConsumerRunnable.
     */
    private void forEachListener(Consumer action) {
        Map$_EL.forEach(this.listeners, new ExecutorDispatcher(action));
    }

    /**
     * Maps by ordinal, so reordering DetectorCategory changes the result. Ordinals 0 and 1 both
     * give FOREGROUND_ACTIVITY; ordinal 7 and above give null, and callers skip any category that
     * maps to null.
     */
    static ActivityType toTrafficCategory(DetectorCategory category) {
        switch (category.ordinal()) {
            case 0:
            case 1:
                return ActivityType.FOREGROUND_ACTIVITY;
            case 2:
                return ActivityType.COMMUNICATION;
            case 3:
                return ActivityType.MEDIA_PLAYBACK;
            case 4:
                return ActivityType.GAMING;
            case 5:
                return ActivityType.NAVIGATION;
            case 6:
                return ActivityType.ASSISTANT;
            default:
                return null;
        }
    }

    // Summarizes the samples taken within durationMillis before now.
    public static final HistoryStats summarizeSamples(ImmutableList samples, long now, long durationMillis) {
        // The filter gets the window start now minus durationMillis, e.g. now 10000 and duration
        // 3000 give 7000. The summary is computed from the kept samples only.
        Stream stream = Collection$_EL.stream(samples).filter(new TimestampFilter(now - durationMillis, 0));
        ImmutableList recent = (ImmutableList) stream.collect(kep.a);
        SpeedStats summary = SpeedStats.fromSamples(recent);
        return new HistoryStats(recent, summary);
    }

    @Override
    public final void addListener(Executor executor, RecyclerViewDelegate listener) {
        // Adding the same listener again replaces its executor rather than adding a second entry;
        // after registering, work is queued on the scheduler.
        this.listeners.put(listener, executor);
        this.scheduler.execute(new TaskRunner(this, 17));
    }

    /**
     * Builds one pair per tracked app that has a usage state in a pending category; categories
     * that map to no activity type add nothing.
     */
    public final void notifyInsufficientBandwidthApps() {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        for (DetectorCategory category : (Set<DetectorCategory>) this.pendingCategories) {
            for (AnalyzeRequest stats : (Collection<AnalyzeRequest>) this.perNetworkTrackers.values()) {
                if (stats.getUsageState(category) != null) {
                    ActivityType activityType = toTrafficCategory(category);
                    if (activityType != null) {
                        builder.j(new UidActivity(stats.uid, activityType));
                    }
                }
            }
        }
        ImmutableSet insufficient = builder.g();
        // Notifies when the set changed or the transport moved since the last notification.
        // Example: the same set on WIFI and then on CELLULAR is sent twice.
        if (!insufficient.equals(this.insufficientCategories) || this.transportType != this.lastNotifiedTransport) {
            this.insufficientCategories = insufficient;
            TransportType2 transport = this.transportType;
            this.lastNotifiedTransport = transport;
            ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "InsAppTrafficMonitor")).j("com/google/android/apps/scone/ins/AppTrafficMonitorImpl", "notifyInsufficientBandwidthAppsChanged", 456, "AppTrafficMonitorImpl.java")).G("Insufficient bandwidth apps changed on %s: %s", transport, insufficient);
            forEachListener(new DispatchingConsumer(transport, insufficient, 3));
        }
    }

    /**
     * Does nothing until started. Removals are applied before additions, and both the active and
     * insufficient sets are refreshed before polling is decided.
     */
    @Override
    public final void onAppActivityUpdate(ActivityDiff state) {
        if (this.started.get()) {
            Iterable$_EL.forEach(state.removed, new ConsumerDispatcher(this, 14));
            Iterable$_EL.forEach(state.added, new ConsumerDispatcher(this, 15));
            updateActiveCategories();
            notifyInsufficientBandwidthApps();
            Stream stream = Collection$_EL.stream(this.perNetworkTrackers.values()).flatMap(new SwitchFunction(14));
            ImmutableMap filters = this.categoryFilters;
            // When nothing in the flattened per-app stream passes the predicate built on
            // categoryFilters, polling stops; otherwise it starts only if no check is pending.
            if (!stream.anyMatch(new DispatchingPredicate(filters, 9))) {
                stopPolling();
            } else {
                Future future = this.pollingFuture;
                // Skips rescheduling while a check is still pending, so only one polling chain
                // runs at a time.
                if (future == null || future.isDone()) {
                    ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "InsAppTrafficMonitor")).j("com/google/android/apps/scone/ins/AppTrafficMonitorImpl", "startBandwidthPolling", 225, "AppTrafficMonitorImpl.java")).s("Starting bandwidth polling");
                    scheduleNextCheck();
                }
            }
        }
    }

    /**
     * A new network has no known transport yet; checks skip until its capabilities arrive.
     */
    @Override
    public final void onNetworkAvailable(Network network) {
        this.transportType = TransportType2.UNKNOWN;
    }

    @Override
    public final void onNetworkCapabilities(Network network, TransportType2 transportType) {
        this.transportType = transportType;
    }

    @Override
    public final void removeListener(RecyclerViewDelegate listener) {
        this.listeners.remove(listener);
        // Only removing the last listener queues work on the scheduler.
        if (this.listeners.isEmpty()) {
            this.scheduler.execute(new TaskRunner(this, 16));
        }
    }

    /**
     * Starts tracking the app in the category, on the scheduler (ConsumerTask kind 15). The
     * uplink priority manager calls it for each app it prioritizes.
     */
    public final void addUid(int uid, DetectorCategory category) {
        AudioCategoryUid entry = new AudioCategoryUid(category, uid);
        this.scheduler.execute(() -> new ConsumerTask(this, 15).accept(entry));
    }

    /** Keeps the uplink info of each update the uplink priority collector sees, null included. */
    public final void onUplinkInfo(UplinkInfo uplinkInfo) {
        this.uplinkInfo = uplinkInfo;
    }

    /** Stops tracking the app in the category, on the scheduler (ConsumerTask kind 14). */
    public final void removeUid(int uid, DetectorCategory category) {
        AudioCategoryUid entry = new AudioCategoryUid(category, uid);
        this.scheduler.execute(() -> new ConsumerTask(this, 14).accept(entry));
    }

    /**
     * Schedules a single run one second out; BandwidthCheckTask calls this at the end of every
     * run, giving a one-second cadence for as long as started is true.
     */
    public final void scheduleNextCheck() {
        if (this.started.get()) {
            this.pollingFuture = this.scheduler.schedule(new BandwidthCheckTask(this), 1L, TimeUnit.SECONDS);
        }
    }

    public final void stopPolling() {
        Future future = this.pollingFuture;
        if (future != null) {
            ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "InsAppTrafficMonitor")).j("com/google/android/apps/scone/ins/AppTrafficMonitorImpl", "stopBandwidthPolling", 233, "AppTrafficMonitorImpl.java")).s("Stopping bandwidth polling");
            // cancel(false) does not interrupt a check that is already running.
            future.cancel(false);
            this.pollingFuture = null;
        }
    }

    /**
     * A category counts for an app when it has a usage state and either has no matchers or its
     * state was marked notified by the bandwidth check. For example, a tracked COMMUNICATION state
     * is left out until a check sets notified.
     */
    public final void updateActiveCategories() {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        for (AnalyzeRequest appStats : (Collection<AnalyzeRequest>) this.perNetworkTrackers.values()) {
            for (DetectorCategory category : (Set<DetectorCategory>) ((Map) appStats.usageStates).keySet()) {
                AppUsageState lastActive = appStats.getUsageState(category);
                if (lastActive != null && (!this.categoryFilters.containsKey(category) || lastActive.notified)) {
                    ActivityType activityType = toTrafficCategory(category);
                    if (activityType != null) {
                        builder.j(new UidActivity(appStats.uid, activityType));
                    }
                }
            }
        }
        ImmutableSet activities = builder.g();
        // Listeners hear only real changes; the stored set is replaced before dispatch.
        if (!activities.equals(this.activeCategories)) {
            this.activeCategories = activities;
            forEachListener(new ConsumerDispatcher(activities, 16));
        }
    }
}
