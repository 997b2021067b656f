package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that sends all four satellite metric requests in one pass and hands their results to
 * AllMetricsCallback together. Each request runs under its own timeout. A timeout or exception is
 * routed to that source's fallback function rather than straight into the combined future.
 */
public final class SatelliteMetricsRequester implements Runnable {
    public final SatelliteMetricsAggregator aggregator;

    public SatelliteMetricsRequester(SatelliteMetricsAggregator satelliteMetricsAggregator) {
        this.aggregator = satelliteMetricsAggregator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestTelephonyMetrics", 266, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting Telephony metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator = this.aggregator;
        ChainableFuture telephonyRequest = CallbackToFutureAdapter.getFuture(new AccessConfigTask(satelliteMetricsAggregator, 0));
        // The fallback receives the raw request future and a code that differs per source: 12
        // here, 11 for PUI and 10 for Scone.
        ChainableFuture telephonyMetrics = FutureCatching.catching(FutureTransforms.from(telephonyRequest).withTimeout(1L, TimeUnit.SECONDS, satelliteMetricsAggregator.scheduledExecutor), Exception.class, new SwitchingFunction(telephonyRequest, 12), satelliteMetricsAggregator.scheduledExecutor);
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestPuiMetrics", 219, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting PUI metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator2 = this.aggregator;
        ChainableFuture puiRequest = CallbackToFutureAdapter.getFuture(new AccessConfigTask(satelliteMetricsAggregator2, 1));
        ChainableFuture puiMetrics = FutureCatching.catching(FutureTransforms.from(puiRequest).withTimeout(1L, TimeUnit.SECONDS, satelliteMetricsAggregator2.scheduledExecutor), Exception.class, new SwitchingFunction(puiRequest, 11), satelliteMetricsAggregator2.scheduledExecutor);
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestModemPssMetrics", 197, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting Modem & PSS metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator3 = this.aggregator;
        SatelliteMetricsHelperImpl satelliteMetricsHelperImpl = satelliteMetricsAggregator3.configStore;
        // Only the first caller asks the modem for a new snapshot; later callers share the pending result.
        if (satelliteMetricsHelperImpl.started.compareAndSet(false, true)) {
            satelliteMetricsHelperImpl.listener = new MetricsListener();
            ((LogBuilder) ((LogBuilder) SatelliteMetricsHelperImpl.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl", "getCurrentModemPssMetricsSnapshot", 122, "SatelliteMetricsHelperImpl.java")).log("getCurrentModemPssMetricsSnapshot requested to modem");
            Iterator it = satelliteMetricsHelperImpl.satelliteListeners.iterator();
            while (it.hasNext()) {
                Object obj = ((AwarenessInput) it.next()).service;
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService", "requestMetricsSnapshot", 351, "SatelliteConfigService.java")).log("requestMetricsSnapshot");
                // Every entry's service must be a SatelliteConfigService; any other type makes
                // this cast throw ClassCastException.
                SatelliteConfigService satelliteConfigService = (SatelliteConfigService) obj;
                Iterator it2 = satelliteConfigService.listeners.iterator();
                while (it2.hasNext()) {
                    // Each listener callback runs on that service's executor. A failure goes to
                    // addFailureLogger instead of being thrown here, so it does not stop the loop
                    // or reach the other listeners.
                    ChainableFuture listenerCall = FutureUtil.submitRunnable(new SatelliteConfigTask((SatelliteConfigListener) it2.next(), 1), satelliteConfigService.executor);
                    SystemPropertiesUtils.addFailureLogger(listenerCall, "listener.onSatelliteMetricsSnapshotRequested failed");
                }
            }
        }
        // This is read outside the if, so every call waits on the one shared listener, whether or
        // not it sent the request.
        MetricsListener metricsListener = satelliteMetricsHelperImpl.listener;
        // The modem path gets 3 s, where the other sources get 1 s. The timeout wraps the
        // ProtoMapper transform as well as the listener. With no registered satellite listeners no
        // request goes out, so unless something else completes the listener, only the timeout
        // fallback settles this future.
        ChainableFuture modemPssMetrics = FutureCatching.catching(FutureTransforms.from(FutureChain.transform(metricsListener, new ProtoMapper(3), satelliteMetricsAggregator3.scheduledExecutor)).withTimeout(3L, TimeUnit.SECONDS, satelliteMetricsAggregator3.scheduledExecutor), Exception.class, new DispatchingFunction(satelliteMetricsAggregator3, metricsListener, 0), satelliteMetricsAggregator3.scheduledExecutor);
        ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestSconeSatelliteMetrics", 176, "SatelliteMetricsAggregator.java")).log("[SatelliteMetrics] Requesting Scone metrics");
        SatelliteMetricsAggregator satelliteMetricsAggregator4 = this.aggregator;
        SatelliteMetricsCollector satelliteMetricsCollector = satelliteMetricsAggregator4.clock;
        // Scone metrics are gathered on the collector's own executor. Only the mapping, the
        // timeout and the fallback use scheduledExecutor.
        ChainableFuture sconeRequest = FutureUtil.submitCallable(new MetricsSnapshotCallable(satelliteMetricsCollector), satelliteMetricsCollector.executor);
        ChainableFuture sconeMetrics = FutureCatching.catching(FutureTransforms.from(FutureChain.transform(sconeRequest, new ProtoMapper(2), satelliteMetricsAggregator4.scheduledExecutor)).withTimeout(1L, TimeUnit.SECONDS, satelliteMetricsAggregator4.scheduledExecutor), Exception.class, new SwitchingFunction(sconeRequest, 10), satelliteMetricsAggregator4.scheduledExecutor);
        // Futures are the keys and source names the values, so the callback can tell which source
        // a result came from. The four futures are distinct, giving four entries.
        HashMap hashMap = new HashMap();
        hashMap.put(modemPssMetrics, "ModemPssSatelliteMetrics");
        hashMap.put(telephonyMetrics, "TelephonySatelliteMetrics");
        hashMap.put(puiMetrics, "PuiSatelliteMetrics");
        hashMap.put(sconeMetrics, "SconeSatelliteMetrics");
        // Combine all four sources once every request has finished.
        FutureUtil.addCallback(FutureUtil.allAsList(modemPssMetrics, telephonyMetrics, puiMetrics, sconeMetrics), new AllMetricsCallback(satelliteMetricsAggregator4, hashMap), satelliteMetricsAggregator4.scheduledExecutor);
    }
}
