package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 38.
 */
public final class DefaultScoreModelBindingHolder {
    public static final cqm a = new cqm(38);

    private DefaultScoreModelBindingHolder() {}
}
