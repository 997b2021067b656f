package unnamed;

/** Helpers of the enum runtime under another name; see {@link lox}. */
public final class LiteEnums {
    private LiteEnums() {
    }

    /** The number of UNRECOGNIZED, which has none: always throws. */
    public static int unrecognizedNumber() {
        return lox.b();
    }
}
