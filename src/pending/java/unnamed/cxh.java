package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 21.
 */
public final class cxh {
    public static final cqm a = new cqm(21);

    private cxh() {}
}
