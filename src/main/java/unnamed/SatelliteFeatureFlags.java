package unnamed;

/**
 * The older satellite flag that InjectingService2 reads. Nothing in the tree shows its key, so it
 * stays off.
 */
public final class SatelliteFeatureFlags {
    private SatelliteFeatureFlags() {}

    /** Whether the older service takes the alternate (subscription) config source. */
    public static boolean useSubscriptionConfigSource() {
        return false;
    }
}
