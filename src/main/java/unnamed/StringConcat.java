package unnamed;

/**
 * A bag of string helpers: the messages its callers build from values and the fixed text
 * around them, with the ones it shares with ErrorLogger inherited from there.
 */
public final class StringConcat extends ErrorLogger {
    private StringConcat() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String withBoolean(boolean value, String prefix) {
        return prefix + value;
    }

    public static String prefixString(String first, String second, String separator) {
        return second + separator + first;
    }
}
