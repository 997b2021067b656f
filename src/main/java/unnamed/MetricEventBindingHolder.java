package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's MetricEvent, made with no dependencies: cqm kind 2.
 */
public final class MetricEventBindingHolder {
    public static final cqm a = new cqm(2);

    private MetricEventBindingHolder() {}
}
