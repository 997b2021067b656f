/*
 * Runs one deferred action chosen by the kind fixed at construction, casting target to the type
 * that action expects. The actions cover Wi-Fi and power-state updates, controller start, stop and
 * flag refresh, trigger lifecycle and collection, and satellite metric events. The controller
 * kinds share its started flag: kind 10 sets it, kind 7 clears it, and kinds 6 and 9 act only
 * while it is true. Kind 7 finishes by queueing kind 8 on the controller's scheduler.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import android.telephony.TelephonyCallback;

import com.google.android.apps.scone.perfstats.SatelliteMetricsService;

import java.util.Optional;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class RelayMetricsTask implements Runnable {
    /**
     * Fixed per instance; a target of the wrong type for its kind fails with ClassCastException in
     * run.
     */
    private final int kind;
    public final Object target;

    public RelayMetricsTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind selects which deferred action runs for the target
        switch (this.kind) {
            // Kinds 0 and 1 push a connected or disconnected state into the Wi-Fi stats tracker
            // before logging.
            case 0:
                ((WifiApNetworkCallback) this.target).stats.updateState(true);
                ((LogBuilder) ((LogBuilder) RelayMetricsApCollector.LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollector$WifiNetworkCallback", "onAvailable", 64, "RelayMetricsApCollector.java")).log("Wifi connected");
                return;
            case 1:
                ((WifiApNetworkCallback) this.target).stats.updateState(false);
                ((LogBuilder) ((LogBuilder) RelayMetricsApCollector.LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollector$WifiNetworkCallback", "onLost", 73, "RelayMetricsApCollector.java")).log("Wifi disconnected");
                return;
            // Adds one to the receiver's counter on each run, so the count depends on how often
            // this task is scheduled.
            case 2:
                ((PowerStateReceiver) this.target).idleDurationMillis++;
                return;
            // Kinds 3 and 4 are fallbacks that only log the unhandled action or URI held in
            // target.
            case 3:
                ((LogBuilder) ((LogBuilder) PowerStateReceiver.LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin", "onReceive", 100, "RelayMetricsApCollectorPowerManagerPlugin.java")).logWithArg("Missing handler for action %s", this.target);
                return;
            case 4:
                ((LogBuilder) ((LogBuilder) AirplaneModeObserver.logger.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin", "onChange", 85, "RelayMetricsApCollectorSettingsPlugin.java")).logWithArg("No handler for uri %s", this.target);
                return;
            case 5:
                // Reads airplane mode when the task runs, not when it was created, and then feeds
                // the result to the gate.
                AirplaneModeState diagnosticNotifier = (AirplaneModeState) this.target;
                boolean isActive = diagnosticNotifier.isAirplaneModeOn();
                diagnosticNotifier.gate.updateState(isActive);
                return;
            // Re-registers the data source only while started is true; otherwise this kind does
            // nothing.
            case 6:
                // Unlike kind 10, this reconnect neither waits for the connection nor selects a CP
                // plugin.
                RelayMetricsController relayMetricsController = (RelayMetricsController) this.target;
                if (relayMetricsController.started) {
                    relayMetricsController.grilConnector.connect();
                }
                break;
            // Stop sequence: clear started, flush pending trigger data, detach the Wi-Fi callback,
            // stop every plugin, then unregister the data source as a separate task.
            case 7:
                // The raw target is kept so that the same controller is handed on to kind 8.
                Object obj = this.target;
                ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "stop", 150, "RelayMetricsController.java")).log("Stopping");
                RelayMetricsController relayMetricsController2 = (RelayMetricsController) obj;
                relayMetricsController2.started = false;
                RelayMetricsTrigger snapshotTrigger = relayMetricsController2.kpiRegistry;
                snapshotTrigger.stop();
                RelayMetricsApCollector relayMetricsApCollector2 = relayMetricsController2.collector;
                // A failure to remove the Wi-Fi callback is logged and does not prevent the plugin
                // loop below from running.
                try {
                    WifiApCollector wifiPlugin = relayMetricsApCollector2.plugin(WifiApCollector.class);
                    wifiPlugin.connectivityManager.unregisterNetworkCallback(wifiPlugin.networkCallback);
                } catch (RuntimeException e) {
                    SupportUtils.logError(RelayMetricsApCollector.LOGGER.atInfo(), "Failed to unregister network callback", "com/google/android/apps/scone/perfstats/RelayMetricsApCollector", "stop", '\u008d', "RelayMetricsApCollector.java", e);
                }
                // Every plugin in collectors is unregistered; an exception from one plugin would
                // end the loop and skip the remaining plugins and the queued kind 8.
                for (MetricsPlugin collectorPlugin : (Set<MetricsPlugin>) relayMetricsApCollector2.collectors) {
                    collectorPlugin.unregister();
                }
                // Data source unregistration runs as its own task on scheduler, and
                // "Stopped" is logged only when that task runs.
                relayMetricsController2.scheduler.execute(new RelayMetricsTask(obj, 8));
                return;
            case 8:
                RelayMetricsController relayMetricsController3 = (RelayMetricsController) this.target;
                // Runs after kind 7 has already cleared started, so a later kind 6 will not
                // reconnect.
                relayMetricsController3.grilConnector.disconnect();
                ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "stop", 158, "RelayMetricsController.java")).log("Stopped");
                return;
            // Flag updates restart metrics only while started is true, which kind 10 sets and kind
            // 7 clears.
            case 9:
                // started is checked when the task runs, not when it was queued, so a flag update
                // queued before a stop is still dropped.
                RelayMetricsController relayMetricsController4 = (RelayMetricsController) this.target;
                if (!relayMetricsController4.started) {
                    ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atFine())
                            .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "updateFlags", 173, "RelayMetricsController.java")).log("updateFlags ignored since not running");
                    return;
                }
                ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "updateFlags", 177, "RelayMetricsController.java")).log("Updating flags");
                relayMetricsController4.register();
                return;
            // Start sequence. started is set first, so a flag update that runs during the GRIL wait
            // is applied, not ignored.
            case 10:
                Object obj2 = this.target;
                RelayMetricsController relayMetricsController5 = (RelayMetricsController) obj2;
                relayMetricsController5.started = true;
                ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "start", 133, "RelayMetricsController.java")).log("Connecting to GRIL...");
                BundleHolder grilConnection = relayMetricsController5.grilConnector;
                grilConnection.connect();
                // A false result, logged as a GRIL timeout, skips only the CP plugin selection.
                if (grilConnection.awaitConnection()) {
                    // The CP plugin now collects its first snapshot when it is selected.
                    relayMetricsController5.selectAvailableCpPluginIfMissing();
                } else {
                    ((LogBuilder) ((LogBuilder) RelayMetricsController.logger.atWarning())
                            .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "start", 137, "RelayMetricsController.java")).log("GRIL timed out");
                }
                // The collector task goes to the collector's own metrics executor while register
                // runs on this thread; both happen whether or not GRIL connected.
                RelayMetricsApCollector relayMetricsApCollector3 = relayMetricsController5.collector;
                MonitorTaskRunner monitorTaskRunner = new MonitorTaskRunner(relayMetricsApCollector3, 19);
                relayMetricsApCollector3.metrics.execute(monitorTaskRunner);
                relayMetricsController5.register();
                return;
            // Kinds 11, 13 and 16 each make a single lifecycle call on the trigger.
            case 11:
                ((RelayMetricsTrigger) this.target).stop();
                return;
            case 12:
                Object obj3 = this.target;
                ((RelayMetricsTrigger) obj3).testConfig.ifPresent(new DispatchingConsumer3(obj3, 2));
                return;
            case 13:
                ((RelayMetricsTrigger) this.target).start();
                return;
            // Periodic snapshot, tagged REASON_PERIODIC and handed to triggerCollection on this
            // thread, which checks the quota and passes it to the dispatcher.
            case 14:
                // The snapshot is built when this task runs, not when it was scheduled.
                RelayMetricsTrigger relayMetricsTrigger = (RelayMetricsTrigger) this.target;
                ConditionBuilder buildSnapshot = relayMetricsTrigger.buildRequest();
                relayMetricsTrigger.triggerCollection(buildSnapshot, NetworkStateReason.REASON_PERIODIC);
                return;
            // The request is built before testConfig is cleared, so buildRequest still sees
            // the old category. It is dispatched before the collection interval falls back to
            // its default.
            case 15:
                ((LogBuilder) ((LogBuilder) RelayMetricsTrigger.LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "resetTestCategory", 419, "RelayMetricsTrigger.java")).log("Reset test category");
                RelayMetricsTrigger relayMetricsTrigger2 = (RelayMetricsTrigger) this.target;
                ConditionBuilder buildSnapshot2 = relayMetricsTrigger2.buildRequest();
                relayMetricsTrigger2.testConfig = Optional.empty();
                relayMetricsTrigger2.triggerCollection(buildSnapshot2, NetworkStateReason.REASON_TEST_CATEGORIZATION_CHANGED);
                relayMetricsTrigger2.setPeriodicCollectionInterval(Optional.empty());
                return;
            case 16:
                ((RelayMetricsTrigger) this.target).scheduleCollection();
                return;
            // Tears the trigger down. Removal of the satellite listener completes asynchronously,
            // with its result logged on the trigger executor. Then periodic work is cancelled and
            // the timer, config listener, receiver and telephony callbacks are released.
            case 17:
                Object obj4 = this.target;
                RelayMetricsTrigger relayMetricsTrigger3 = (RelayMetricsTrigger) obj4;
                FutureUtils2.addCallback(FluentFuture.from(relayMetricsTrigger3.satelliteSource.removeListener((SatelliteStateListener) obj4)), new LoggingFutureCallback(3), relayMetricsTrigger3.executor);
                relayMetricsTrigger3.cancelPeriodic();
                // Present and absent timer handles each get their own action, so stopping does not
                // require a timer to exist.
                relayMetricsTrigger3.periodicTimer.ifPresentOrElse(new TestHelperTask(12), new RunnableByTask(13));
                relayMetricsTrigger3.configHolder.listeners.remove(obj4);
                relayMetricsTrigger3.receiver.ifPresentOrElse(new RelayActionConsumer(obj4, 7), new RunnableByTask(11));
                // Emptying receiver after the unregister step means a repeated stop takes the
                // absent branch above.
                relayMetricsTrigger3.receiver = Optional.empty();
                List list = relayMetricsTrigger3.telephonyCallbacks;
                // Callbacks that unregister are removed from the list; one that throws is logged
                // and kept, so a later stop can try it again.
                for (TelephonyCallback telephonyCallback : (List<TelephonyCallback>) list) {
                    try {
                        ((RelayMetricsTrigger) obj4).telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        list.remove(telephonyCallback);
                    } catch (RuntimeException e2) {
                        SupportUtils.logError(RelayMetricsTrigger.LOGGER.atFine(), "failed to unregister TelephonyCallback", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "stop", '\u0126', "RelayMetricsTrigger.java", e2);
                    }
                }
                return;
            case 18:
                Object obj5 = this.target;
                ((RelayMetricsTrigger) obj5).testConfig.ifPresent(new DispatchingConsumer3(obj5, 3));
                return;
            case 19:
                // Each registered listener logs the event and forwards it to a scheduler fetched
                // from its service's provider, calling get once per listener.
                for (AwarenessInput awarenessInput : (CopyOnWriteArrayList<AwarenessInput>) ((SatelliteMetricsHelperImpl) this.target).eventListeners) {
                    ((LogBuilder) ((LogBuilder) SatelliteMetricsService.logger.atInfo())
                            .withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsService$2", "onModemMetricsEventReceived", 44, "SatelliteMetricsService.java"))
                            .log("[SatelliteMetrics] Modem metrics event received");
                    LazyProvider provider = ((SatelliteMetricsService) awarenessInput.service).executorProvider;
                    // getClass() acts only as a null check, throwing NullPointerException before
                    // get is reached if the provider is null.
                    provider.getClass();
                    ((SatelliteMetricsScheduler) provider.get()).onModemMetricsEventReceived();
                }
                return;
            // Every kind outside 0 to 19 lands here and asks the scheduler's collector for
            // satellite metrics.
            default:
                ((LogBuilder) ((LogBuilder) SatelliteMetricsScheduler.logger.atWarning())
                        .withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler", "startSatelliteMetricsCollection", 87, "SatelliteMetricsScheduler.java")).log("Requesting satellite metrics collection");
                ((SatelliteMetricsScheduler) this.target).collector.requestSatelliteMetrics();
                return;
        }
    }
}
