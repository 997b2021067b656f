package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 33.
 */
public final class eai {
    public static final cqm a = new cqm(33);

    private eai() {}
}
