/*
 * Packs many unrelated jobs into one Callable, and kind picks the job when call runs. The jobs
 * include queuing Paris record inserts, loading Lottie animations and building a RailReport from
 * relay metric plugins. Others schedule relay and download tasks, log satellite callback results,
 * write sync statuses, look up or merge download and sync entries, update a snapshot, and start
 * the messaging service. first and second carry each job's inputs and are cast inside the branch,
 * so the caller must pair each kind with matching argument types. Results range from null to a
 * built report, a Boolean or an int status code.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.time.Duration;
import java.util.Optional;
import java.util.OptionalLong;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.logging.Level;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableMap;

public final class MultiTaskCallable implements Callable {
    /**
     * Values 0 to 12 select a numbered case in call; every other value, negative ones included,
     * falls to the default messaging branch.
     */
    private final int kind;
    /**
     * Untyped inputs whose meaning changes per kind; a kind given the wrong argument types fails
     * with ClassCastException only when call runs, not at construction.
     */
    public final Object first;
    public final Object second;

    public MultiTaskCallable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Overload that takes the two arguments in reverse order.
    public MultiTaskCallable(Object second, Object first, int kind, byte[] overloadMarker) {
        // overloadMarker is never read; the extra parameter only lets this signature exist beside
        // the three-argument one, since both otherwise take two Objects and an int.
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object call() throws Exception {
        // Each kind selects one of the bundled tasks below.
        switch (kind) {
            // Kind 0 takes the repository in first and the blob record in second. Kind 2 mirrors
            // it with the fields swapped and inserts a list (InsertTask 11 instead of 12).
            case 0: {
                ParisBlobDao blobDao = ((ParisRecordRepository) first).subscriptionDao;
                blp.e(blobDao.database, false, true, new InsertTask(blobDao, second, 12));
                return null;
            }
            case 1: {
                // When the view caches compositions, the asset is loaded under the cache key "asset_"
                // plus its name, so "anim.json" becomes "asset_anim.json". Otherwise the cache key
                // passed is null.
                LottieAnimationView animationView = (LottieAnimationView) second;
                // cacheComposition only decides the cache key; both paths load the same asset name
                // synchronously with the view's context.
                if (LottieViews.cacheComposition(animationView)) {
                    Context context = animationView.getContext();
                    String cacheKey = String.valueOf(first);
                    return LottieCompositionFactory.fromAssetSync(context, (String) first, "asset_".concat(cacheKey));
                }
                return LottieCompositionFactory.fromAssetSync(animationView.getContext(), (String) first, null);
            }
            case 2: {
                ParisBlobDao blobDao = ((ParisRecordRepository) second).subscriptionDao;
                blp.e(blobDao.database, false, true, new InsertTask(blobDao, first, 11));
                return null;
            }
            case 3: {
                RelayMetricsApCollector collector = (RelayMetricsApCollector) second;
                // Before the collector has started, the default RailReport comes back at once, so
                // no plugin is drained or populated and no CP2AP baseline is stored.
                if (!collector.started) {
                    ((hym) ((hym) RelayMetricsApCollector.LOGGER.h())
                            .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollector", "collect", 154,
                            "RelayMetricsApCollector.java")).r("Collect before initialization");
                    return RailReport.DEFAULT_INSTANCE;
                }
                jcr builder = RailReport.DEFAULT_INSTANCE.p();
                // The Wi-Fi condition stats and the CP2AP wakeup count now sit in the collector's
                // Wi-Fi and IRQ plugins.
                AtomicBooleanConditionStats tracker = collector.plugin(WifiApCollector.class).stats;
                // The Wi-Fi tracker is drained through two setters that share this builder, before
                // the CP2AP delta and the plugin loop write their own fields.
                tracker.drain(new MeasurementSetter(builder, 1), new MeasurementSetter(builder, 0));
                IrqWakeupCollector irqPlugin = collector.plugin(IrqWakeupCollector.class);
                // With no count available the delta stays unset and lastCp2apCount keeps its old
                // value.
                OptionalLong wakeupCount = irqPlugin.getCp2ApWakeupCount();
                if (!wakeupCount.isEmpty()) {
                    // The first count only seeds the baseline, so that report gets no delta; each
                    // later non-empty count replaces the baseline in whichever branch runs.
                    if (irqPlugin.lastCp2apCount.isEmpty()) {
                        ((hym) ((hym) RelayMetricsApCollector.LOGGER.b())
                                .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollector",
                                "populateCp2ApWakeupCount", 187, "RelayMetricsApCollector.java"))
                                .r("CP2AP wakeup IRQ count was uninitialized");
                        irqPlugin.lastCp2apCount = wakeupCount;
                    } else {
                        long current = wakeupCount.getAsLong();
                        long previous = irqPlugin.lastCp2apCount.getAsLong();
                        // A drop, such as 250 falling to 100, is logged and the lower count
                        // becomes the baseline without writing a delta, so a negative delta never
                        // reaches the report.
                        if (current < previous) {
                            ((hym) ((hym) RelayMetricsApCollector.LOGGER.h())
                                    .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollector",
                                    "populateCp2ApWakeupCount", 195, "RelayMetricsApCollector.java"))
                                    .z("CP2AP wakeup IRQ count %d -> %d", current, previous);
                            irqPlugin.lastCp2apCount = wakeupCount;
                        } else {
                            if (!builder.b.C()) {
                                builder.m();
                            }
                            // Example: previous 250 and current 260 store a delta of 10, with bit
                            // 0x1000 set in bitField0_.
                            long delta = current - previous;
                            RailReport report = (RailReport) builder.b;
                            report.bitField0_ |= 0x1000;
                            report.cp2ApWakeupDelta = delta;
                            irqPlugin.lastCp2apCount = wakeupCount;
                        }
                    }
                }
                // Every plugin in collectors then gets the same builder through populateAndReset,
                // after the Wi-Fi and CP2AP fields are already set.
                for (CollectorPlugin plugin : (Iterable<CollectorPlugin>) collector.collectors) {
                    plugin.populateAndReset(builder);
                }
                Object result = first;
                if (!builder.b.C()) {
                    builder.m();
                }
                RailReport report = (RailReport) builder.b;
                jdc reasons = report.reasons_;
                if (!reasons.c()) {
                    report.reasons_ = jcw.t(reasons);
                }
                // first carries the NtnResult; its reasons are appended by number in list order
                // after anything already in reasons_, then both NTN flags are copied with bits
                // 0x4000000 and 0x2000000 set.
                NtnResult ntnResult = (NtnResult) result;
                Iterator iterator = ntnResult.reasons.listIterator();
                while (iterator.hasNext()) {
                    ReasonType reason = (ReasonType) iterator.next();
                    report.reasons_.g(reason.number);
                }
                boolean roamingActive = ntnResult.carrierRoamingNtnActive;
                if (!builder.b.C()) {
                    builder.m();
                }
                report = (RailReport) builder.b;
                report.bitField0_ |= 0x4000000;
                report.carrierRoamingNtnActive = roamingActive;
                boolean modemWasActive = ntnResult.ntnModemWasActive;
                if (!builder.b.C()) {
                    builder.m();
                }
                report = (RailReport) builder.b;
                report.bitField0_ |= 0x2000000;
                report.ntnModemWasActive = modemWasActive;
                return (RailReport) builder.j();
            }
            case 4: {
                RelayMetricsTrigger trigger = (RelayMetricsTrigger) second;
                // The periodic schedule is set before the delayed one; first must hold a Duration,
                // as Optional.get throws NoSuchElementException when it is empty.
                trigger.schedulePeriodic();
                trigger.scheduleDelayed((Duration) ((Optional) first).get());
                return null;
            }
            case 5: {
                // Only logs: ikr.u is applied to the transmission future in second and then to the
                // modem state future in first, and each value is logged with %d.
                hyf logger = SatelliteManagerRegistrar.LOGGER;
                ((hym) ((hym) logger.f().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                        .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                        "registerCallback", 142, "SatelliteManagerRegistrationImpl.java"))
                        .u("monitor satellite transmission result: %d", ikr.u((Future) second));
                ((hym) ((hym) logger.f().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                        .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                        "registerCallback", 145, "SatelliteManagerRegistrationImpl.java"))
                        .u("monitor satellite modem state result: %d", ikr.u((Future) first));
                return null;
            }
            // Logs the stop result of the future in first, then clears pointingUpdater on the
            // registrar in second whatever that result was.
            case 6: {
                ((hym) ((hym) SatelliteManagerRegistrar.LOGGER.f().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                        .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                        "unregisterCallback", 167, "SatelliteManagerRegistrationImpl.java"))
                        .u("stop monitor satellite transmission, result: %d", ikr.u((Future) first));
                ((SatelliteManagerRegistrar) second).pointingUpdater = Optional.empty();
                return null;
            }
            case 7: {
                ((hym) ((hym) GellerBatchSyncResultWriter.LOGGER.c())
                        .j("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter",
                        "writeDownloadedElementsToDatabase", 210, "GellerBatchSyncResultWriter.java"))
                        .r("Finished committing downloads to the database.");
                // Only entries with mode 2 contribute. count is turned into a FeatureName, and any
                // count without one maps to UNKNOWN, so several such entries overwrite one another
                // and the last one in items wins.
                Map primaryByFeature = new HashMap<>();
                GellerBatchSyncResultWriter writer = (GellerBatchSyncResultWriter) second;
                StateList stateList = writer.holder.states;
                for (CorpusSyncEntry state : (Iterable<CorpusSyncEntry>) stateList.items) {
                    if (state.mode == 2) {
                        FeatureName feature = FeatureName.forNumber(state.count);
                        if (feature == null) {
                            feature = FeatureName.UNKNOWN;
                        }
                        primaryByFeature.put(feature, ((ProfileSettings) state.payload).primaryOptions);
                    }
                }
                // Statuses are written from the primary options before the same items are scanned
                // again for secondary options, which go to writeDetails with the same set from
                // first.
                FileStatusWriter statusWriter = writer.statusWriter;
                statusWriter.writeStatuses((Set) first, primaryByFeature);
                Map secondaryByFeature = new HashMap<>();
                for (CorpusSyncEntry state : (Iterable<CorpusSyncEntry>) stateList.items) {
                    if (state.mode == 2) {
                        FeatureName feature = FeatureName.forNumber(state.count);
                        if (feature == null) {
                            feature = FeatureName.UNKNOWN;
                        }
                        secondaryByFeature.put(feature, ((ProfileSettings) state.payload).secondaryOptions);
                    }
                }
                statusWriter.writeDetails((Set) first, secondaryByFeature);
                return null;
            }
            case 8: {
                PeriodicTaskScheduler scheduler = (PeriodicTaskScheduler) second;
                com.google.common.base.Optional taskSchedulerOptional = scheduler.schedulerConfig;
                // Without a configured scheduler, only a warning is logged and nothing is
                // scheduled.
                if (!taskSchedulerOptional.isPresent()) {
                    Logger3.warn("%s: Called schedulePeriodicTasksInternal when taskScheduler is not provided.",
                            "MobileDataDownload");
                } else {
                    TaskScheduler taskScheduler = (TaskScheduler) taskSchedulerOptional.get();
                    // The four task tags get constraints from the matching overrides. This one map
                    // and the conditions in first are passed to createTask for every task, while
                    // the period and the third schedule argument (3, 3, 1, 2) differ per tag.
                    kgm constraintsBuilder = new kgm();
                    BuildIdOverrides overrides = scheduler.overrides;
                    constraintsBuilder.e("MDD.CHARGING.PERIODIC.TASK", DownloadHelpers.buildConstraints(overrides.getChargingConstraints()));
                    constraintsBuilder.e("MDD.MAINTENANCE.PERIODIC.GCM.TASK", DownloadHelpers.buildConstraints(overrides.getMaintenanceConstraints()));
                    constraintsBuilder.e("MDD.CELLULAR.CHARGING.PERIODIC.TASK", DownloadHelpers.buildConstraints(overrides.getCellularChargingConstraints()));
                    constraintsBuilder.e("MDD.WIFI.CHARGING.PERIODIC.TASK", DownloadHelpers.buildConstraints(overrides.getWifiChargingConstraints()));
                    ImmutableMap constraints = constraintsBuilder.b();
                    com.google.common.base.Optional conditions = (com.google.common.base.Optional) first;
                    taskScheduler.schedule("MDD.CHARGING.PERIODIC.TASK", overrides.getChargingPeriodMillis(), 3,
                            PeriodicTaskScheduler.createTask(conditions, constraints, "MDD.CHARGING.PERIODIC.TASK"));
                    taskScheduler.schedule("MDD.MAINTENANCE.PERIODIC.GCM.TASK", overrides.getMaintenancePeriodMillis(), 3,
                            PeriodicTaskScheduler.createTask(conditions, constraints, "MDD.MAINTENANCE.PERIODIC.GCM.TASK"));
                    taskScheduler.schedule("MDD.CELLULAR.CHARGING.PERIODIC.TASK", overrides.getCellularPeriodMillis(), 1,
                            PeriodicTaskScheduler.createTask(conditions, constraints, "MDD.CELLULAR.CHARGING.PERIODIC.TASK"));
                    taskScheduler.schedule("MDD.WIFI.CHARGING.PERIODIC.TASK", overrides.getWifiPeriodMillis(), 2,
                            PeriodicTaskScheduler.createTask(conditions, constraints, "MDD.WIFI.CHARGING.PERIODIC.TASK"));
                }
                return null;
            }
            case 9: {
                // Returns a Boolean for whether delegate holds the key in first; unlike kind 10 it
                // never reads the stored future.
                return ((Map) ((DownloadManager) second).delegate).containsKey(first);
            }
            case 10: {
                // A missing key gives a null value, which is still passed to OptionalFactories.g.
                return OptionalFactories.g((ListenableFuture) ((Map) ((DownloadManager) second).delegate).get(first));
            }
            case 11: {
                Map entries = (Map) first;
                // An empty map returns hog.a straight away and leaves the builder in second
                // unchanged.
                if (entries.isEmpty()) {
                    return hog.a;
                }
                jcr builder = (jcr) second;
                if (!builder.b.C()) {
                    builder.m();
                }
                SyncConfig config = (SyncConfig) builder.b;
                SyncConfig defaultInstance = SyncConfig.DEFAULT_INSTANCE;
                jdx entryMap = config.entries_;
                if (!entryMap.b) {
                    config.entries_ = entryMap.a();
                }
                // The new entries are merged into the builder's existing entries, and the built
                // SyncConfig is passed to OptionalFactories.h.
                config.entries_.putAll(entries);
                return OptionalFactories.h((SyncConfig) builder.j());
            }
            case 12: {
                ScorerParams params = new ScorerParams();
                try {
                    // Keeps the IOException catch below valid for the compiler.
                    if (false) {
                        throw (IOException) null;
                    }
                    SnapshotUpdateTask task = (SnapshotUpdateTask) second;
                    ConfigStore2 store = ((SnapshotSource) task.source).getStore();
                    Object uri = task.uri;
                    SnapshotWriteRequest request = new SnapshotWriteRequest((jec) first);
                    request.requestOptions = new ScorerParams[]{params};
                    Void result = (Void) store.update((Uri) uri, request);
                } catch (IOException | RuntimeException e) {
                    // Any IOException or RuntimeException from the update is logged at WARNING
                    // with task.flags and swallowed, so a failed update still returns null.
                    Object[] formatArgs = new Object[1];
                    SnapshotUpdateTask task = (SnapshotUpdateTask) second;
                    Object source = task.source;
                    Level level = Level.WARNING;
                    ijg executor = ((SnapshotSource) source).getExecutor();
                    formatArgs[0] = task.flags;
                    FileGroupUtils.logWithCause(level, executor, e, "Failed to update snapshot for %s flags may be stale.", formatArgs);
                }
                return null;
            }
            default: {
                // Hands first to the messaging service. It goes to starter.c.offer, then a
                // MESSAGING_EVENT intent limited to this app's package starts the service, and the
                // outcome becomes an int code.
                ComponentName name = null;
                MessagingServiceStarter starter = MessagingServiceStarter.a();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                starter.c.offer(first);
                Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
                Context context = (Context) second;
                intent.setPackage(context.getPackageName());
                // A non-null name from starter.b pins the intent to that class in the package;
                // with null, only the package restricts it.
                String serviceName = starter.b(context, intent);
                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceName));
                    }
                    intent.setClassName(context.getPackageName(), serviceName);
                }
                // Codes: -1 when startService returned a component, 404 when it returned null, 401
                // on SecurityException and 402 on IllegalStateException.
                int result;
                try {
                    // Without the wake lock permission, the service is started directly and none
                    // of the MessagingWakeLockHolder calls below run.
                    if (!starter.c(context)) {
                        name = context.startService(intent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    } else {
                        // Holding MessagingWakeLockHolder.b keeps the check, the start and the follow-up MessagingWakeLockHolder call
                        // together against other threads doing the same.
                        synchronized (MessagingWakeLockHolder.b) {
                            MessagingWakeLockHolder.a(context);
                            boolean wasHeld = MessagingWakeLockHolder.d(intent);
                            MessagingWakeLockHolder.c(intent, true);
                            ComponentName started = context.startService(intent);
                            if (started != null) {
                                if (!wasHeld) {
                                    MessagingWakeLockHolder.c.a(MessagingWakeLockHolder.a);
                                }
                                name = started;
                            }
                        }
                    }
                    // Both start paths leave name null when startService returns null, so either
                    // one ends in 404 and logs the ServiceIntent error.
                    if (name == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    } else {
                        result = -1;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    result = 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: ".concat(e.toString()));
                    result = 402;
                }
                return result;
            }
        }
    }
}
