package unnamed;

/**
 * Number lookups of the call atoms' enums whose constants stand as ints (a constant is its number
 * plus 1, 0 for no constant): the call direction and bearers, and the SIM profile class.
 */
public final class LogBuilderUtil {
    private LogBuilderUtil() {
    }

    /** The stored int of the direction or bearer with this number, 0 when there is none. */
    public static int toNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /** The stored int of the profile class with this number, 0 when there is none. */
    public static int toProfileNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
