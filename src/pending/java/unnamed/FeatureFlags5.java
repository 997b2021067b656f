package unnamed;

/**
 * Every static accessor reads through the shared INSTANCE.
 */
public final class FeatureFlags5 implements ConfigProvider {
    public static final FeatureFlags5 INSTANCE = new FeatureFlags5();
    private final ConfigProvider config;

    public FeatureFlags5() {
        FeatureConfigImpl featureConfigImpl = new FeatureConfigImpl();
        // The FeatureConfigImpl is wrapped in a FlagsHolder2.
        config = new FlagsHolder2(featureConfigImpl);
    }

    public static StatsCollector getStatsCollector() {
        return INSTANCE.getConfig().getStatsCollector();
    }

    /**
     * Each call goes to the underlying config again; nothing is cached in this class.
     */
    public static NetworkDetails getNetworkInfo() {
        return INSTANCE.getConfig().getNetworkInfo();
    }

    public static String getLabel() {
        return INSTANCE.getConfig().getLabel();
    }

    public static boolean isDebugEnabled() {
        return INSTANCE.getConfig().isDebugEnabled();
    }

    public static boolean isTestMode() {
        return INSTANCE.getConfig().isTestMode();
    }

    public static boolean isRolloutActive() {
        return INSTANCE.getConfig().isRolloutActive();
    }

    public static boolean isSupported() {
        return INSTANCE.getConfig().isSupported();
    }

    @Override
    public final FeatureConfig getConfig() {
        // The cast relies on config always being the FlagsHolder2 set in the constructor.
        return (FeatureConfig) ((FlagsHolder2) config).value;
    }
}
