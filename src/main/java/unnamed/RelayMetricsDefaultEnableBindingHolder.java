package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 32.
 */
public final class RelayMetricsDefaultEnableBindingHolder {
    public static final cqm a = new cqm(32);

    private RelayMetricsDefaultEnableBindingHolder() {}
}
