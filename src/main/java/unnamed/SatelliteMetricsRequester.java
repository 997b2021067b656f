/*
 * Starts four satellite metric requests in one run: telephony, PUI, a modem/PSS snapshot and a
 * collector task. Telephony and PUI come from callback-adapted AccessConfigTask futures, the
 * modem/PSS snapshot is shared through the satellite source's snapshotConsumer, and the collector
 * task runs on the collector's own executor. Each request is limited by a timeout on the
 * aggregator's scheduler and wrapped in Futures.catching, so a timeout or other Exception yields a
 * fallback value instead of failing the group. The four wrapped futures are joined with
 * Futures.allAsList and passed, together with a future-to-name map, to AllMetricsCallback on the
 * same scheduler.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Only issues the requests; the results are handled asynchronously by AllMetricsCallback after run
 * returns.
 */
public final class SatelliteMetricsRequester implements Runnable {
    /**
     * Supplies the scheduler for timeouts and callbacks, the satellite source and the metrics
     * collector.
     */
    public final SatelliteMetricsAggregator aggregator;

    public SatelliteMetricsRequester(SatelliteMetricsAggregator satelliteMetricsAggregator) {
        this.aggregator = satelliteMetricsAggregator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestTelephonyMetrics", 266, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting Telephony metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator = this.aggregator;
        // The raw future is kept so the fallback function built below can refer to it after a
        // timeout or failure.
        ListenableFuture telephonyRequest = CallbackToFutureAdapter.getFuture(new AccessConfigTask(satelliteMetricsAggregator, 0));
        // withTimeout fails the chain after 1 second; Futures.catching turns that or any other
        // Exception into FallbackFunction's result, so this future fails only if the fallback
        // itself throws.
        ListenableFuture telephonyMetrics = Futures.catching(FluentFuture.from(telephonyRequest).withTimeout(1L, TimeUnit.SECONDS, satelliteMetricsAggregator.scheduler), Exception.class, new FallbackFunction(telephonyRequest, 17), satelliteMetricsAggregator.scheduler);
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestPuiMetrics", 219, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting PUI metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator2 = this.aggregator;
        ListenableFuture puiRequest = CallbackToFutureAdapter.getFuture(new AccessConfigTask(satelliteMetricsAggregator2, 1));
        ListenableFuture puiMetrics = Futures.catching(FluentFuture.from(puiRequest).withTimeout(1L, TimeUnit.SECONDS, satelliteMetricsAggregator2.scheduler), Exception.class, new FallbackFunction(puiRequest, 16), satelliteMetricsAggregator2.scheduler);
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestModemPssMetrics", 197, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting Modem & PSS metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator3 = this.aggregator;
        SatelliteMetricsHelper satelliteMetricsHelperImpl = satelliteMetricsAggregator3.satelliteSource;
        // Only the first caller asks the modem for a new snapshot; later callers share the pending result.
        if (satelliteMetricsHelperImpl.resetPending.compareAndSet(false, true)) {
            // Stored before any listener is notified, so the reset flag and the new consumer are
            // both in place before a listener runs.
            satelliteMetricsHelperImpl.snapshotConsumer = new kwr();
            ((LogBuilder) ((LogBuilder) SatelliteMetricsHelper.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl", "getCurrentModemPssMetricsSnapshot", 122, "SatelliteMetricsHelperImpl.java")).log("getCurrentModemPssMetricsSnapshot requested to modem");
            Iterator it = satelliteMetricsHelperImpl.resetListeners.iterator();
            while (it.hasNext()) {
                // Each reset listener's delegate is cast to SatelliteConfigService; a delegate of
                // any other type throws ClassCastException here and ends the loop.
                Object obj = ((RecyclerViewDelegate) it.next()).delegate;
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService", "requestMetricsSnapshot", 351, "SatelliteConfigService.java")).log("requestMetricsSnapshot");
                SatelliteConfigService satelliteConfigService = (SatelliteConfigService) obj;
                Iterator it2 = satelliteConfigService.listeners.iterator();
                while (it2.hasNext()) {
                    // Each listener callback runs on that service's executor. A failure goes to
                    // Checks.logOnFailure instead of being thrown here, so it does not stop the loop
                    // or reach the other listeners.
                    ListenableFuture listenerCall = Futures.submitAsync(new SatelliteConfigTask((SatelliteConfigListener) it2.next(), 1), satelliteConfigService.executor);
                    Checks.logOnFailure(listenerCall, "listener.onSatelliteMetricsSnapshotRequested failed");
                }
            }
        }
        // Read after the guarded block, so a call that lost the compareAndSet gets the consumer
        // stored by the earlier caller.
        kwr metricsListener = satelliteMetricsHelperImpl.snapshotConsumer;
        // Modem/PSS gets a 3-second timeout, against 1 second for the other three sources, and its
        // fallback SwitchCallback also receives the aggregator and this consumer.
        ListenableFuture modemPssMetrics = Futures.catching(FluentFuture.from(Futures.transform(metricsListener, new ProtoMapper(3), satelliteMetricsAggregator3.scheduler)).withTimeout(3L, TimeUnit.SECONDS, satelliteMetricsAggregator3.scheduler), Exception.class, new SwitchCallback(satelliteMetricsAggregator3, metricsListener, 0), satelliteMetricsAggregator3.scheduler);
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestSconeSatelliteMetrics", 176, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting Scone metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator4 = this.aggregator;
        SconeSatelliteMetricsCollector satelliteMetricsCollector = satelliteMetricsAggregator4.metricsCollector;
        // Collection runs on the collector's executor; only the mapping, the timeout and the
        // fallback use the aggregator's scheduler.
        ListenableFuture sconeRequest = Futures.submit(new SatelliteMetricsFactory(satelliteMetricsCollector), satelliteMetricsCollector.executor);
        ListenableFuture sconeMetrics = Futures.catching(FluentFuture.from(Futures.transform(sconeRequest, new ProtoMapper(2), satelliteMetricsAggregator4.scheduler)).withTimeout(1L, TimeUnit.SECONDS, satelliteMetricsAggregator4.scheduler), Exception.class, new FallbackFunction(sconeRequest, 15), satelliteMetricsAggregator4.scheduler);
        // Keys are the wrapped futures passed to allAsList, not the raw requests, so each of the
        // four inputs the callback receives has a source name.
        HashMap hashMap = new HashMap();
        hashMap.put(modemPssMetrics, "ModemPssSatelliteMetrics");
        hashMap.put(telephonyMetrics, "TelephonySatelliteMetrics");
        hashMap.put(puiMetrics, "PuiSatelliteMetrics");
        hashMap.put(sconeMetrics, "SconeSatelliteMetrics");
        // Combine all four sources once every request has finished.
        Futures.addCallback(Futures.allAsList(modemPssMetrics, telephonyMetrics, puiMetrics, sconeMetrics), new AllMetricsCallback(satelliteMetricsAggregator4, hashMap), satelliteMetricsAggregator4.scheduler);
    }
}
