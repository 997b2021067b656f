/*
 * Coordinates satellite metrics requests, holding the injected context, executors, clock, metric
 * source, satellite client and uploader for SatelliteMetricsRequest to use.
 * requestSatelliteMetrics admits a request only while the requestInFlight flag is clear and runs
 * it on the executor. reset clears the stored metrics state and reopens the flag.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

// Aggregates satellite metrics; only one request runs at a time.
public final class SatelliteMetricsAggregator {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator");
    /**
     * The same logger instance under a second name.
     */
    public static final Logger6 LOGGER = logger;
    public final Context context;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final SconeSatelliteMetricsCollector metricsCollector;
    public final Clock clock;
    public final SatelliteMetricsHelper satelliteSource;
    public final SatelliteManagerClient configStore;
    public final SatelliteMetrics uploader;
    public final TimerCell metricsCache =
            TimerCell.create(TimeSource.DEFAULT);
    /**
     * Starts at zero and is set back to zero by reset.
     */
    public Duration lastMetricsTime = Duration.ZERO;
    /**
     * Set true by requestSatelliteMetrics; within this class, only reset clears it.
     */
    public final AtomicBoolean requestInFlight =
            new AtomicBoolean(/* initialValue= */ false);

    public SatelliteMetricsAggregator(
            Context context,
            Executor executor,
            ScheduledExecutorService scheduler,
            Clock clock,
            SatelliteMetricsHelper satelliteSource,
            SatelliteManagerClient configStore,
            SatelliteMetrics uploader,
            SconeSatelliteMetricsCollector metricsCollector) {
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.metricsCollector = metricsCollector;
        this.satelliteSource = satelliteSource;
        this.clock = clock;
        this.configStore = configStore;
        this.uploader = uploader;
    }

    /**
     * The pointing activity-info gRPC stub TaskRunnable3 kind 17 calls; another version's
     * aggregator held it (in the field this one calls clock). This version's graph binds none.
     */
    public final ngg activityInfoStub() {
        // Always throws, so any caller of this stub fails at runtime.
        throw new UnsupportedOperationException("pointing activity-info stub not bound");
    }

    public final void requestSatelliteMetrics() {
        logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestSatelliteMetrics", 134, "SatelliteMetricsAggregator.java").log("[SatelliteMetrics] requestSatelliteMetrics");
        // The atomic compare-and-set lets exactly one of two racing callers win; the loser only
        // logs and returns.
        if (requestInFlight.compareAndSet(false, true)) {
            executor.execute(new SatelliteMetricsRequest(this));
        } else {
            logger.atInfo()
                    .withInjectedLogSite(
                            "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                            "requestSatelliteMetrics",
                            138,
                            "SatelliteMetricsAggregator.java")
                    .log(
                            "[SatelliteMetrics] Skipping metrics request due to overlap with ongoing"
                                    + " request");
        }
    }

    /**
     * Clears the duration, the modem metrics and the uploader's builder before releasing the flag,
     * so a request admitted after reset starts from emptied state.
     */
    public final void reset() {
        lastMetricsTime = Duration.ZERO;
        satelliteSource.resetModemMetrics();
        // Swaps in a fresh builder from the default report, dropping whatever the uploader had
        // gathered.
        jcr newMetrics = Report.DEFAULT_INSTANCE.newBuilder();
        uploader.builder = newMetrics;
        requestInFlight.set(false);
    }
}
