/*
 * Stand-in for the metric builder of the performance library (Primes), a library of the maker that
 * no registry serves: the startup metric step (GroupTask kind 9) sets the metric event, the startup
 * config, no cache entry and enabled on it, and builds the Metric it hands to the MetricRecorder.
 */
package unnamed;

public final class MetricBuilder {
    public PrimesMetricEvent metricEvent;
    public StartupConfig startupConfig;
    public Object cacheEntry;
    public boolean enabled;

    public MetricBuilder setMetricEvent(PrimesMetricEvent metricEvent) {
        this.metricEvent = metricEvent;
        return this;
    }

    public MetricBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Metric build() {
        return new Metric(metricEvent, startupConfig, cacheEntry, enabled);
    }

    /** A built metric, as the MetricRecorder records it. */
    public static final class Metric {
        public final PrimesMetricEvent metricEvent;
        public final StartupConfig startupConfig;
        public final Object cacheEntry;
        public final boolean enabled;

        Metric(PrimesMetricEvent metricEvent, StartupConfig startupConfig, Object cacheEntry, boolean enabled) {
            this.metricEvent = metricEvent;
            this.startupConfig = startupConfig;
            this.cacheEntry = cacheEntry;
            this.enabled = enabled;
        }
    }
}
