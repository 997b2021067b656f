package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 22.
 */
public final class dlz {
    public static final cqm a = new cqm(22);

    private dlz() {}
}
