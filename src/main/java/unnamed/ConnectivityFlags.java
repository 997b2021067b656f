package unnamed;

/**
 * The older flag accessor the older service reads. No flag of this name is shown here, and nothing
 * builds the service state tracker it gates, so it reads off.
 */
public final class ConnectivityFlags {
    public static boolean enableServiceStateTracker() {
        return false;
    }
}
