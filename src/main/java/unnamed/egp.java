package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: dmo kind 4.
 */
public final class egp {
    public static final dmo a = new dmo(4);

    private egp() {}
}
