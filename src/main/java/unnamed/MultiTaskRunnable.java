/*
 * Runs one of several unrelated actions on a single target object, chosen by the taskId fixed at
 * construction. Ids 0 to 7 drive relay metrics: they schedule and size periodic collection, start
 * the service, detect dual-SIM changes and tear a trigger down. Ids 8 to 16 forward satellite
 * metrics events or reset and count session state on the metrics collector. Ids 17 to 19 forward
 * telephony callbacks, and every other id unregisters what the satellite-supported helper
 * registered. Each branch casts the target without checking, so its runtime type must match the
 * id.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyCallback;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import com.google.android.apps.scone.perfstats.RelayMetricsService;
import com.google.android.apps.scone.perfstats.SatelliteMetricsService;
import com.google.android.apps.scone.satellite.common.enablement.impl.PeriodicUpdateJobService;

import java.time.Duration;
import java.time.Instant;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.OptionalInt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.common.util.concurrent.FluentFuture;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run. Any value outside 0 to 19 reaches the default teardown
     * branch.
     */
    private final int taskId;
    /**
     * The object the chosen branch casts and acts on. A type that does not match taskId makes run
     * throw ClassCastException.
     */
    public final Object target;

    public MultiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // When testConfig holds a value, periodic collection is scheduled on the trigger, and
            // otherwise the branch does nothing. The dispatcher only wraps the same trigger, so
            // its target is relayTrigger.
            case 0: {
                RelayMetricsTrigger relayTrigger = (RelayMetricsTrigger) this.target;
                Optional testConfig = relayTrigger.testConfig;
                DispatchingConsumer3 dispatcher = new DispatchingConsumer3(relayTrigger, 2);
                if (true == testConfig.isPresent()) {
                    testConfig.get();
                    ((RelayMetricsTrigger) dispatcher.target).schedulePeriodic();
                    return;
                }
                break;
            }
            case 1: {
                RelayMetricsService service = (RelayMetricsService) this.target;
                // Only the first start does the full setup. Every later start only queues task 10
                // on the controller's scheduler.
                if (service.started) {
                    RelayMetricsController controller = (RelayMetricsController) service.mainExecutor.get();
                    controller.scheduler.execute(new RunnableTask(controller, 10));
                    return;
                }
                // Set before any setup work, so any later start takes the short path above instead
                // of submitting task 11 again.
                service.started = true;
                RelayMetricsController controller = (RelayMetricsController) service.mainExecutor.get();
                // Task 11 runs on the controller's scheduler, with its callback attached through
                // directExecutor and executorService. This method does not wait for it.
                FutureUtils2.addCallback(FluentFuture.from(controller.scheduler.submit(new RunnableTask(controller, 11))),
                        RelayMetricsController.directExecutor, controller.executorService);
                ((LogRecord) ((LogRecord) RelayMetricsService.LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsService", "onStartCommand", 125,
                        "RelayMetricsService.java")).log("Started");
                // The dump and collect-now broadcast actions are registered only in debug builds,
                // and senders must hold the shell bugreport permission.
                if (BuildInfo.isDebugBuild()) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.apps.scone.perfstats.RelayMetricsService.action.DUMP_METRICS");
                    filter.addAction("com.google.android.apps.scone.perfstats.RelayMetricsService.action.COLLECT_NOW");
                    service.registerReceiver(service.stateReceiver, filter, "android.permission.TRIGGER_SHELL_BUGREPORT", null, 2);
                    // Records that stateReceiver was registered. Release builds leave this flag
                    // unchanged.
                    service.registered = true;
                    return;
                }
                break;
            }
            case 2: {
                // Derives the periodic collection interval from the test category's
                // collectionPeriod. With no test config nothing changes.
                RelayMetricsTrigger relayTrigger = (RelayMetricsTrigger) this.target;
                Optional testConfig = relayTrigger.testConfig;
                DispatchingConsumer3 dispatcher = new DispatchingConsumer3(relayTrigger, 3);
                if (true == testConfig.isPresent()) {
                    Object config = testConfig.get();
                    RelayMetricsTrigger target = (RelayMetricsTrigger) dispatcher.target;
                    Duration collectionPeriod = ((PerfStatsCategoryConfig) config).collectionPeriod;
                    // While the device is idle the period is raised to at least the idle interval.
                    if (target.powerManager.isDeviceIdleMode() && FeatureFlags6.INSTANCE.get().isRelayMetricsStretchIntervalUnderDoze()) {
                        // This raise happens before the two-hour check below, so a raised period
                        // shorter than two hours is then scaled as well.
                        Duration idleInterval = AlarmController.IDLE_INTERVAL;
                        if (collectionPeriod.compareTo(idleInterval) < 0) {
                            collectionPeriod = idleInterval;
                        }
                    }
                    Logger6 logger = AlarmController.logger;
                    // Periods under two hours are shortened, but never below the alarm interval.
                    if (collectionPeriod.compareTo(Duration.ofHours(2L)) < 0) {
                        Duration alarmInterval = AlarmController.ALARM_INTERVAL;
                        // Periods already shorter than ALARM_INTERVAL skip the scaling and are
                        // kept as they are. Periods of two hours or more are never scaled.
                        if (collectionPeriod.compareTo(alarmInterval) >= 0) {
                            // Scales by 1000/1375, about 0.727. A 60 minute period becomes 3600 s
                            // × 1000 / 1375 ≈ 2618.18 s, about 43 min 38 s, and Duration division
                            // truncates at nanoseconds. Only periods under two hours get here, so
                            // multipliedBy cannot overflow.
                            collectionPeriod = collectionPeriod.multipliedBy(1000L).dividedBy(1375L);
                            if (collectionPeriod.compareTo(alarmInterval) < 0) {
                                collectionPeriod = alarmInterval;
                            }
                        }
                    }
                    // The result is wrapped in an Optional. Case 6 passes Optional.empty() through
                    // the same setter to drop it.
                    target.setPeriodicCollectionInterval(Optional.of(collectionPeriod));
                    return;
                }
                break;
            }
            case 3:
                ((RelayMetricsTrigger) this.target).start();
                return;
            case 4: {
                RelayMetricsTrigger relayTrigger = (RelayMetricsTrigger) this.target;
                boolean multiSim;
                // More than one active subscription counts as dual SIM, and zero or one counts as
                // single.
                if (relayTrigger.subscriptionManager.getActiveSubscriptionInfoCount() > 1) {
                    multiSim = true;
                } else {
                    multiSim = false;
                }
                // ntnModemIsActive here stores the dual-SIM value recorded by the previous run of
                // this case. When it is empty, this run only records a baseline.
                Optional ntnModemIsActive = relayTrigger.ntnModemIsActive;
                // The consumer only carries the trigger and the new value. Its fields are read
                // back below, applying the same comparison as SubscriptionStateConsumer opcode 0.
                SubscriptionStateConsumer consumer = new SubscriptionStateConsumer(relayTrigger, multiSim, 0);
                if (true == ntnModemIsActive.isPresent()) {
                    Boolean state = (Boolean) ntnModemIsActive.get();
                    RelayMetricsTrigger target = (RelayMetricsTrigger) consumer.target;
                    boolean flag = consumer.flag;
                    // A collection is triggered only on a real change, with the old value as
                    // dsdsWasEnabled. Going from one subscription to two records false in the
                    // request and logs true.
                    if (state.booleanValue() != flag) {
                        ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.atFine())
                                .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger",
                                "onSubscriptionInfoChanged", 484, "RelayMetricsTrigger.java"))
                                .logWithArg("DSDS state changed to: %b", flag);
                        ConditionBuilder builder = target.buildRequest();
                        builder.setDsdsWasEnabled(state);
                        target.triggerCollection(builder, NetworkStateReason.REASON_DSDS_STATE_CHANGED);
                    }
                }
                // Stored whether or not anything changed, so the next run compares against this
                // value.
                relayTrigger.ntnModemIsActive = Optional.of(multiSim);
                return;
            }
            case 5:
                ((RelayMetricsTrigger) this.target).schedulePeriodic();
                return;
            case 6: {
                ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.atFine())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "resetTestCategory", 525,
                        "RelayMetricsTrigger.java")).log("Reset test category");
                RelayMetricsTrigger relayTrigger = (RelayMetricsTrigger) this.target;
                // The request is built while testConfig still holds the category. After the
                // collection, the interval derived in case 2 is dropped by passing an empty
                // Optional.
                ConditionBuilder builder = relayTrigger.buildRequest();
                relayTrigger.testConfig = Optional.empty();
                relayTrigger.triggerCollection(builder, NetworkStateReason.REASON_TEST_CATEGORIZATION_CHANGED);
                relayTrigger.setPeriodicCollectionInterval(Optional.empty());
                return;
            }
            case 7: {
                RelayMetricsTrigger relayTrigger = (RelayMetricsTrigger) this.target;
                // target serves as trigger, satellite listener and config listener at once. Each
                // registration is therefore removed using the same object.
                relayTrigger.started = false;
                // Listener removal is asynchronous. Its failures only reach the logging callback
                // on the trigger's executor and do not halt the rest of this branch.
                FutureUtils2.addCallback(FluentFuture.from(relayTrigger.satelliteSource.removeListener((SatelliteStateListener) this.target)),
                        new LoggingFutureCallback(3), relayTrigger.executor);
                relayTrigger.subscriptionManager.removeOnSubscriptionsChangedListener(relayTrigger.subscriptionListener);
                relayTrigger.cancelPeriodic();
                // Stops the AlarmController held in periodicTimer through
                // EnablementRefreshConsumer, or runs RunnableByTask 13 when there is none.
                relayTrigger.periodicTimer.ifPresentOrElse(new EnablementRefreshConsumer(),
                        new RunnableByTask(13));
                relayTrigger.configHolder.listeners.remove(this.target);
                // Unregisters the receiver if one is held, then empties the field, so a later stop
                // finds nothing to unregister.
                relayTrigger.receiver.ifPresentOrElse(new RelayActionConsumer(this.target, 7),
                        new RunnableByTask(11));
                relayTrigger.receiver = Optional.empty();
                for (TelephonyCallback callback : (List<TelephonyCallback>) relayTrigger.telephonyCallbacks) {
                    // Each callback is unregistered in its own try. A RuntimeException from one is
                    // logged, and the remaining callbacks are still unregistered before the list
                    // is cleared.
                    try {
                        ((RelayMetricsTrigger) this.target).telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        ErrorLogger.logException(RelayMetricsTrigger.logger.atSevere(), "failed to unregister TelephonyCallback",
                                "com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "stop", '\u0154',
                                "RelayMetricsTrigger.java", e);
                    }
                }
                relayTrigger.telephonyCallbacks.clear();
                // Clearing the cached states makes the change checks start fresh. Case 4 then only
                // records a baseline, and the airplane check in StateChangeRunnable reads an empty
                // value as false.
                relayTrigger.carrierRoamingNtnActive = Optional.empty();
                relayTrigger.ntnModemWasActive = Optional.empty();
                relayTrigger.ntnModemIsActive = Optional.empty();
                relayTrigger.testInterval = OptionalInt.empty();
                relayTrigger.airplaneModeEnabled = Optional.empty();
                return;
            }
            case 8:
                // collectionListeners is a CopyOnWriteArrayList, so the loop walks a snapshot and
                // is not disturbed by listeners added or removed meanwhile.
                for (RecyclerViewDelegate delegate : (CopyOnWriteArrayList<RecyclerViewDelegate>) ((SatelliteMetricsHelper) this.target).collectionListeners) {
                    ((LogRecord) ((LogRecord) SatelliteMetricsService.LOGGER.atFine())
                            .withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsService$2",
                            "onModemMetricsEventReceived", 46, "SatelliteMetricsService.java"))
                            .log("[SatelliteMetrics] Modem metrics event received");
                    mad provider = ((SatelliteMetricsService) delegate.delegate).executorProvider;
                    // getClass() only forces a NullPointerException when the provider is null. The
                    // scheduler is fetched from the provider separately for each listener.
                    provider.getClass();
                    ((SatelliteMetricsScheduler) provider.get()).onModemMetricsEventReceived();
                }
                break;
            case 9:
                ((LogRecord) ((LogRecord) SatelliteMetricsScheduler.logger.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler",
                        "startSatelliteMetricsCollection", 90, "SatelliteMetricsScheduler.java"))
                        .log("Requesting satellite metrics collection");
                ((SatelliteMetricsScheduler) this.target).collector.requestSatelliteMetrics();
                return;
            case 10: {
                // Both maps are static, so every collector instance shares them. Each key's value
                // is recomputed by an EnergyDiffMapper bound to this collector and that key, with
                // opcode 3 for versions and 2 for uids.
                Map versionByPackage = SconeSatelliteMetricsCollector.versionByPackage;
                Iterator iterator = versionByPackage.keySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String s = (String) iterator.next();
                    Map$_EL.compute(versionByPackage, s, new EnergyDiffMapper(this.target, s, 3));
                }
                Map uidByPackage = SconeSatelliteMetricsCollector.uidByPackage;
                for (String s : (Set<String>) uidByPackage.keySet()) {
                    Map$_EL.compute(uidByPackage, s, new EnergyDiffMapper(this.target, s, 2));
                }
                break;
            }
            case 11:
                ((SconeSatelliteMetricsCollector) this.target).keepAliveSentCount++;
                return;
            case 12: {
                SconeSatelliteMetricsCollector collector = (SconeSatelliteMetricsCollector) this.target;
                // Resets per-session state, but sessionNumber is left alone. Session numbering
                // therefore continues across resets, while recordNumber restarts at 1 and case 13
                // counts up from there.
                collector.apModemState = -1;
                collector.keepAliveSentCount = 0;
                collector.currentLocation = Optional.empty();
                collector.recordNumber = 1;
                collector.sessionStartTime = Instant.EPOCH;
                Map versionByPackage = SconeSatelliteMetricsCollector.versionByPackage;
                for (String s : (Set<String>) versionByPackage.keySet()) {
                    // The static per-package maps are rewritten key by key through
                    // BiFunctionDispatcher 8 and 9 instead of being cleared here.
                    Map$_EL.compute(versionByPackage, s, new BiFunctionDispatcher(8));
                }
                Map uidByPackage = SconeSatelliteMetricsCollector.uidByPackage;
                for (String s : (Set<String>) uidByPackage.keySet()) {
                    Map$_EL.compute(uidByPackage, s, new BiFunctionDispatcher(9));
                }
                collector.azimuthDegrees = 0.0;
                collector.elevationDegrees = 0.0;
                return;
            }
            case 13:
                ((SconeSatelliteMetricsCollector) this.target).recordNumber++;
                return;
            case 14:
                ((SconeSatelliteMetricsCollector) this.target).sessionNumber++;
                return;
            case 15: {
                SconeSatelliteMetricsCollector target = (SconeSatelliteMetricsCollector) this.target;
                StatusCode sourceUnknown = StatusCode.SOURCE_UNKNOWN;
                target.sessionTriggerSource = sourceUnknown;
                return;
            }
            case 16: {
                SconeSatelliteMetricsCollector target = (SconeSatelliteMetricsCollector) this.target;
                LinkEvent none = LinkEvent.NONE;
                target.modemState = none;
                return;
            }
            case 17:
                ((ServiceStateDurationMetricsListener) this.target).onVoiceServiceStateChanged();
                return;
            case 18:
                ((ServiceStateDurationMetricsListener) this.target).onDataServiceStateChanged();
                return;
            case 19: {
                int unset = VoiceCallTelephonyCallback.UNSET;
                ((VoiceCallStatsMonitor) this.target).concludeOrphanedCalls();
                return;
            }
            default: {
                Logger5 logger = SatelliteSupportedHelper.LOGGER;
                LogContext logContext = logger.atConfig();
                LogTag logTag = LogConfigAnnotation.LOG_CONFIG_KEY;
                ((LogRecord) ((LogRecord) logContext.withMetadata(logTag, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$InputChangeReceiver",
                        "unregister", 786, "SatelliteSupportedHelperImpl.java")).log("unregister InputChangeReceiver");
                SatelliteSupportedHelper helper = (SatelliteSupportedHelper) this.target;
                Context context = helper.context;
                // Context.unregisterReceiver throws IllegalArgumentException when the receiver is
                // not registered. That would end this branch before any later step runs.
                context.unregisterReceiver(helper.inputChangeReceiver);
                ((LogRecord) ((LogRecord) logger.atConfig().withMetadata(logTag, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$SupportedStateChangeReceiver",
                        "unregisterSupportedStateCallback", 812, "SatelliteSupportedHelperImpl.java"))
                        .log("Unregistering SupportedStateChangeReceiver.");
                SupportedStateChangeReceiver receiver = helper.supportedStateChangeReceiver;
                // Each receiver unregisters itself through the satellite manager of the helper it
                // holds.
                receiver.helper.satelliteManager().unregisterSupportedStateChanged(receiver);
                ((LogRecord) ((LogRecord) logger.atConfig().withMetadata(logTag, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$ProvisionStateChangeReceiver",
                        "unregisterProvisionStateCallback", 839, "SatelliteSupportedHelperImpl.java"))
                        .log("Unregistering ProvisionStateChangeReceiver.");
                ProvisionStateChangeReceiver provisionReceiver = helper.provisionStateChangeReceiver;
                provisionReceiver.helper.satelliteManager().unregisterProvisionStateChanged(provisionReceiver);
                ((LogRecord) ((LogRecord) logger.atConfig().withMetadata(logTag, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver",
                        "unregisterForCommunicationAllowedStateChanged", 871, "SatelliteSupportedHelperImpl.java"))
                        .log("Unregistering CommunicationAllowedStateChangeReceiver.");
                RecyclerViewDelegate stateListener = helper.stateListener;
                SatelliteManagerClient client = ((SatelliteSupportedHelper) stateListener.delegate).wrapperInfo;
                // Removing the entry from requestCallbacks first drops it even if the platform
                // unregister below fails. When no wrapper was stored for this listener, the
                // platform call is skipped.
                Optional optional = Optional.ofNullable((SatelliteCommunicationAllowedStateCallbackWrapper) client.requestCallbacks.remove(stateListener));
                CallbackConsumer callbackConsumer = new CallbackConsumer(client, 4);
                if (true == optional.isPresent()) {
                    SatelliteCommunicationAllowedStateCallbackWrapper wrapper = (SatelliteCommunicationAllowedStateCallbackWrapper) optional.get();
                    SatelliteManagerClient managerClient = (SatelliteManagerClient) callbackConsumer.target;
                    try {
                        SatelliteManagerWrapper.getInstance(managerClient.context).unregisterForCommunicationAllowedStateChanged(wrapper);
                    } catch (IllegalStateException e) {
                        // An IllegalStateException is rethrown unless the config allows ignoring
                        // it. In that case it is logged as a warning and the teardown continues.
                        if (!SatelliteConfigHolder.isIgnoreIllegalStateExceptionOnUnregister()) {
                            throw e;
                        }
                        ErrorLogger.logException(SatelliteManagerClient.logger.atWarning(),
                                "Failed to unregister listener, telephony process likely died.",
                                "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl",
                                "unregisterForCommunicationAllowedStateChanged", '\u00da',
                                "SatelliteManagerClientImpl.java", e);
                    }
                }
                // The access-configuration listener is unregistered only while region tag checking
                // is enabled.
                if (SatelliteConfigHolder.isEnableRegionTagIdCheck()) {
                    helper.supportedChecker.unregisterForSatelliteAccessConfigurationChanged();
                }
                helper.nbIotSubscriptionChangeReceiver.unregister();
                helper.provisionChecker.stop();
                helper.pixelSkyloConfig.unregister();
                Logger6 periodicLogger = PeriodicUpdateJobService.LOGGER;
                // JobScheduler.cancel takes a job id, so this value must equal the id the periodic
                // update job was scheduled with.
                context.getSystemService(JobScheduler.class).cancel(640959911);
                ((LogRecord) ((LogRecord) PeriodicUpdateJobService.LOGGER.atInfo().withMetadata(logTag, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService",
                        "cancelPeriodicUpdateJob", 93, "PeriodicUpdateJobService.java"))
                        .log("Periodic satellite enablement state job cancelled.");
                helper.receiverDependency.stopRecovery();
                return;
            }
        }
    }
}
