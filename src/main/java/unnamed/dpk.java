package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 27.
 */
public final class dpk {
    public static final cqm a = new cqm(27);

    private dpk() {}
}
