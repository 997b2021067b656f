/*
 * Wraps one SconeLoggingConfig in a FlagsHolder2. The static isSconeLoggingEnabled goes through
 * the shared instance, and getConfig unwraps the holder's value by casting it back.
 */
package unnamed;

public final class SconeLoggingHolder implements ConfigProvider {
    private static final SconeLoggingHolder INSTANCE = new SconeLoggingHolder();
    private final ConfigProvider config;

    public SconeLoggingHolder() {
        SconeLoggingConfig sconeLoggingConfig = new SconeLoggingConfig();
        config = new FlagsHolder2(sconeLoggingConfig);
    }

    public static boolean isSconeLoggingEnabled() {
        return INSTANCE.getConfig().isSconeLoggingEnabled();
    }

    @Override
    public final LoggingConfig getConfig() {
        return (LoggingConfig) ((FlagsHolder2) config).value;
    }
}
