package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 23.
 */
public final class dmm {
    public static final cqm a = new cqm(23);

    private dmm() {}
}
