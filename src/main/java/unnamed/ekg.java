package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 35.
 */
public final class ekg {
    public static final cqm a = new cqm(35);

    private ekg() {}
}
