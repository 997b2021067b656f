package unnamed;

/**
 * Every static accessor reads through the shared INSTANCE.
 */
public final class FeatureFlags5 implements ConfigProvider {
    public static final FeatureFlags5 INSTANCE = new FeatureFlags5();
    private final ConfigProvider config;

    public FeatureFlags5() {
        ModemFlags2 featureConfigImpl = new ModemFlags2();
        // The modem flags are wrapped in a FlagsHolder2, as ProtoFlagsProvider wraps them.
        config = new FlagsHolder2(featureConfigImpl);
    }

    public static DetailList getStatsCollector() {
        return INSTANCE.getConfig().getSettings();
    }

    /**
     * Each call goes to the underlying config again; nothing is cached in this class.
     */
    public static ModemExperimentFeatures getNetworkInfo() {
        return INSTANCE.getConfig().getExperimentFeatures();
    }

    public static String getLabel() {
        return INSTANCE.getConfig().getName();
    }

    public static boolean isDebugEnabled() {
        return INSTANCE.getConfig().isDebugEnabled();
    }

    /**
     * No caller reads isTestMode or isRolloutActive; they are the two boolean shortcuts that
     * ProtoFlagsProvider offers besides isDebugEnabled (isEnabled and isActive).
     */
    public static boolean isTestMode() {
        return INSTANCE.getConfig().isEnabled();
    }

    public static boolean isRolloutActive() {
        return INSTANCE.getConfig().isActive();
    }

    public static boolean isSupported() {
        return INSTANCE.getConfig().isSupported();
    }

    @Override
    public final ModemFlags2 getConfig() {
        // The cast relies on config always being the FlagsHolder2 set in the constructor.
        return (ModemFlags2) ((FlagsHolder2) config).value;
    }
}
