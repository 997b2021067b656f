package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 44.
 */
public final class iqv {
    public static final cqm a = new cqm(44);

    private iqv() {}
}
