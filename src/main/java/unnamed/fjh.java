package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 40.
 */
public final class fjh {
    public static final cqm a = new cqm(40);

    private fjh() {}
}
