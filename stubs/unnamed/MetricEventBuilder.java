/*
 * Stand-in for the metric event builder of the Primes performance library
 * (com.google.android.libraries.performance.primes), a library of the maker that no registry
 * serves. The first commit's copied network-metric step (SwitchingAsyncTask) builds one event from
 * the network metric event, with no metric extension, and hands it to the MetricRecorder. Not the
 * app's own MetricEvent, which is a stats event of another meaning.
 */
package unnamed;

public final class MetricEventBuilder {
    /** One metric event as the recorder takes it. */
    public static final class Event {
        public final NetworkMetricEvent networkMetricEvent;
        public final Object metricExtension;

        Event(NetworkMetricEvent networkMetricEvent, Object metricExtension) {
            this.networkMetricEvent = networkMetricEvent;
            this.metricExtension = metricExtension;
        }
    }

    public NetworkMetricEvent networkMetricEvent;
    public Object metricExtension;

    public static MetricEventBuilder newBuilder() {
        return new MetricEventBuilder();
    }

    public MetricEventBuilder setNetworkMetricEvent(NetworkMetricEvent networkMetricEvent) {
        this.networkMetricEvent = networkMetricEvent;
        return this;
    }

    public Event build() {
        return new Event(networkMetricEvent, metricExtension);
    }
}
