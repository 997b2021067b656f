package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 31.
 */
public final class RelayMetricsRandomBindingHolder {
    public static final cqm a = new cqm(31);

    private RelayMetricsRandomBindingHolder() {}
}
