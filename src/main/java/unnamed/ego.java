package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: dmo kind 3.
 */
public final class ego {
    public static final dmo a = new dmo(3);

    private ego() {}
}
