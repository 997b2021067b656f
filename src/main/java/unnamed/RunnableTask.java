/*
 * Runs one of many small actions chosen by the type code given at construction. Each action casts
 * the stored target to the class it expects, so the creator must pair type and target or run
 * throws ClassCastException. Types 0-1 roll over or reset per-subscription call statistics, 2-7
 * handle plugin events, 8-11 stop, finish stopping, re-register and start a
 * RelayMetricsController, 12-15 connect and start or stop a RelayMetricsCpMintPlugin over binder
 * transactions, and 16-19 register, unregister and refresh a KPI puller. Any other type tears down
 * a service receiver.
 */
package unnamed;

import android.app.StatsManager;
import android.content.BroadcastReceiver;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.SubscriptionManager;

import com.google.android.apps.scone.perfstats.RelayMetricsService;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class RunnableTask implements Runnable {
    /**
     * Chooses the branch in run; fixed at construction.
     */
    private final int type;
    /**
     * Cast in run to the class the type requires; types 3 and 4 only log it, so any object works
     * there.
     */
    public final Object target;

    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Ends a Wi-Fi session for every tracked subscription. The log reports
                // pendingCount as call drops and pendingDuration as setup failures; they are added
                // into pendingIdle and pendingEnergy. Example: pendingCount 2 and pendingDuration
                // 1 add 2 and 1, then both return to 0.
                ImsRelayMetricsCollector collector = (ImsRelayMetricsCollector) target;
                for (SubscriptionTracker tracker : (Collection<SubscriptionTracker>) collector.subscriptionStates.values()) {
                    CallStatsAccumulator stats = tracker.callStats;
                    int subId = tracker.subscriptionId;
                    // When neither pending value is positive, nothing is added. In both branches
                    // the pending values are zeroed and pendingUpdate is cleared, so the next
                    // session starts from zero.
                    if (stats.pendingCount <= 0 && stats.pendingDuration <= 0) {
                        stats.pendingCount = 0;
                        stats.pendingDuration = 0;
                        stats.pendingUpdate = false;
                    } else {
                        ((kkm) ((kkm) ImsRelayMetricsCollector.LOGGER.b())
                                .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin$VoiceCallStats",
                                        "onWifiSessionEnd", 1879, "RelayMetricsApCollectorImsPlugin.java"))
                                .L("IMS : Wi-Fi session ended with %d call drops and %d setup failures in cellular network on subId=%d",
                                        stats.pendingCount, stats.pendingDuration, subId);
                        stats.pendingIdle += stats.pendingCount;
                        stats.pendingEnergy += stats.pendingDuration;
                        stats.pendingCount = 0;
                        stats.pendingDuration = 0;
                        stats.pendingUpdate = false;
                    }
                }
                return;
            }
            case 1: {
                ImsRelayMetricsCollector collector = (ImsRelayMetricsCollector) target;
                // Clears every subscription's call statistics through CallStatsAccumulator.reset.
                for (SubscriptionTracker tracker : (Collection<SubscriptionTracker>) collector.subscriptionStates.values()) {
                    tracker.callStats.reset();
                }
                return;
            }
            case 2: {
                PowerManagerPlugin plugin = (PowerManagerPlugin) target;
                // Adds one to idleSinceMillis on each run.
                plugin.idleSinceMillis++;
                return;
            }
            // Here target is a broadcast action with no handler; it is only logged.
            case 3: {
                ((kkm) ((kkm) PowerManagerPlugin.logger.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin", "onReceive",
                                101, "RelayMetricsApCollectorPowerManagerPlugin.java"))
                        .v("Missing handler for action %s", target);
                return;
            }
            // Here target is an observed uri with no handler; it is only logged.
            case 4: {
                ((kkm) ((kkm) AirplaneModeObserver.logger.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin", "onChange", 73,
                                "RelayMetricsApCollectorSettingsPlugin.java"))
                        .v("No handler for uri %s", target);
                return;
            }
            case 5: {
                AirplaneModeState state = (AirplaneModeState) target;
                // Reads the current airplane-mode value and forwards it to the gate.
                boolean enabled = state.isAirplaneModeOn();
                state.gate.updateState(enabled);
                return;
            }
            case 6: {
                RelayMetricsTrigger trigger = (RelayMetricsTrigger) target;
                trigger.stop();
                return;
            }
            case 7: {
                RelayMetricsController controller = (RelayMetricsController) target;
                controller.selectAvailableCpPluginIfMissing();
                return;
            }
            case 8: {
                // Stop sequence: started is cleared first, so a later type-10 task drops flag
                // updates. The KPI registry, every collector plugin and the KPI puller are then
                // unregistered before the CP plugin state is reset.
                RelayMetricsController controller = (RelayMetricsController) target;
                ((kkm) ((kkm) RelayMetricsController.logger.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsController", "stop", 141,
                                "RelayMetricsController.java"))
                        .s("Stopping");
                controller.started = false;
                controller.kpiRegistry.stop();
                RelayMetricsApCollector collector = controller.collector;
                for (MetricsPlugin plugin : (Set<MetricsPlugin>) collector.collectors) {
                    plugin.unregister();
                }

                collector.started = false;
                controller.kpiPuller.unregister();
                Optional cpPlugin = controller.cpPlugin;
                if (true == cpPlugin.isPresent()) {
                    ((RelayMetricsPlugin) cpPlugin.get()).resetInternal();
                }

                // grilConnector is disconnected not inline but by a type-9 task queued on
                // controller.scheduler, after all the unregistration above.
                controller.scheduler.execute(new RunnableTask(controller, 9));
                return;
            }
            case 9: {
                RelayMetricsController controller = (RelayMetricsController) target;
                controller.grilConnector.disconnect();
                ((kkm) ((kkm) RelayMetricsController.logger.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsController", "stop", 151,
                                "RelayMetricsController.java"))
                        .s("Stopped");
                return;
            }
            case 10: {
                RelayMetricsController controller = (RelayMetricsController) target;
                // Flag updates apply only while started; otherwise they are dropped, not deferred.
                if (!controller.started) {
                    ((kkm) ((kkm) RelayMetricsController.logger.h())
                            .j("com/google/android/apps/scone/perfstats/RelayMetricsController", "updateFlags", 167,
                                    "RelayMetricsController.java"))
                            .s("updateFlags ignored since not running");
                    return;
                } else {
                    ((kkm) ((kkm) RelayMetricsController.logger.b())
                            .j("com/google/android/apps/scone/perfstats/RelayMetricsController", "updateFlags", 171,
                                    "RelayMetricsController.java"))
                            .s("Updating flags");
                    controller.register();
                    return;
                }
            }
            case 11: {
                RelayMetricsController controller = (RelayMetricsController) target;
                // started is set before connecting, so it is true even when the connection wait
                // below times out.
                controller.started = true;
                ((kkm) ((kkm) RelayMetricsController.logger.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsController", "start", 122,
                                "RelayMetricsController.java"))
                        .s("Connecting to GRIL...");
                BundleHolder gril = controller.grilConnector;
                gril.connect();
                // A connection timeout is only logged. Start still continues with plugin
                // selection, the collector's type-16 DispatchRunnable5 on collector.metrics, and
                // register.
                if (!gril.awaitConnection()) {
                    ((kkm) ((kkm) RelayMetricsController.logger.f())
                            .j("com/google/android/apps/scone/perfstats/RelayMetricsController", "start", 126,
                                    "RelayMetricsController.java"))
                            .s("GRIL timed out");
                }

                controller.selectAvailableCpPluginIfMissing();
                RelayMetricsApCollector collector = controller.collector;
                DispatchRunnable5 startTask = new DispatchRunnable5(collector, 16);
                collector.metrics.execute(startTask);
                controller.register();
                return;
            }
            case 12: {
                BundleHolder holder = (BundleHolder) target;
                holder.connect();
                return;
            }
            case 13: {
                RelayMetricsCpMintPlugin plugin = (RelayMetricsCpMintPlugin) target;
                ((kkm) ((kkm) RelayMetricsCpMintPlugin.logger.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "logData", 413,
                                "RelayMetricsCpMintPlugin.java"))
                        .v("Relay metrics CP: %s", new MetricsSupplier(plugin, 7));
                return;
            }
            case 14: {
                RelayMetricsCpMintPlugin plugin = (RelayMetricsCpMintPlugin) target;
                // Starting twice is a no-op; running is set only at the end, after the
                // registrations.
                if (plugin.running) {
                    return;
                } else {
                    MintCacheRefresher refresher = plugin.manager;
                    // The store gets its pending sink before refresh runs and before it is handed
                    // over in transaction 2.
                    Optional pmsSink = Optional.of(new RecyclerViewDelegate(refresher, null));
                    PerfStatsMintActivityBundleListener store = refresher.store;
                    store.pendingSink = pmsSink;
                    refresher.refresh();
                    MintServiceManager mintProvider = refresher.mintProvider;

                    try {
                        RemoteException total = null;
                        if (total != null) {
                            throw total;
                        }

                        BinderProxyBase mailbox = mintProvider.getMailbox();
                        Parcel man = mailbox.obtainParcel();
                        ParcelUtils.writeBinder(man, store);
                        man.writeInt(1);
                        mailbox.transactVoid(2, man);
                    } catch (NullPointerException | RemoteException exception) {
                        // A null provider or a failed transaction aborts the start with
                        // IllegalStateException, leaving running false and skipping the modem
                        // listener.
                        throw new IllegalStateException("PMS is in incorrect state! Make sure to call init() before using the manager", exception);
                    }

                    // The modem state listener entry is built around writer.sequencer and stored
                    // in writer.listener before its callback stub is sent in transaction 5. A
                    // failure there is only logged, and the start still completes.
                    if (FeatureFlags6.modemStateListenerEnabled()) {
                        ModemStateListenerHolder writer = refresher.writer;
                        ModemStateListenerEntry entry = new ModemStateListenerEntry(writer);
                        ListeningScheduledExecutorService executor = writer.sequencer;
                        entry.listener = executor;
                        entry.scheduled = new ModemStateCallbackStub(entry, executor, 0);
                        writer.listener = entry;
                        ModemInfoManager perfStatsProvider = refresher.perfStatsProvider;
                        ModemStateListenerEntry listener = writer.getListener();

                        try {
                            RemoteException total = null;
                            if (total != null) {
                                throw total;
                            }

                            BinderProxyBase binder = perfStatsProvider.getModemInfo();
                            ModemStateCallbackStub callback = listener.getCallback();
                            Parcel parcel = binder.obtainParcel();
                            ParcelUtils.writeBinder(parcel, callback);
                            binder.transactVoid(5, parcel);
                        } catch (RemoteException | NullPointerException exception) {
                            ErrorLogger.logWithCause(ModemInfoManager.logger.g(), "Call registerModemStateListener failed!",
                                    "com/google/android/modem/pms/info/ModemInfoManager", "registerModemStateListener", 'm',
                                    "ModemInfoManager.java", exception);
                        }
                    }

                    plugin.running = true;
                    return;
                }
            }
            case 15: {
                RelayMetricsCpMintPlugin plugin = (RelayMetricsCpMintPlugin) target;
                // running is cleared first, so even if the unregistration below throws, a later
                // type-14 task will start the plugin again.
                plugin.running = false;
                MintCacheRefresher manager = plugin.manager;
                PerfStatsMintActivityBundleListener store = manager.store;
                MintServiceManager mintProvider = manager.mintProvider;

                try {
                    RemoteException total = null;
                    if (total != null) {
                        throw total;
                    }

                    BinderProxyBase mailbox = mintProvider.getMailbox();
                    Parcel man = mailbox.obtainParcel();
                    ParcelUtils.writeBinder(man, store);
                    man.writeInt(1);
                    // Transaction 3 sends the same store binder and int that type 14 sent with
                    // transaction 2.
                    mailbox.transactVoid(3, man);
                } catch (NullPointerException | RemoteException exception) {
                    throw new IllegalStateException("PMS is in incorrect state! Make sure to call init() before using the manager", exception);
                }

                if (FeatureFlags6.modemStateListenerEnabled()) {
                    ModemInfoManager modemInfo = manager.perfStatsProvider;
                    ModemStateListenerEntry listener = manager.writer.getListener();

                    try {
                        RemoteException man = null;
                        if (man != null) {
                            throw man;
                        }

                        BinderProxyBase binder = modemInfo.getModemInfo();
                        ModemStateCallbackStub callback = listener.getCallback();
                        Parcel parcel = binder.obtainParcel();
                        ParcelUtils.writeBinder(parcel, callback);
                        // Sends the callback registered by type 14 in transaction 5, this time
                        // with transaction 6. A failure is only logged, and the writer's type-15
                        // task is still queued on its sequencer.
                        binder.transactVoid(6, parcel);
                    } catch (RemoteException | NullPointerException exception) {
                        ErrorLogger.logWithCause(ModemInfoManager.logger.g(), "Call unregisterModemStateListener failed!",
                                "com/google/android/modem/pms/info/ModemInfoManager", "unregisterModemStateListener", 'z',
                                "ModemInfoManager.java", exception);
                    }

                    ModemStateListenerHolder writer = manager.writer;
                    DispatchRunnable5 hialert = new DispatchRunnable5(writer, 15);
                    writer.sequencer.execute(hialert);
                }

                // The sequence counters restart at 0 for the next start.
                plugin.seqNumber = 0;
                plugin.seqOffset = 0;
                return;
            }
            case 16: {
                ((kkm) ((kkm) RelayMetricsKpiPuller.logger.f())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "register", 119,
                                "RelayMetricsKpiPuller.java"))
                        .s("Registering");
                RelayMetricsKpiPuller puller = (RelayMetricsKpiPuller) target;
                ListeningScheduledExecutorService executor = puller.sequentialExecutor;
                StatsManager statsManager = puller.statsManager;
                // target serves as both the puller and the pull callback, so an object passed with
                // type 16 must also implement StatsManager.StatsPullAtomCallback. Callbacks run on
                // sequentialExecutor.
                statsManager.setPullAtomCallback(150132, null, executor,
                        (StatsManager.StatsPullAtomCallback) target);
                return;
            }
            case 17: {
                ((kkm) ((kkm) RelayMetricsKpiPuller.logger.f())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "unregister", 133,
                                "RelayMetricsKpiPuller.java"))
                        .s("Unregistering");
                RelayMetricsKpiPuller puller = (RelayMetricsKpiPuller) target;
                // Removes the callback that type 16 registered for the same atom tag and drops any
                // cached atoms.
                puller.statsManager.clearPullAtomCallback(150132);
                puller.cachedAtoms = Optional.empty();
                return;
            }
            case 18: {
                RelayMetricsKpiPuller puller = (RelayMetricsKpiPuller) target;
                // Chooses the subscription to refresh: the default data subscription, falling back
                // to the default subscription. If both return -1, optSubId is left empty.
                int subId = SubscriptionManager.getDefaultDataSubscriptionId();
                if (subId == -1) {
                    ((kkm) ((kkm) RelayMetricsKpiPuller.logger.b())
                            .j("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "getSubIdToTrack", 290,
                                    "RelayMetricsKpiPuller.java"))
                            .s("No default data sub");
                    subId = SubscriptionManager.getDefaultSubscriptionId();
                }

                Optional optSubId = Optional.of(subId);
                if (subId == -1) {
                    ((kkm) ((kkm) RelayMetricsKpiPuller.logger.b())
                            .j("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "getSubIdToTrack", 294,
                                    "RelayMetricsKpiPuller.java"))
                            .s("No default sub");
                    optSubId = Optional.empty();
                }

                ImmutableList subIds = (ImmutableList) optSubId.map(ImmutableList::of).orElse(kjg.a);
                ((kkm) ((kkm) RelayMetricsKpiPuller.logger.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "scheduleRefresh", 202,
                                "RelayMetricsKpiPuller.java"))
                        .t("%d subs", subIds.size());
                // Builds one future per key of grainDays, each through FunctionAdapter with the
                // chosen subscription list. FutureCombiner.run then attaches TaskRunnable3 as the
                // combining step, executed on sequentialExecutor.
                ImmutableList futures = (ImmutableList) Collection$_EL.stream(RelayMetricsKpiPuller.grainDays.keySet())
                        .map(new FunctionAdapter(puller, subIds, 4))
                        .collect(kep.a);
                Futures.FutureCombiner transalated = kox.G(futures);
                TaskRunnable3 IPCLogReceiver = new TaskRunnable3(puller, futures, 14, null);
                ListeningScheduledExecutorService io = puller.sequentialExecutor;
                ListenableFuture fresh = transalated.run(IPCLogReceiver, io);
                kox.z(fresh, RelayMetricsKpiPuller.sharedFallback, io);
                WorkerCallable blocked = new WorkerCallable(fresh, 12);
                // The collection timeout is in seconds. A value of 30 cancels the refresh
                // (WorkerCallable 12) 30 s after it starts.
                long contentObserver = FeatureFlags6.INSTANCE.get().getRelayMetricsKpiPullerCollectionTimeoutSeconds();
                puller.executor.schedule(blocked, contentObserver, TimeUnit.SECONDS);
                return;
            }
            case 19: {
                RelayMetricsKpiPuller kpiPuller = (RelayMetricsKpiPuller) target;
                // Delegates to the puller's scheduleRefresh.
                kpiPuller.scheduleRefresh();
                return;
            }
            default: {
                // For any unlisted type: unregisters the receiver if it is registered, only
                // logging a RuntimeException, then always asks the controller from mainExecutor to
                // schedule plugin selection.
                RelayMetricsService service = (RelayMetricsService) target;
                if (service.registered) {
                    try {
                        BroadcastReceiver ioe = ((RelayMetricsService) target).stateReceiver;
                        ((RelayMetricsService) target).unregisterReceiver(ioe);
                    } catch (RuntimeException exception) {
                        ErrorLogger.logWithCause(RelayMetricsService.LOGGER.f(), "Failed to unregister debug receiver",
                                "com/google/android/apps/scone/perfstats/RelayMetricsService", "stopDebugReceiver", '\u00ab',
                                "RelayMetricsService.java", exception);
                    }

                    // registered is cleared even when unregistering threw, so a later run does not
                    // try again.
                    service.registered = false;
                }

                ((RelayMetricsController) service.mainExecutor.get()).schedulePluginSelection();
            }
        }

    }
}
