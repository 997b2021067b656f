package unnamed;

/**
 * How often the Wi-Fi calling recommendation and recovery-failed notifications may be shown:
 * their limits and cooldowns, read statically and through INSTANCE.a(). No flags class of the
 * first commit declares them; each is kept here under the ConnectivityMonitor__ prefix, zero by
 * default.
 */
public final class WfcNotificationLimitFlags {
    public static final WfcNotificationLimitFlags INSTANCE = new WfcNotificationLimitFlags();

    private static final ConfigKey recommendedBaseCooldownMillis;
    private static final ConfigKey recommendedCooldownIncrementMillis;
    private static final ConfigKey recommendedNotificationLimit;
    private static final ConfigKey recoveryFailedNotificationLimit;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        recommendedBaseCooldownMillis = builder.longFlag("ConnectivityMonitor__wfc_recommended_base_cooldown_millis", 0L);
        recommendedCooldownIncrementMillis = builder.longFlag("ConnectivityMonitor__wfc_recommended_cooldown_increment_millis", 0L);
        recommendedNotificationLimit = builder.longFlag("ConnectivityMonitor__wfc_recommended_notification_limit", 0L);
        recoveryFailedNotificationLimit = builder.longFlag("ConnectivityMonitor__wfc_recovery_failed_notification_limit", 0L);
    }

    private WfcNotificationLimitFlags() {}

    public WfcNotificationLimitFlags a() {
        return this;
    }

    public static long recommendedBaseCooldownMillis() {
        return (Long) recommendedBaseCooldownMillis.get();
    }

    public long recommendedCooldownIncrementMillis() {
        return (Long) recommendedCooldownIncrementMillis.get();
    }

    public long recommendedNotificationLimit() {
        return (Long) recommendedNotificationLimit.get();
    }

    public long recoveryFailedNotificationLimit() {
        return (Long) recoveryFailedNotificationLimit.get();
    }
}
