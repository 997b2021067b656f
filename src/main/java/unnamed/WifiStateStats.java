package unnamed;

/**
 * Wi-Fi activity counted across device state runs: when the current active period began, the
 * whole seconds and periods since the last report, and when that report went out (all in
 * elapsedRealtime milliseconds).
 */
public final class WifiStateStats {
    public static boolean active;
    public static long activeSince;
    public static int activeSeconds;
    public static int activeCount;
    public static long lastReported;

    private WifiStateStats() {
    }
}
