package unnamed;

/**
 * Static shortcuts to the CBRS flags. No flags class of the first commit declares them; each is
 * kept here under the Cbrs__ prefix, off by default.
 */
public final class FeatureFlags4 {
    private static final ConfigKey isEnabled;
    private static final ConfigKey isDataStallResetEnabled;
    private static final ConfigKey isSingleThreaded;
    private static final ConfigKey recoverFromMonitorErrors;
    private static final ConfigKey useFixedRestartDelay;
    private static final ConfigKey useHandlerForOosTimer;
    private static final ConfigKey maxRetryDelayMillis;
    private static final ConfigKey enforceCallerCheck;
    private static final ConfigKey useAsyncStartup;
    private static final ConfigKey serviceMode;
    private static final ConfigKey useMccMncFilter;
    private static final ConfigKey mccMncExcludedCarriers;
    private static final ConfigKey nrBandCarrierIds;
    private static final ConfigKey carrierConfigs;
    private static final ConfigKey allowedCarrierIds;
    private static final ConfigKey initialRetryDelayMillis;
    private static final ConfigKey enableEventLogging;
    private static final ConfigKey enableLevelDbVersionLogging;

    /** The instance some callers read the flags through: get() and getFlags() give it. */
    public static final FeatureFlags4 instance = new FeatureFlags4();
    public static final FeatureFlags4 INSTANCE = instance;
    public final FeatureFlags4 flags() { return this; }

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isEnabled = builder.booleanFlag("Cbrs__is_enabled", false);
        isDataStallResetEnabled = builder.booleanFlag("Cbrs__is_data_stall_reset_enabled", false);
        isSingleThreaded = builder.booleanFlag("Cbrs__is_single_threaded", false);
        recoverFromMonitorErrors = builder.booleanFlag("Cbrs__recover_from_monitor_errors", false);
        useFixedRestartDelay = builder.booleanFlag("Cbrs__use_fixed_restart_delay", false);
        useHandlerForOosTimer = builder.booleanFlag("Cbrs__use_handler_for_oos_timer", false);
        maxRetryDelayMillis = builder.longFlag("Cbrs__max_retry_delay_millis", 60000L);
        // The geofence provider checks its callers unless this is turned off.
        enforceCallerCheck = builder.booleanFlag("Cbrs__enforce_caller_check", true);
        useAsyncStartup = builder.booleanFlag("Cbrs__use_async_startup", false);
        // A negative mode leaves the choice to the device's feature check; 1 runs the service.
        serviceMode = builder.longFlag("Cbrs__service_mode", -1L);
        // Off: the networks handed to telephony carry no MCC/MNC list.
        useMccMncFilter = builder.booleanFlag("Cbrs__use_mcc_mnc_filter", false);
        // Carrier ids that get no MCC/MNC list even with the filter on; empty by default. Read
        // back as IdList, like every flag registered with FlagMessageParser(11).
        mccMncExcludedCarriers = builder.parsedFlag("Cbrs__mcc_mnc_excluded_carriers", new FlagMessageParser(11), "");
        // Carriers whose scans and network requests name NR band 48, carriers that have a CBRS
        // configuration, and carriers allowed to use CBRS; all empty by default.
        nrBandCarrierIds = builder.parsedFlag("Cbrs__nr_band_carrier_ids", new FlagMessageParser(11), "");
        carrierConfigs = builder.parsedFlag("Cbrs__carrier_config_carrier_ids", new FlagMessageParser(11), "");
        allowedCarrierIds = builder.parsedFlag("Cbrs__allowed_carrier_ids", new FlagMessageParser(11), "");
        // The first retry delay after telephony reports no result; it doubles up to
        // maxRetryDelayMillis.
        initialRetryDelayMillis = builder.longFlag("Cbrs__initial_retry_delay_millis", 1000L);
        // Off: the logging helper sends session events and LevelDb versions only in debug mode.
        enableEventLogging = builder.booleanFlag("Cbrs__enable_event_logging", false);
        enableLevelDbVersionLogging = builder.booleanFlag("Cbrs__enable_level_db_version_logging", false);
    }

    public static boolean isEnabled() {
        return (Boolean) isEnabled.get();
    }

    public static boolean isDataStallResetEnabled() {
        return (Boolean) isDataStallResetEnabled.get();
    }

    public static boolean isSingleThreaded() {
        return (Boolean) isSingleThreaded.get();
    }

    public static boolean recoverFromMonitorErrors() {
        return (Boolean) recoverFromMonitorErrors.get();
    }

    public static boolean useFixedRestartDelay() {
        return (Boolean) useFixedRestartDelay.get();
    }

    public static boolean useHandlerForOosTimer() {
        return (Boolean) useHandlerForOosTimer.get();
    }

    public static long maxRetryDelayMillis() {
        return (Long) maxRetryDelayMillis.get();
    }

    public final FeatureFlags4 get() {
        return this;
    }

    /**
     * Whether a coverage file group whose files could not be moved to the private folder is
     * reported: the bug-report flag for coverage file failures.
     */
    public final boolean notifyOnMoveFailure() {
        return new BugReportFlags().isNotifyCoverageFileFailure();
    }

    public final FeatureFlags4 getFlags() {
        return this;
    }

    public final boolean enforceCallerCheck() {
        return (Boolean) enforceCallerCheck.get();
    }

    public final boolean useAsyncStartup() {
        return (Boolean) useAsyncStartup.get();
    }

    public final long getServiceMode() {
        return (Long) serviceMode.get();
    }

    public final boolean useMccMncFilter() {
        return (Boolean) useMccMncFilter.get();
    }

    public final IdList nrBandCarrierIds() {
        return (IdList) nrBandCarrierIds.getValue();
    }

    public final IdList carrierConfigs() {
        return (IdList) carrierConfigs.getValue();
    }

    public final IdList allowedCarrierIds() {
        return (IdList) allowedCarrierIds.getValue();
    }

    public final IdList mccMncExcludedCarriers() {
        return (IdList) mccMncExcludedCarriers.getValue();
    }

    public final long initialRetryDelayMillis() {
        return (Long) initialRetryDelayMillis.get();
    }

    public final boolean enableEventLogging() {
        return (Boolean) enableEventLogging.get();
    }

    public final boolean enableLevelDbVersionLogging() {
        return (Boolean) enableLevelDbVersionLogging.get();
    }
}
