package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 24.
 */
public final class dmn {
    public static final cqm a = new cqm(24);

    private dmn() {}
}
