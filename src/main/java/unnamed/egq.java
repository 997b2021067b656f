package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: dmo kind 5.
 */
public final class egq {
    public static final dmo a = new dmo(5);

    private egq() {}
}
