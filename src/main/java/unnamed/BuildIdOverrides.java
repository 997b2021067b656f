package unnamed;

/**
 * The download manager's flags: the sampling intervals its event logger reads, the periods and
 * constraints of its four periodic tasks, and the storage mode of its migrating stores. An
 * implementation supplies the values.
 */
public interface BuildIdOverrides {
    /** The sampling value the migrating stores log comparisons with. */
    int getValue();

    int getSyncTimeoutMillis();

    int getRetryDelayMillis();

    int getEventDelayMillis();

    long getSessionTimeoutMillis();

    int getAppStateDelayMillis();

    int getAppStateLogInterval();

    StorageMode getStorageMode();

    long getChargingPeriodMillis();

    long getMaintenancePeriodMillis();

    long getCellularPeriodMillis();

    long getWifiPeriodMillis();

    DownloadConstraints getChargingConstraints();

    DownloadConstraints getMaintenanceConstraints();

    DownloadConstraints getCellularChargingConstraints();

    DownloadConstraints getWifiChargingConstraints();

    // The other version's periodic task scheduling reads the same periods and constraints under
    // these names.
    default long chargingTaskPeriod() { return getChargingPeriodMillis(); }

    default long maintenanceTaskPeriod() { return getMaintenancePeriodMillis(); }

    default long cellularChargingTaskPeriod() { return getCellularPeriodMillis(); }

    default long wifiChargingTaskPeriod() { return getWifiPeriodMillis(); }

    default DownloadConstraints chargingTaskSetting() { return getChargingConstraints(); }

    default DownloadConstraints maintenanceTaskSetting() { return getMaintenanceConstraints(); }

    default DownloadConstraints cellularChargingTaskSetting() { return getCellularChargingConstraints(); }

    default DownloadConstraints wifiChargingTaskSetting() { return getWifiChargingConstraints(); }

    // The older event reporter (StatsEventReporter) reads the sampling intervals of its events
    // under these names, event for event as MddEventLogger reads the ones above.
    default long deviceSetting() { return getSessionTimeoutMillis(); }

    default int defaultSetting() { return getAppStateDelayMillis(); }

    default int diskSetting() { return getAppStateLogInterval(); }

    default int snapshotSetting() { return getSyncTimeoutMillis(); }

    default int summarySetting() { return getRetryDelayMillis(); }

    default int historySetting() { return getEventDelayMillis(); }
}
