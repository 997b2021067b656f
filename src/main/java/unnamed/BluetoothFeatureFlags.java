package unnamed;

/**
 * Static shortcuts to the Bluetooth stats flags. No flags class of the first commit declares them;
 * each is kept here under the Bluetooth__ prefix, off by default.
 */
public final class BluetoothFeatureFlags {
    private static final ConfigKey isBluetoothStatsEnabled;
    private static final ConfigKey isBondlossMonitoringEnabled;
    private static final ConfigKey isQualityReportEnabled;
    private static final ConfigKey isStatsCollectionEnabled;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isBluetoothStatsEnabled = builder.booleanFlag("Bluetooth__is_bluetooth_stats_enabled", false);
        isBondlossMonitoringEnabled = builder.booleanFlag("Bluetooth__is_bondloss_monitoring_enabled", false);
        isQualityReportEnabled = builder.booleanFlag("Bluetooth__is_quality_report_enabled", false);
        isStatsCollectionEnabled = builder.booleanFlag("Bluetooth__is_stats_collection_enabled", false);
    }

    public static boolean isBluetoothStatsEnabled() {
        return (Boolean) isBluetoothStatsEnabled.get();
    }

    public static boolean isBondlossMonitoringEnabled() {
        return (Boolean) isBondlossMonitoringEnabled.get();
    }

    public static boolean isQualityReportEnabled() {
        return (Boolean) isQualityReportEnabled.get();
    }

    public static boolean isStatsCollectionEnabled() {
        return (Boolean) isStatsCollectionEnabled.get();
    }
}
