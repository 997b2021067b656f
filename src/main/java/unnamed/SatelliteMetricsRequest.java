/*
 * Starts four satellite metric requests in parallel (Telephony, PUI, Modem & PSS, and Scone),
 * bounds each with a timeout, and routes any exception to a per-source fallback. It then waits for
 * all four with successfulAsList and hands the combined list, plus a map from each future to a
 * readable name, to AllMetricsCallback on the aggregator's scheduler. Shared state lives on the
 * aggregator: the scheduler runs every timeout, fallback and callback, and the helper's
 * resetPending flag and snapshotConsumer field make concurrent runs share one pending modem
 * snapshot.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SatelliteMetricsRequest implements Runnable {
    /**
     * Supplies the scheduler, the modem snapshot helper and the Scone collector that run() draws
     * every request from.
     */
    public final SatelliteMetricsAggregator aggregator;

    public SatelliteMetricsRequest(SatelliteMetricsAggregator aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public void run() {
        Logger6 logger = SatelliteMetricsAggregator.logger;
        ((SconeLogApi) ((SconeLogApi) logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                "requestTelephonyMetrics", 271, "SatelliteMetricsAggregator.java"))
                .log("[SatelliteMetrics] Requesting Telephony metrics");

        SatelliteMetricsAggregator aggregator;
        // The inline assignment keeps a local copy of the aggregator that all later requests use;
        // getFuture calls the SatelliteAsyncTask resolver straight away to wire its completer to
        // the returned future.
        ListenableFuture telephonyRequestFuture =
                CallbackToFutureAdapter.getFuture(new SatelliteAsyncTask(aggregator = this.aggregator, 2));
        FluentFuture telephonyFluentFuture = FluentFuture.from(telephonyRequestFuture);
        TimeUnit unit = TimeUnit.SECONDS;
        ScheduledExecutorService scheduler = aggregator.scheduler;
        // Catching Exception covers both the TimeoutException from the 1-second limit and any
        // failure of the request itself, so the fallback built with the raw request future
        // supplies the value instead and this future does not fail for those causes.
        ListenableFuture telephonyMetricsFuture = Futures.catching(
                telephonyFluentFuture.withTimeout(1L, unit, scheduler),
                Exception.class,
                new FallbackFunction(telephonyRequestFuture, 17),
                scheduler);

        ((SconeLogApi) ((SconeLogApi) logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                "requestPuiMetrics", 224, "SatelliteMetricsAggregator.java"))
                .log("[SatelliteMetrics] Requesting PUI metrics");

        // Built the same way as the Telephony request, with its own task kind and fallback, and
        // the same 1-second limit.
        ListenableFuture puiRequestFuture = CallbackToFutureAdapter.getFuture(new SatelliteAsyncTask(aggregator, 0));
        ListenableFuture puiMetricsFuture = Futures.catching(
                FluentFuture.from(puiRequestFuture).withTimeout(1L, TimeUnit.SECONDS, scheduler),
                Exception.class,
                new FallbackFunction(puiRequestFuture, 16),
                scheduler);

        ((SconeLogApi) ((SconeLogApi) logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                "requestModemPssMetrics", 202, "SatelliteMetricsAggregator.java"))
                .log("[SatelliteMetrics] Requesting Modem & PSS metrics");

        // compareAndSet lets only the run that flips resetPending from false to true create a
        // fresh snapshot future and notify listeners; runs that find it already true skip straight
        // to reading the existing snapshotConsumer.
        SatelliteMetricsHelper metricsHelper = aggregator.satelliteSource;
        // Only the first request asks the modem for a snapshot; later ones reuse the pending future.
        if (metricsHelper.resetPending.compareAndSet(false, true)) {
            // Stored before the listeners are notified so that the read below, in this run and in
            // later ones, gets this same future.
            metricsHelper.snapshotConsumer = new kwr();
            ((SconeLogApi) ((SconeLogApi) SatelliteMetricsHelper.logger.atFine())
                    .withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl",
                    "getCurrentModemPssMetricsSnapshot", 125, "SatelliteMetricsHelperImpl.java"))
                    .log("getCurrentModemPssMetricsSnapshot requested to modem");
            for (RecyclerViewDelegate listenerRef
                    : (CopyOnWriteArrayList<RecyclerViewDelegate>) metricsHelper.resetListeners) {
                Object listener = listenerRef.delegate;
                ((SconeLogApi) ((SconeLogApi) SatelliteConfigService.logger.atFine()
                        .with(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withInjectedLogSite(
                        "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                        "requestMetricsSnapshot", 409, "SatelliteConfigService.java"))
                        .log("requestMetricsSnapshot");
                // Every registered listener must be a SatelliteConfigService, or this cast throws
                // after resetPending is already true.
                SatelliteConfigService service = (SatelliteConfigService) listener;
                for (SatelliteConfigListener metricsListener
                        : (Set<SatelliteConfigListener>) service.listeners) {
                    // Each listener callback is submitted on the service's executor and only
                    // logged if it fails; nothing here waits for it, so the modem future depends
                    // only on the snapshot future completing.
                    Checks.logOnFailure(
                            Futures.submitAsync(new SatelliteConfigTask(metricsListener, 1),
                                    service.executor),
                            "listener.onSatelliteMetricsSnapshotRequested failed");
                }
            }
        }
        kwr snapshotFuture = metricsHelper.snapshotConsumer;
        // The modem snapshot gets 3 seconds, longer than the 1-second limit of the other three
        // sources; a timeout or failure goes to SwitchCallback kind 0 with the raw snapshot future.
        ListenableFuture modemPssMetricsFuture = Futures.catching(
                FluentFuture.from(Futures.transform(snapshotFuture, new ProtoMapper(3), scheduler))
                        .withTimeout(3L, TimeUnit.SECONDS, scheduler),
                Exception.class,
                new SwitchCallback(aggregator, snapshotFuture, 0),
                scheduler);

        ((SconeLogApi) ((SconeLogApi) logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                "requestSconeSatelliteMetrics", 181, "SatelliteMetricsAggregator.java"))
                .log("[SatelliteMetrics] Requesting Scone metrics");

        SconeSatelliteMetricsCollector metricsCollector = aggregator.metricsCollector;
        // Collection runs on the collector's own executor, while mapping the result with
        // ProtoMapper, the timeout and the fallback all run on the scheduler.
        ListenableFuture sconeRequestFuture =
                Futures.submit(new SatelliteMetricsFactory(metricsCollector), metricsCollector.executor);
        ListenableFuture sconeMetricsFuture = Futures.catching(
                FluentFuture.from(Futures.transform(sconeRequestFuture, new ProtoMapper(2), scheduler))
                        .withTimeout(1L, TimeUnit.SECONDS, scheduler),
                Exception.class,
                new FallbackFunction(sconeRequestFuture, 15),
                scheduler);

        // Keys are the four distinct future objects, so the map always holds four entries, one per
        // source, and the callback can label each result or failure by source.
        Map futureNamesMap = new HashMap<>();
        futureNamesMap.put(modemPssMetricsFuture, "ModemPssSatelliteMetrics");
        futureNamesMap.put(telephonyMetricsFuture, "TelephonySatelliteMetrics");
        futureNamesMap.put(puiMetricsFuture, "PuiSatelliteMetrics");
        // The order passed to successfulAsList below fixes each source's list index; any result
        // missing after its fallback shows up as null in that slot rather than failing the whole
        // list.
        futureNamesMap.put(sconeMetricsFuture, "SconeSatelliteMetrics");

        // index 0 for modemPssMetricsFuture
        // index 1 for telephonyMetricsFuture
        // index 2 for puiMetricsFuture
        // index 3 for sconeMetricsFuture
        Futures.addCallback(
                Futures.successfulAsList(
                        modemPssMetricsFuture,
                        telephonyMetricsFuture,
                        puiMetricsFuture,
                        sconeMetricsFuture),
                new AllMetricsCallback(aggregator, futureNamesMap),
                scheduler);
    }
}
