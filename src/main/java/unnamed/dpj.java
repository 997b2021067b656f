package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 26.
 */
public final class dpj {
    public static final cqm a = new cqm(26);

    private dpj() {}
}
