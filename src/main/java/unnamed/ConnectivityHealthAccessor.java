/*
 * Gives static access to one shared ConnectivityHealthAccessor. Each static helper goes from
 * INSTANCE through getHealthFlags() to one flag getter. The constructor wraps a new
 * ConnectivityHealthFlagValues in a FlagsHolder2, and getHealthFlags reads its flags field back
 * out.
 */
package unnamed;

public final class ConnectivityHealthAccessor implements ConfigProvider {

    public static final ConnectivityHealthAccessor INSTANCE = new ConnectivityHealthAccessor();
    private final ConfigProvider delegate;

    public ConnectivityHealthAccessor() {
        ConnectivityHealthFlagValues healthFlags = new ConnectivityHealthFlagValues();
        this.delegate = new FlagsHolder2(healthFlags);
    }

    public static ListMessage getWifiSignalThresholdsConfig() {
        return INSTANCE.getHealthFlags().getWifiSignalThresholdsConfig();
    }

    public static boolean isConnectivityInsightsEnabled() {
        return INSTANCE.getHealthFlags().isEnableConnectivityInsights();
    }

    public static boolean isInsightMergingEnabled() {
        return INSTANCE.getHealthFlags().isEnableInsightMerging();
    }

    public static boolean isPersonalisedCallMetricsEnabled() {
        return INSTANCE.getHealthFlags().isEnablePersonalisedCallMetrics();
    }

    public static boolean isPersonalisedDataMetricsEnabled() {
        return INSTANCE.getHealthFlags().isEnablePersonalisedDataMetrics();
    }

    @Override
    public final ConnectivityHealthFlags getHealthFlags() {
        // delegate is final and assigned only in the constructor, always to a FlagsHolder2, so the
        // first cast holds.
        return (ConnectivityHealthFlags) ((FlagsHolder2) this.delegate).flags;
    }
}
