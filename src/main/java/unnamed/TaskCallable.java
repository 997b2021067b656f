/*
 * Runs one of many unrelated small jobs as a Callable: taskType selects a switch branch, and that
 * branch casts firstArg and secondArg to the types it needs, so each type number must be paired
 * with the right argument types in the right slots. Branches insert blobs for
 * ParisRecordRepository, load a Lottie composition from assets, build a PerfStats message from
 * metric plugins and a state snapshot, reshape metric collections, schedule metric collection,
 * extend pointing-state history, log satellite callback results, write sync-result options per
 * corpus, schedule four periodic download tasks, look up or merge maps, write a snapshot file
 * through a temporary file and release a registry task. Any taskType outside 0 to 16 reaches the
 * default branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.appdoctor.AppDoctorReceiver;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskCallable implements Callable {
    /**
     * Fixed per instance, so one callable always runs the same branch.
     */
    private final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores first as firstArg and second as secondArg; branches read these slots, not constructor
     * positions, so the constructor chosen decides which object each branch sees.
     */
    public TaskCallable(Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.firstArg = first;
        this.secondArg = second;
    }

    // Takes the two arguments in reverse order.
    public TaskCallable(Object second, Object first, int taskType, byte[] unused) {
        this.taskType = taskType;
        this.secondArg = second;
        this.firstArg = first;
    }

    @Override
    public final Object call() throws IOException, ExecutionException {
        switch (this.taskType) {
            case 0:
                // Case 0: firstArg is the repository and secondArg one blob, handed to blp.e with
                // the blob DAO's database inside InsertTask mode 12.
                ParisBlobDao blobDao = ((ParisRecordRepository) this.firstArg).subscriptionDao;
                Object blob = this.secondArg;
                blp.e(blobDao.database, false, true, new InsertTask(blobDao, blob, 12, null));
                return null;

            case 1:
                LottieAnimationView innerState = (LottieAnimationView) this.secondArg;
                // When the view caches compositions, the third argument is firstArg prefixed with "asset_":
                // "intro.json" gives "asset_intro.json". The builder capacity is the name length
                // plus the six prefix characters.
                if (LottieViews.cacheComposition(innerState)) {
                    android.content.Context context = innerState.getContext();
                    String string = String.valueOf(this.firstArg);
                    return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(context, (String) this.firstArg, new StringBuilder(string.length() + 6).append("asset_").append(string).toString());
                }
                // Without composition caching the third argument is null.
                return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(innerState.getContext(), (String) this.firstArg, null);
            case 2:
                // Case 2 relies on the swapped four-argument constructor: secondArg is the
                // repository and firstArg the entity list, sent through InsertTask mode 11 like
                // case 0.
                ParisRecordRepository resources = (ParisRecordRepository) this.secondArg;
                ParisBlobDao dao = resources.subscriptionDao;
                Object entities = this.firstArg;
                blp.e(dao.database, false, true, new InsertTask(dao, entities, 11, null));
                return null;
            case 3:
                RelayMetricsApCollector serverContext = (RelayMetricsApCollector) this.secondArg;
                // Before the collector has started, a warning is logged and the empty default
                // PerfStats is returned without asking any plugin.
                if (!serverContext.started) {
                    ((kkm) ((kkm) RelayMetricsApCollector.LOG.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollector", "collect", 82, "RelayMetricsApCollector.java")).s("Collect before initialization");
                    return PerfStats.DEFAULT_INSTANCE;
                } else {
                    MessageBuilder perfStatsBuilder = PerfStats.DEFAULT_INSTANCE.p();
                    // Plugins fill the builder first, so values they put in isRoaming, isMetered
                    // or isCharging are overwritten below, while snapshot reasons are appended
                    // after their histogramBuckets.
                    for (MetricsPlugin metricsPlugin : (Set<MetricsPlugin>) serverContext.collectors) {
                        metricsPlugin.fillMetrics(perfStatsBuilder);
                    }
                    NtnStateSnapshot ntnStateSnapshot = (NtnStateSnapshot) this.firstArg;
                    ImmutableList list2 = ntnStateSnapshot.reasons;
                    if (!perfStatsBuilder.b.G()) {
                        perfStatsBuilder.m();
                    }
                    PerfStats perfStats = (PerfStats) perfStatsBuilder.b;
                    IntListField intList = perfStats.histogramBuckets;
                    if (!intList.c()) {
                        perfStats.histogramBuckets = lol.u(intList);
                    }
                    // Each reason's number is appended in list order; duplicates stay, and an
                    // empty list adds nothing.
                    Iterator iterator = list2.listIterator();
                    while (iterator.hasNext()) {
                        perfStats.histogramBuckets.g(((NetworkStateReason) iterator.next()).number);
                    }
                    // Each snapshot flag ORs one bit into versionCode and sets a field whose name
                    // differs from it: 67108864 (1 << 26) with carrierRoamingNtnActive into
                    // isRoaming, 33554432 (1 << 25) with ntnModemIsActive into isMetered,
                    // 134217728 (1 << 27) with dsdsWasEnabled into isCharging.
                    boolean isCarrierRoamingNtnModemActive = ntnStateSnapshot.carrierRoamingNtnActive;
                    if (!perfStatsBuilder.b.G()) {
                        perfStatsBuilder.m();
                    }
                    PerfStats perfStats2 = (PerfStats) perfStatsBuilder.b;
                    perfStats2.versionCode |= 67108864;
                    perfStats2.isRoaming = isCarrierRoamingNtnModemActive;
                    boolean isNtnModemActive = ntnStateSnapshot.ntnModemIsActive;
                    if (!perfStatsBuilder.b.G()) {
                        perfStatsBuilder.m();
                    }
                    PerfStats perfStats3 = (PerfStats) perfStatsBuilder.b;
                    perfStats3.versionCode |= 33554432;
                    perfStats3.isMetered = isNtnModemActive;
                    boolean isDualSimEnabled = ntnStateSnapshot.dsdsWasEnabled;
                    if (!perfStatsBuilder.b.G()) {
                        perfStatsBuilder.m();
                    }
                    PerfStats perfStats4 = (PerfStats) perfStatsBuilder.b;
                    perfStats4.versionCode |= 134217728;
                    perfStats4.isCharging = isDualSimEnabled;
                    return (PerfStats) perfStatsBuilder.j();
                }
            case 4:
                Object events = this.firstArg;
                // Case 4, first pass: each element of the firstArg collection is mapped by
                // BoundMetricsMapper 19, kept by MetricsFilter 0, transformed by MetricsTransform
                // 1 and mapped with secondArg bound, then gathered with kep.a.
                Stream stream = Collection$_EL.stream((Collection) events).map(new BoundMetricsMapper(null, 19)).filter(new MetricsFilter(0))
                        .map(new MetricsTransform(1)).map(new BoundMetricsMapper(this.secondArg, 3));
                Collector collector = kep.a;
                Collection collected = (Collection) stream.collect(collector);
                // Second pass: items of the gathered results are flattened, duplicates removed by
                // equals, each mapped against the whole gathered collection, filtered and
                // transformed again, and the result is cast to ImmutableList.
                return (ImmutableList) Collection$_EL.stream(collected).flatMap(new MetricsTransform(3)).distinct()
                        .map(new BoundMetricsMapper(collected, 6)).filter(new MetricsFilter(0)).map(new MetricsTransform(4)).collect(collector);
            case 5:
                RelayMetricsTrigger metricsTrigger = (RelayMetricsTrigger) this.firstArg;
                // buildRequest runs before triggerCollection, and secondArg is passed as the
                // triggering NetworkStateReason.
                metricsTrigger.triggerCollection(metricsTrigger.buildRequest(), (NetworkStateReason) this.secondArg);
                return null;
            case 6:
                RelayMetricsTrigger metricsTrigger2 = (RelayMetricsTrigger) this.secondArg;
                // Periodic scheduling is set up first, then a single delayed run after the
                // Duration in firstArg.
                metricsTrigger2.schedulePeriodic();
                metricsTrigger2.scheduleDelayed((Duration) this.firstArg);
                return null;
            case 7:
                PointingInfoUpdater backgroundReceiver = (PointingInfoUpdater) this.secondArg;
                lol state = backgroundReceiver.pointingState;
                log stateBuilder = (log) state.a(5, (Object) null);
                stateBuilder.o(state);
                if (!stateBuilder.b.G()) {
                    stateBuilder.m();
                }
                Object innerState2 = this.firstArg;
                PointingState pointingState2 = (PointingState) stateBuilder.b;
                IntToEnumConverter enumVerifier = PointingState.ENUM_VERIFIER;
                // A null firstArg fails here with NullPointerException before pointingState is
                // reassigned, so the stored state is left as it was and no listener is notified.
                innerState2.getClass();
                IntListField losList = pointingState2.history;
                if (!losList.c()) {
                    pointingState2.history = lol.u(losList);
                }
                // The datagram type's numeric value is appended, so history keeps every call in
                // order, including repeats.
                pointingState2.history.g(((DatagramType) innerState2).getValue());
                backgroundReceiver.pointingState = (PointingState) stateBuilder.j();
                // Listeners are called after the new state is stored, so any of them reading
                // pointingState sees the appended value; each receives firstArg through
                // RelayActionConsumer 20.
                Iterable$_EL.forEach(backgroundReceiver.pendingListeners, new RelayActionConsumer(innerState2, 20));
                return null;
            case 8:
                // Case 8 logs the value kox.x gives for secondArg's future first, then for
                // firstArg's; both lines carry the SCONE_SATELLITE_LOG_CONFIG tag.
                kkf satelliteLogger = SatelliteRegistrationManager.LOGGER;
                kkm logContext = satelliteLogger.f();
                LogTagKey logTag = LogConfigAnnotation.LOG_CONFIG_KEY;
                ((kkm) ((kkm) logContext.h(logTag, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "registerCallback", 151, "SatelliteManagerRegistrationImpl.java")).v("monitor satellite transmission result: %d", kox.x((Future) this.secondArg));
                ((kkm) ((kkm) satelliteLogger.f().h(logTag, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "registerCallback", 154, "SatelliteManagerRegistrationImpl.java")).v("monitor satellite modem state result: %d", kox.x((Future) this.firstArg));
                return null;
            case 9:
                ((kkm) ((kkm) SatelliteRegistrationManager.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "unregisterCallback", 176, "SatelliteManagerRegistrationImpl.java")).v("stop monitor satellite transmission, result: %d", kox.x((Future) this.firstArg));
                // After the log, satelliteService is set to Optional.empty(), so the manager no
                // longer holds a service.
                Object manager = this.secondArg;
                Optional empty = Optional.empty();
                ((SatelliteRegistrationManager) manager).satelliteService = empty;
                return null;
            case 10:
                // Case 10 passes the future in firstArg and the PendingResult in secondArg to
                // AppDoctorReceiver.a and does nothing else.
                AppDoctorReceiver.a((ListenableFuture) this.firstArg, (BroadcastReceiver.PendingResult) this.secondArg);
                return null;
            case 11:
                ((kkm) ((kkm) GellerBatchSyncResultWriter.LOGGER.c()).j("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter", "writeDownloadedElementsToDatabase", 210, "GellerBatchSyncResultWriter.java")).s("Finished committing downloads to the database.");
                // Only entries with valueCase 2 contribute. Corpus numbers unknown to FeatureName all
                // share the UNKNOWN key, so the last such entry wins.
                Map newHashMap = new HashMap<>();
                GellerBatchSyncResultWriter batchSyncWriter = (GellerBatchSyncResultWriter) this.secondArg;
                StateList fileSyncState = batchSyncWriter.holder.states;
                for (CorpusSyncEntry fileEntry : (Iterable<CorpusSyncEntry>) fileSyncState.items) {
                    int valueCase = fileEntry.mode;
                    if (valueCase == 2) {
                        FeatureName corpusId = FeatureName.forNumber(fileEntry.count);
                        if (corpusId == null) {
                            corpusId = FeatureName.UNKNOWN;
                        }
                        newHashMap.put(corpusId, (valueCase == 2 ? (ProfileSettings) fileEntry.payload : ProfileSettings.DEFAULT_INSTANCE).primaryOptions);
                    }
                }
                // Statuses are written from the primary options before the second pass builds
                // secondaryOptions for writeDetails; both calls use the group-key Set from
                // firstArg and the same valueCase 2 filter.
                FileStatusWriter elementStore = batchSyncWriter.statusWriter;
                Object groupKeys = this.firstArg;
                elementStore.writeStatuses((Set) groupKeys, newHashMap);
                Map newHashMap2 = new HashMap<>();
                for (CorpusSyncEntry fileEntry2 : (Iterable<CorpusSyncEntry>) fileSyncState.items) {
                    int valueCase2 = fileEntry2.mode;
                    if (valueCase2 == 2) {
                        FeatureName corpusId2 = FeatureName.forNumber(fileEntry2.count);
                        if (corpusId2 == null) {
                            corpusId2 = FeatureName.UNKNOWN;
                        }
                        newHashMap2.put(corpusId2, (valueCase2 == 2 ? (ProfileSettings) fileEntry2.payload : ProfileSettings.DEFAULT_INSTANCE).secondaryOptions);
                    }
                }
                elementStore.writeDetails((Set) groupKeys, newHashMap2);
                return null;
            case 12:
                Object configHolder = this.firstArg;
                com.google.common.base.Optional absent = jyy.a;
                // Case 12 wraps firstArg with jyy.a as the second Optional; the wrapper supplies
                // the options and extras source used for every task below.
                TaskSchedulerWrapper taskSchedulerWrapper = new TaskSchedulerWrapper((com.google.common.base.Optional) configHolder, absent);
                PeriodicTaskScheduler periodicTaskScheduler = (PeriodicTaskScheduler) this.secondArg;
                com.google.common.base.Optional configHolder2 = periodicTaskScheduler.taskScheduler;
                // Without a TaskScheduler only an error is logged and no task is scheduled; the
                // call still completes with null.
                if (!configHolder2.isPresent()) {
                    LogUtil.error("%s: Called schedulePeriodicTasksInternal when taskScheduler is not provided.", "MobileDataDownload");
                } else {
                    TaskScheduler clientStats = (TaskScheduler) configHolder2.get();
                    kgm builder = new kgm();
                    BuildIdOverrides config = periodicTaskScheduler.flags;
                    builder.e("MDD.CHARGING.PERIODIC.TASK", DownloadHelpers.buildConstraints(config.chargingTaskSetting()));
                    builder.e("MDD.MAINTENANCE.PERIODIC.GCM.TASK", DownloadHelpers.buildConstraints(config.maintenanceTaskSetting()));
                    builder.e("MDD.CELLULAR.CHARGING.PERIODIC.TASK", DownloadHelpers.buildConstraints(config.cellularChargingTaskSetting()));
                    builder.e("MDD.WIFI.CHARGING.PERIODIC.TASK", DownloadHelpers.buildConstraints(config.wifiChargingTaskSetting()));
                    // taskConfigs maps each tag to the constraints built from its flag setting;
                    // createExtras picks entries by tag, so each tag below must match a key put
                    // here.
                    ImmutableMap taskConfigs = builder.b();
                    com.google.common.base.Optional options = taskSchedulerWrapper.options;
                    // Four tasks are scheduled in fixed order (charging, maintenance, cellular
                    // charging and wifi charging) with network requirements 3, 3, 1 and 2, and
                    // each period read from its own flag.
                    TaskBuilder chargingTask = TaskFactory.newBuilder();
                    chargingTask.tag = "MDD.CHARGING.PERIODIC.TASK";
                    chargingTask.setPeriod(config.chargingTaskPeriod());
                    chargingTask.setNetworkRequirement(3);
                    com.google.common.base.Optional extrasSource = taskSchedulerWrapper.extrasSource;
                    chargingTask.extras = PeriodicTaskScheduler.createExtras(extrasSource, taskConfigs, "MDD.CHARGING.PERIODIC.TASK");
                    chargingTask.setOptions(options);
                    clientStats.schedule(chargingTask.build());
                    TaskBuilder maintenanceTask = TaskFactory.newBuilder();
                    maintenanceTask.tag = "MDD.MAINTENANCE.PERIODIC.GCM.TASK";
                    maintenanceTask.setPeriod(config.maintenanceTaskPeriod());
                    maintenanceTask.setNetworkRequirement(3);
                    maintenanceTask.extras = PeriodicTaskScheduler.createExtras(extrasSource, taskConfigs, "MDD.MAINTENANCE.PERIODIC.GCM.TASK");
                    maintenanceTask.setOptions(options);
                    clientStats.schedule(maintenanceTask.build());
                    TaskBuilder cellularTask = TaskFactory.newBuilder();
                    cellularTask.tag = "MDD.CELLULAR.CHARGING.PERIODIC.TASK";
                    cellularTask.setPeriod(config.cellularChargingTaskPeriod());
                    cellularTask.setNetworkRequirement(1);
                    cellularTask.extras = PeriodicTaskScheduler.createExtras(extrasSource, taskConfigs, "MDD.CELLULAR.CHARGING.PERIODIC.TASK");
                    cellularTask.setOptions(options);
                    clientStats.schedule(cellularTask.build());
                    TaskBuilder wifiTask = TaskFactory.newBuilder();
                    wifiTask.tag = "MDD.WIFI.CHARGING.PERIODIC.TASK";
                    wifiTask.setPeriod(config.wifiChargingTaskPeriod());
                    wifiTask.setNetworkRequirement(2);
                    wifiTask.extras = PeriodicTaskScheduler.createExtras(extrasSource, taskConfigs, "MDD.WIFI.CHARGING.PERIODIC.TASK");
                    wifiTask.setOptions(options);
                    clientStats.schedule(wifiTask.build());
                }
                return null;
            case 13:
                Object lookupKey = this.firstArg;
                // Case 13 answers whether the map behind secondArg's delegate has firstArg as a
                // key, boxed as Boolean.
                return Boolean.valueOf(((Map) ((DownloadManager) this.secondArg).delegate).containsKey(lookupKey));
            case 14:
                Object lookupKey2 = this.firstArg;
                // A missing key passes null to com.google.common.base.Optional.g.
                return com.google.common.base.Optional.fromNullable((ListenableFuture) ((Map) ((DownloadManager) this.secondArg).delegate).get(lookupKey2));
            case 15:
                Map map = (Map) this.firstArg;
                // An empty map returns jyy.a at once, leaving the builder in secondArg untouched.
                if (map.isEmpty()) {
                    return jyy.a;
                }
                log builder2 = (log) this.secondArg;
                if (!builder2.b.G()) {
                    builder2.m();
                }
                ConfigMap configMap = (ConfigMap) builder2.b;
                ConfigMap configMap2 = ConfigMap.DEFAULT_INSTANCE;
                lpi mapField = configMap.entries;
                if (!mapField.b) {
                    configMap.entries = mapField.a();
                }
                // Every firstArg entry goes into the builder's entries through putAll, and the
                // built ConfigMap is then wrapped with Optional.of.
                configMap.entries.putAll(map);
                return com.google.common.base.Optional.of((ConfigMap) builder2.j());
            case 16:
                Object snapshot = this.firstArg;
                SnapshotRequest snapshotRequest = (SnapshotRequest) this.secondArg;
                File file = null;
                Exception failure;
                // Writes the snapshot to a temp file next to the target and renames it into place.
                writeSnapshot: {
                    File file2;
                    try {
                        // Any exception while resolving the target, including get() on an absent
                        // snapshotPath, skips to the log below with file still null; the temp file
                        // is created in the target's parent so the rename stays within one
                        // directory.
                        file2 = new File((String) snapshotRequest.snapshotPath.get());
                        kox.e(file2);
                        file = File.createTempFile("snapshot", ".pb", file2.getParentFile());
                    } catch (IOException | RuntimeException e) {
                        failure = e;
                        break writeSnapshot;
                    }
                    try {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            ((lmw) snapshot).i(fileOutputStream);
                            // flush and getFD().sync() push the bytes to the device before the
                            // rename makes them visible under the target name.
                            fileOutputStream.flush();
                            fileOutputStream.getFD().sync();
                        }
                        // renameTo reports failure only by returning false, so it is turned into
                        // an IOException and takes the same cleanup path as a write error.
                        if (!file.renameTo(file2)) {
                            throw new IOException(file + " could not be renamed to " + file2.toString());
                        }
                        return null;
                    } catch (IOException | RuntimeException e) {
                        failure = e;
                    }
                }
                // Once the temp file exists, any failure deletes it; a SecurityException from
                // delete is attached to the failure rather than replacing it.
                if (file != null) {
                    try {
                        file.delete();
                    } catch (SecurityException e2) {
                        failure.addSuppressed(e2);
                    }
                }
                // Failures end here as a WARNING log naming configPackage, and the callable still
                // returns null rather than throwing.
                FileGroupUtils.logWithCause(Level.WARNING, snapshotRequest.executorProvider.getExecutor(), failure,
                        "Failed to update snapshot for %s flags may be stale.", new Object[]{snapshotRequest.configPackage});
                return null;
            default:
                Object registry = this.firstArg;
                Map tasks = ((DownloadTaskRegistry) registry).tasks;
                Object requestKey = this.secondArg;
                // Default case: entryFor, release and finish run while holding the lock on the
                // registry's tasks map, so other code locking that map cannot interleave; finish's
                // result is returned.
                synchronized (tasks) {
                    TsgConfigVersion request = (TsgConfigVersion) requestKey;
                    TaskEntry item = ((DownloadTaskRegistry) registry).entryFor(request);
                    ((DownloadTaskRegistry) registry).release(item);
                    return ((DownloadTaskRegistry) registry).finish((TsgConfigVersion) requestKey);
                }
        }
    }
}
