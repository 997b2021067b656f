package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 41.
 */
public final class ghk {
    public static final cqm a = new cqm(41);

    private ghk() {}
}
