/*
 * Holds one MonitorsConfig, built from MonitorsDebugLogsFlag and wrapped in a ConfigHolderImpl,
 * and exposes it through the static isDebugLogsEnabled shortcut. getConfig casts back through
 * ConfigHolderImpl, so provider must keep that type.
 */
package unnamed;

public final class MonitorsFlags implements ConfigHolder2 {
    private static final MonitorsFlags INSTANCE = new MonitorsFlags();
    private final ConfigHolder2 provider;

    public MonitorsFlags() {
        MonitorsDebugLogsFlag monitorsDebugLogsFlag = new MonitorsDebugLogsFlag();
        provider = new ConfigHolderImpl(monitorsDebugLogsFlag);
    }

    public static boolean isDebugLogsEnabled() {
        return INSTANCE.getConfig().isEnabled();
    }

    @Override
    public final MonitorsConfig getConfig() {
        return (MonitorsConfig) ((ConfigHolderImpl) provider).config;
    }
}
