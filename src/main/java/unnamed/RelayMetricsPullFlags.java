package unnamed;

/**
 * The relay metrics pull flags under the names the Wi-Fi calling assistance code reads them by:
 * isPullEnabled and, through INSTANCE.getValues(), the pull delay, which hand on to the
 * PerfstatsConfig getters of their Perfstats__ keys; the assistance switch no flags class declares
 * is kept here under the Perfstats__ prefix, off by default.
 */
public final class RelayMetricsPullFlags {
    public static final RelayMetricsPullFlags INSTANCE = new RelayMetricsPullFlags();

    private static final ConfigKey wfcAssistanceEnabled;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        wfcAssistanceEnabled = builder.booleanFlag("Perfstats__wfc_assistance_enabled", false);
    }

    private RelayMetricsPullFlags() {}

    public RelayMetricsPullFlags getValues() {
        return this;
    }

    /** Relay metrics are pulled unless their pulls are switched off. */
    public static boolean isPullEnabled() {
        return !FeatureFlags6.INSTANCE.get().isDisableRelayMetricsPulls();
    }

    public boolean isWfcAssistanceEnabled() {
        return (Boolean) wfcAssistanceEnabled.get();
    }

    /** The longest a pull waits, in seconds. */
    public long pullDelay() {
        return FeatureFlags6.INSTANCE.get().getRelayMetricsMaxPullDelaySeconds();
    }
}
