package unnamed;

/**
 * A bag of static helpers: hashes and the ones it shares with ErrorLogger, inherited from there.
 */
public final class Utils extends ErrorLogger {
    private Utils() {
    }

    /**
     * BiFunctionDispatcher kinds 0 to 3 (which nothing builds) combine their two arguments here;
     * nothing shows how, so this throws.
     */
    public static Object combine(Object first, Object second) {
        throw new UnsupportedOperationException("combine not shown");
    }

    public static int hashOf(boolean value) {
        return Boolean.hashCode(value);
    }
}
