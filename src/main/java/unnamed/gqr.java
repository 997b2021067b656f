package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: gqs kind 0.
 */
public final class gqr {
    public static final gqs a = new gqs(0);

    private gqr() {}
}
