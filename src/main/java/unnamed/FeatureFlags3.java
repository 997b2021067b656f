package unnamed;

/**
 * Static shortcuts to satellite flags that no flags class of the first commit declares; each is
 * kept here under the Satellite__ prefix, off by default.
 */
public final class FeatureFlags3 {
    private static final ConfigKey postSuwNotificationPolicyEnabled;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        postSuwNotificationPolicyEnabled = builder.booleanFlag("Satellite__enable_post_suw_notification_policy", false);
    }

    /** The satellite flags, as SatelliteConfigHolder gives them. */
    public static SatelliteConfigFlags getSatelliteFlags() {
        return SatelliteConfigHolder.getSatelliteFlags();
    }

    public static boolean postSuwNotificationPolicyEnabled() {
        return (Boolean) postSuwNotificationPolicyEnabled.get();
    }
}
