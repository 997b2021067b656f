/*
 * Tracks which app UIDs currently hold uplink priority, in appliedUids, and undoes that priority
 * on shutdown. The appliedUids set is rewritten by UplinkPriorityCollector while it holds this
 * object's lock, the same monitor that the synchronized start and stop use. start launches a
 * single monitoring coroutine in the supplied scope and keeps its Job. stop cancels that Job and
 * then releases each applied UID from the network controller, the mark manager and the traffic
 * reporter before emptying the set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AupManager {
    public static final Logger6 LOGGER = Logger6.getLogger("com/google/android/apps/scone/aup/AupManagerImpl");
    private final CoroutineScope scope;
    public final NetworkManagerApi networkPriorityController;
    private Job monitorJob;
    /**
     * Holds AudioCategoryUid entries, each a UID plus a category, so one UID can appear more than
     * once with different categories. Starts empty and is only read or replaced while this
     * object's monitor is held.
     */
    public Set appliedUids;
    public final GeofencingClientWrapper dispatcher;
    public final SatelliteHelper uidTracker;
    public final AppTrafficMonitor priorityReporter;
    public final OverlayVisibilityController markManager;

    public AupManager(
            NetworkManagerApi networkPriorityController,
            GeofencingClientWrapper dispatcher,
            SatelliteHelper uidTracker,
            AppTrafficMonitor priorityReporter,
            OverlayVisibilityController markManager,
            CoroutineScope scope) {
        // Each getClass call acts as a null check, so a null argument throws NullPointerException
        // before any field is assigned.
        networkPriorityController.getClass();
        dispatcher.getClass();
        uidTracker.getClass();
        priorityReporter.getClass();
        markManager.getClass();
        scope.getClass();
        this.networkPriorityController = networkPriorityController;
        this.dispatcher = dispatcher;
        this.uidTracker = uidTracker;
        this.priorityReporter = priorityReporter;
        this.markManager = markManager;
        this.scope = scope;
        this.appliedUids = EmptySet.INSTANCE;
    }

    /**
     * Mark and window are read from FeatureFlags3 on every call. A zero mark means nothing was
     * requested, so the method only logs; otherwise it hands uid, mark and window to
     * setTimeoutWindow. Both stop and the collector call this for UIDs that lose priority.
     */
    public final void releaseNetworkPriority(int uid) {
        long mark = FeatureFlags3.getMark();
        long windowDurationMs = FeatureFlags3.getWindow();
        if (mark == 0L) {
            ((LogRecord) LOGGER.atInfo()
                    .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "releaseNetworkPriority", 205,
                    "AupManagerImpl.kt"))
                    .logFormat("Uplink packet mark is 0, skipping network priority release for UID %d", uid);
        } else {
            ((LogRecord) LOGGER.atInfo()
                    .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "releaseNetworkPriority", 209,
                    "AupManagerImpl.kt"))
                    .logFormat("Releasing network priority for UID %d", uid);
            this.networkPriorityController.setTimeoutWindow(uid, mark, windowDurationMs);
        }
    }

    /**
     * A non-null monitorJob means monitoring is running, so a second start only logs a warning.
     */
    public final synchronized void start() {
        if (this.monitorJob != null) {
            ((LogRecord) LOGGER.atWarning()
                    .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "start", 57, "AupManagerImpl.kt"))
                    .log("AupManager monitoring already started");
            return;
        }
        ((LogRecord) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "start", 60, "AupManagerImpl.kt"))
                .log("Starting AupManager monitoring");
        // The Job is kept so stop can cancel it, and because its presence is what marks monitoring
        // as started.
        this.monitorJob = CoroutineLauncher.launch(this.scope, null, 0, new AupMonitorLambda(this, null, 13), 3);
    }

    public final synchronized void stop() {
        if (this.monitorJob == null) {
            ((LogRecord) LOGGER.atWarning()
                    .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "stop", 83, "AupManagerImpl.kt"))
                    .log("AupManager monitoring already stopped");
            return;
        }
        ((LogRecord) LOGGER.atInfo()
                .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "stop", 86, "AupManagerImpl.kt"))
                .log("Stopping AupManager monitoring");
        Job job = this.monitorJob;
        if (job != null) {
            CoroutineRunner.cancel(job);
        }
        // Clearing the job lets a later start launch a fresh monitor.
        this.monitorJob = null;
        Iterable applied = this.appliedUids;
        // UIDs are collected into a set first, so a UID applied under two categories is released
        // and removed from markManager only once.
        Collection uidValues = new ArrayList<>(CoroutineLauncher.collectionSizeOrDefault(applied));
        for (AudioCategoryUid audioCategoryUid : (Iterable<AudioCategoryUid>) applied) {
            uidValues.add(audioCategoryUid.uid);
        }
        for (Number uid : (Set<Number>) CoroutineLauncher.toSet(uidValues)) {
            int uidValue = uid.intValue();
            releaseNetworkPriority(uidValue);
            this.markManager.removeRequest(uidValue);
        }
        // Reporter removal works per UID and category pair, so it walks the full entry set with no
        // deduplication.
        for (AudioCategoryUid audioCategoryUid : (Set<AudioCategoryUid>) this.appliedUids) {
            AppTrafficMonitor reporter = this.priorityReporter;
            int uid = audioCategoryUid.uid;
            DetectorCategory category = audioCategoryUid.category;
            category.getClass();
            reporter.removeUid(uid, category);
        }
        // An empty set means a later update sees every prioritized UID as new and requests it
        // again.
        this.appliedUids = EmptySet.INSTANCE;
    }
}
