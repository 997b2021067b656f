package unnamed;

/**
 * A bag of static helpers: hashes and the ones it shares with ErrorLogger, inherited from there.
 */
public final class Utils extends ErrorLogger {
    private Utils() {
    }

    public static int hashOf(boolean value) {
        return Boolean.hashCode(value);
    }
}
