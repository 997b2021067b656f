package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 37.
 */
public final class WifiScorerLooperBindingHolder {
    public static final cqm a = new cqm(37);

    private WifiScorerLooperBindingHolder() {}
}
