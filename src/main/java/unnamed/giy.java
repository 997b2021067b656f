package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 42.
 */
public final class giy {
    public static final cqm a = new cqm(42);

    private giy() {}
}
