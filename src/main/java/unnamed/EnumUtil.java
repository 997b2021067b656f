package unnamed;

/** Helpers of the enum runtime under another name; see {@link lox}. */
public final class EnumUtil {
    private EnumUtil() {
    }

    /** The number of UNRECOGNIZED, which has none: always throws. */
    public static int unrecognizedNumber() {
        return lox.b();
    }

    public static int unrecognizedValue() {
        return lox.b();
    }

    /** The number of the value stored as 1, UNRECOGNIZED, which has none: always throws. */
    public static int defaultValue() {
        return lox.b();
    }
}
