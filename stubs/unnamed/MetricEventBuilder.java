/*
 * Stand-in for the metric event builder of the Primes performance library
 * (com.google.android.libraries.performance.primes), a library of the maker that no registry
 * serves. The first commit's copied network-metric step (SwitchingAsyncTask) builds one event from
 * the network metric event and the provider's metric extension; the startup metric step (GroupTask kind 9)
 * builds one from the metric event, the startup config, no cache entry and enabled. Both hand it to
 * the MetricRecorder. Not the app's own MetricEvent, which is a stats event of another meaning.
 */
package unnamed;

public final class MetricEventBuilder {
    /** One metric event as the recorder takes it. */
    public static final class Event {
        public final NetworkMetricEvent networkMetricEvent;
        public final Object metricExtension;
        public final PrimesMetricEvent metricEvent;
        public final StartupConfig startupConfig;
        public final Object cacheEntry;
        public final boolean enabled;

        Event(MetricEventBuilder builder) {
            this.networkMetricEvent = builder.networkMetricEvent;
            this.metricExtension = builder.metricExtension;
            this.metricEvent = builder.metricEvent;
            this.startupConfig = builder.startupConfig;
            this.cacheEntry = builder.cacheEntry;
            this.enabled = builder.enabled;
        }
    }

    public NetworkMetricEvent networkMetricEvent;
    public Object metricExtension;
    public PrimesMetricEvent metricEvent;
    public StartupConfig startupConfig;
    public Object cacheEntry;
    public boolean enabled;

    public static MetricEventBuilder newBuilder() {
        return new MetricEventBuilder();
    }

    public MetricEventBuilder setNetworkMetricEvent(NetworkMetricEvent networkMetricEvent) {
        this.networkMetricEvent = networkMetricEvent;
        return this;
    }

    public MetricEventBuilder setMetricEvent(PrimesMetricEvent metricEvent) {
        this.metricEvent = metricEvent;
        return this;
    }

    public MetricEventBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Event build() {
        return new Event(this);
    }
}
