/*
 * Dagger-style factory that builds a SatelliteMetricsAggregator from ten injected providers.
 * create reads each provider and casts it to the type the aggregator constructor needs. Eight
 * values become constructor arguments, and the modem and auxiliary providers are called but their
 * results are dropped.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SatelliteMetricsAggregatorFactory implements Provider2 {
    private final Provider3 contextProvider;
    private final Provider3 executorProvider;
    private final Provider3 scheduledExecutorProvider;
    private final Provider3 clockProvider;
    private final Provider3 statsSourceProvider;
    private final Provider3 configStoreProvider;
    private final Provider3 uploaderProvider;
    private final Provider3 collectorProvider;
    private final Provider3 modemProvider;
    private final Provider3 auxiliaryProvider;

    /**
     * Only stores the providers; nothing is resolved until create runs.
     */
    public SatelliteMetricsAggregatorFactory(
            Provider3 contextProvider,
            Provider3 executorProvider,
            Provider3 scheduledExecutorProvider,
            Provider3 clockProvider,
            Provider3 statsSourceProvider,
            Provider3 configStoreProvider,
            Provider3 uploaderProvider,
            Provider3 collectorProvider,
            Provider3 modemProvider,
            Provider3 auxiliaryProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.clockProvider = clockProvider;
        this.statsSourceProvider = statsSourceProvider;
        this.configStoreProvider = configStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.collectorProvider = collectorProvider;
        this.modemProvider = modemProvider;
        this.auxiliaryProvider = auxiliaryProvider;
    }

    @Override
    public final SatelliteMetricsAggregator create() {
        // Context is read by casting its provider to ContextProvider. Any other provider type fails
        // here with a ClassCastException.
        Context context = ((ContextProvider)this.contextProvider).getContext();
        Executor executor = (Executor)executorProvider.get();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)scheduledExecutorProvider.get();
        Clock clock = (Clock) clockProvider.get();
        SatelliteMetricsHelper statsSource = (SatelliteMetricsHelper)statsSourceProvider.get();
        SatelliteManagerClient configStore = (SatelliteManagerClient) configStoreProvider.get();
        SatelliteMetrics uploader = (SatelliteMetrics) uploaderProvider.get();
        SconeSatelliteMetricsCollector collector = (SconeSatelliteMetricsCollector) collectorProvider.get();
        // Resolved for their side effects; the values are not used.
        modemProvider.get();
        auxiliaryProvider.get();
        // The collector was fetched before the clock, but it goes into the last constructor slot;
        // the clock goes fourth.
        return new SatelliteMetricsAggregator(
                context,
                executor,
                scheduledExecutor,
                clock,
                statsSource,
                configStore,
                uploader,
                collector);
    }
}
