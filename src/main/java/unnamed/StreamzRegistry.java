package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The process-wide registry of metrics: it makes counters and distributions by name and labels,
 * and keeps each registered metric under its name, the latest registered one winning, for those
 * that read or send them. The store (or sink) that sends them is set by the first module built.
 */
public final class StreamzRegistry {
    private static final StreamzRegistry INSTANCE = new StreamzRegistry();

    private final Map<String, LabeledMetric> metrics = new LinkedHashMap<>();
    public volatile StreamzStore store;
    public volatile MetricSink sink;

    public static StreamzRegistry getInstance() {
        return INSTANCE;
    }

    public StreamzCounter createCounter(String name, LabelDescriptor... labels) {
        return new StreamzCounter(this, name, labels);
    }

    public StreamzCounter newCounter(String name, LabelDescriptor... labels) {
        return createCounter(name, labels);
    }

    public StreamzMetric createDistribution(String name, LabelDescriptor... labels) {
        return new StreamzMetric(this, name, labels);
    }

    public StreamzMetric newDistribution(String name, LabelDescriptor... labels) {
        return createDistribution(name, labels);
    }

    public StreamzMetric createMetric(String name, LabelDescriptor... labels) {
        return createDistribution(name, labels);
    }

    public synchronized void register(LabeledMetric metric) {
        metrics.put(metric.name, metric);
    }

    /** The metric registered under this name, or null. */
    public synchronized LabeledMetric get(String name) {
        return metrics.get(name);
    }

    /** The registered metrics, in the order their names were first registered. */
    public synchronized List<LabeledMetric> metrics() {
        return new ArrayList<>(metrics.values());
    }
}
