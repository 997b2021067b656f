package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 25.
 */
public final class dpi {
    public static final cqm a = new cqm(25);

    private dpi() {}
}
