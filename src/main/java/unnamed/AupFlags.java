package unnamed;

/**
 * The uplink priority (AUP) switch that AupStartupListener reads when the application starts: the
 * AUP service is started only while it is on. Off by default, as FeatureFlags3's other Aup__ flags;
 * no caller shows the key name (chosen).
 */
public final class AupFlags {
    private static final ConfigKey enabled;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        enabled = builder.booleanFlag("Aup__enabled", false);
    }

    public static final AupFlags instance = new AupFlags();

    private AupFlags() {
    }

    public AupFlags flags() {
        return this;
    }

    public boolean enabled() {
        return (Boolean) enabled.get();
    }
}
