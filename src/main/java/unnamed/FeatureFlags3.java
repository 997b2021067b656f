package unnamed;

/**
 * Static shortcuts to satellite flags that no flags class of the first commit declares; each is
 * kept here under the Satellite__ prefix, off by default.
 */
public final class FeatureFlags3 {
    private static final ConfigKey postSuwNotificationPolicyEnabled;
    private static final ConfigKey uplinkPacketMark;
    private static final ConfigKey priorityWindowMillis;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        postSuwNotificationPolicyEnabled = builder.booleanFlag("Satellite__enable_post_suw_notification_policy", false);
        // The uplink priority (AUP) flags: a packet mark of 0 turns network priority requests and
        // releases off. The key names are not shown by any caller (chosen).
        uplinkPacketMark = builder.longFlag("Aup__uplink_packet_mark", 0L);
        priorityWindowMillis = builder.longFlag("Aup__network_priority_window_duration_ms", 0L);
    }

    /** The flags as the uplink priority collector reaches them: component.flagProvider().getFlags(). */
    public static final FeatureFlags3 component = new FeatureFlags3();

    /**
     * The uplink priority config. No caller shows its flag or wire form, so it is the empty config
     * (no rules, no allowed category ids), off as the other Aup__ flags are by default.
     */
    public static UplinkConfig getUplinkConfig() {
        return UplinkConfig.DEFAULT;
    }

    public FeatureFlags3 flagProvider() {
        return this;
    }

    public UplinkConfig getFlags() {
        return getUplinkConfig();
    }

    /** The satellite flags, as SatelliteConfigHolder gives them. */
    public static SatelliteConfigFlags getSatelliteFlags() {
        return SatelliteConfigHolder.getSatelliteFlags();
    }

    /** The packet mark uplink priority requests carry; 0 disables them. */
    public static long getMark() {
        return (Long) uplinkPacketMark.get();
    }

    /** How long a network priority request or release window lasts, in milliseconds. */
    public static long getWindow() {
        return (Long) priorityWindowMillis.get();
    }

    public static boolean postSuwNotificationPolicyEnabled() {
        return (Boolean) postSuwNotificationPolicyEnabled.get();
    }
}
