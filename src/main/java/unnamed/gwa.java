package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 43.
 */
public final class gwa {
    public static final cqm a = new cqm(43);

    private gwa() {}
}
