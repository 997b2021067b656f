package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 39.
 */
public final class ext {
    public static final cqm a = new cqm(39);

    private ext() {}
}
