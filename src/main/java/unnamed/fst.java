package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: eml kind 2.
 */
public final class fst {
    public static final eml a = new eml(2);

    private fst() {}
}
