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

    /**
     * Whether a Wi-Fi calling preference puts Wi-Fi first (Wi-Fi preferred or Wi-Fi only): the
     * last-call probe stores the home and roaming preferences as this flag.
     */
    public static boolean isEnabled(WifiCallingPreference preference) {
        return preference == WifiCallingPreference.WIFI_CALLING_PREFERENCE_WIFI_PREFERRED
                || preference == WifiCallingPreference.WIFI_CALLING_PREFERENCE_WIFI_ONLY;
    }
}
