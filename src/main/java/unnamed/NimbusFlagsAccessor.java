/*
 * Builds one NimbusFlags at class load, wraps it in a ConfigHolderImpl and exposes five of its
 * NimbusConfig values as static shortcuts through INSTANCE. Each shortcut calls getConfig on
 * INSTANCE and forwards the result.
 */
package unnamed;

public final class NimbusFlagsAccessor implements ConfigHolder2 {
    public static final NimbusFlagsAccessor INSTANCE = new NimbusFlagsAccessor();
    private final ConfigHolder2 provider;

    public NimbusFlagsAccessor() {
        NimbusFlags nimbusFlags = new NimbusFlags();
        provider = new ConfigHolderImpl(nimbusFlags);
    }

    public static long getConnectivityEventRecordExpirationTimeMs() {
        return INSTANCE.getConfig().getConnectivityEventRecordExpirationTimeMs();
    }

    public static long getNimbusSizeLimitBytes() {
        return INSTANCE.getConfig().getNimbusSizeLimitBytes();
    }

    public static boolean isConnectivityMonitorServiceDumpEnabled() {
        return INSTANCE.getConfig().isConnectivityMonitorServiceDumpEnabled();
    }

    public static boolean isDataRetentionEnabled() {
        return INSTANCE.getConfig().isDataRetentionEnabled();
    }

    public static boolean isNimbusTestingToolsEnabled() {
        return INSTANCE.getConfig().isNimbusTestingToolsEnabled();
    }

    /**
     * Casts provider back to ConfigHolderImpl and its config to NimbusConfig, so the constructor
     * must keep storing a ConfigHolderImpl whose config implements NimbusConfig.
     */
    @Override
    public final NimbusConfig getConfig() {
        return (NimbusConfig) ((ConfigHolderImpl) provider).config;
    }
}
