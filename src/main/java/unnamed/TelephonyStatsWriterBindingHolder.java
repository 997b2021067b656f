package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 28.
 */
public final class TelephonyStatsWriterBindingHolder {
    public static final cqm a = new cqm(28);

    private TelephonyStatsWriterBindingHolder() {}
}
