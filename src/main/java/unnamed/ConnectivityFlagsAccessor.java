package unnamed;

/**
 * Static shortcuts that read through one INSTANCE built at class load over
 * PerfstatsFlags. Each method only forwards to the PerfstatsConfig.
 */
public final class ConnectivityFlagsAccessor implements ConfigHolder2 {
    public static final ConnectivityFlagsAccessor INSTANCE = new ConnectivityFlagsAccessor();
    private final ConfigHolder2 provider;

    public ConnectivityFlagsAccessor() {
        PerfstatsFlags flagValues = new PerfstatsFlags();
        provider = new ConfigHolderImpl(flagValues);
    }

    public static IdList getTagAllowlist() {
        // Returns the config's modem metrics allow-atom list as is.
        return INSTANCE.getConfig().getModemMetricsAllowAtomList();
    }

    public static boolean isCollectCallQuality() {
        return INSTANCE.getConfig().isCollectCallQuality();
    }

    public static boolean isEnableSatelliteCumulativeMetrics() {
        return INSTANCE.getConfig().isEnableSatelliteCumulativeMetrics();
    }

    public static boolean isEnabled() {
        return INSTANCE.getConfig().isEnabled();
    }

    public static boolean isModemMetricsEnabled() {
        return INSTANCE.getConfig().isModemMetricsEnabled();
    }

    public static boolean isSatelliteMetricsEnabled() {
        return INSTANCE.getConfig().isSatelliteMetricsEnabled();
    }

    public static boolean isSatelliteMetricsModemEventEnabled() {
        return INSTANCE.getConfig().isSatelliteMetricsModemEventEnabled();
    }

    public static boolean isRelayMetricsLogPhase2AndAboveToStatsdSequential() {
        return INSTANCE.getConfig().isRelayMetricsLogPhase2AndAboveToStatsdSequential();
    }

    public static boolean isRelayMetricsLoggingEnabled() {
        return INSTANCE.getConfig().isRelayMetricsLoggingEnabled();
    }

    public static boolean isRelayMetricsLogPhase4ToNimbus() {
        return INSTANCE.getConfig().isRelayMetricsLogPhase4ToNimbus();
    }

    public static boolean isRelayMetricsLogPhase4ToStatsdShuffled() {
        return INSTANCE.getConfig().isRelayMetricsLogPhase4ToStatsdShuffled();
    }

    public static boolean isFeatureAf() {
        return INSTANCE.getConfig().isSwitchSpecificCarrierId();
    }

    public static boolean isVoiceCallCheckWifiForRat() {
        return INSTANCE.getConfig().isVoiceCallCheckWifiForRat();
    }

    /** The config, as NtnConfig reads it through get(). */
    @Override
    public final PerfstatsConfig get() {
        return getConfig();
    }

    @Override
    public final PerfstatsConfig getConfig() {
        // Both casts rely on the constructor always storing a ConfigHolderImpl built from
        // PerfstatsFlags. That class must implement PerfstatsConfig, or this throws
        // ClassCastException.
        return (PerfstatsConfig) ((ConfigHolderImpl) provider).config;
    }
}
