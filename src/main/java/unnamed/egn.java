package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: dmo kind 2.
 */
public final class egn {
    public static final dmo a = new dmo(2);

    private egn() {}
}
