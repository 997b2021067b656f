package unnamed;

/**
 * Static shortcuts to the CBRS network manager's flags. No flags class of the first commit
 * declares them; each is kept here under the Cbrs__ prefix, off by default.
 */
public final class CbrsFlags {
    private static final ConfigKey isEnabled;
    private static final ConfigKey cbrsGeofencingEnable;
    private static final ConfigKey cbrsScanEnable;
    private static final ConfigKey isDataStallBackoffEnabled;
    private static final ConfigKey loadPreferencesInBackground;
    private static final ConfigKey recentCallWindowMillis;
    private static final ConfigKey maxSignalReports;
    private static final ConfigKey cbrsSwitchWindowMillis;
    private static final ConfigKey primarySwitchWindowMillis;
    private static final ConfigKey resetBackOffAfterCall;
    private static final ConfigKey allowPortWithEmptyIccId;
    private static final ConfigKey forceMddCoverageUpdateEnabled;
    private static final ConfigKey dataThrottleCarrierIds;
    private static final ConfigKey dataConnectionMonitoringCarrierIds;
    private static final ConfigKey cbrsRetryLimit;
    private static final ConfigKey primaryRetryLimit;
    private static final ConfigKey rejectHandlingEnabled;
    private static final ConfigKey callIdleDelayMillis;
    private static final ConfigKey failureReportEnabled;
    private static final ConfigKey timeoutMillis;
    private static final ConfigKey cbrsFailureReportEnabled;
    private static final ConfigKey primaryFailureReportEnabled;

    /**
     * The flags as one object, for the readers that reach them through CbrsFlags.INSTANCE.get() or
     * CbrsFlags.INSTANCE.flags().
     */
    public static final CbrsFlags INSTANCE = new CbrsFlags();

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isEnabled = builder.booleanFlag("Cbrs__is_network_manager_enabled", false);
        cbrsGeofencingEnable = builder.booleanFlag("Cbrs__cbrs_geofencing_enable", false);
        cbrsScanEnable = builder.booleanFlag("Cbrs__cbrs_scan_enable", false);
        isDataStallBackoffEnabled = builder.booleanFlag("Cbrs__is_data_stall_backoff_enabled", false);
        loadPreferencesInBackground = builder.booleanFlag("Cbrs__load_preferences_in_background", false);
        recentCallWindowMillis = builder.longFlag("Cbrs__recent_call_window_millis", 0L);
        // The data switcher keeps at most this many signal reports of recent calls; it drops the
        // oldest before adding, so the limit must be at least one.
        maxSignalReports = builder.intFlag("Cbrs__max_signal_reports", 10);
        // A switch slower than its window is logged as slow; the switcher's own example uses a
        // 60 s window.
        cbrsSwitchWindowMillis = builder.longFlag("Cbrs__cbrs_switch_window_millis", 60000L);
        primarySwitchWindowMillis = builder.longFlag("Cbrs__primary_switch_window_millis", 60000L);
        resetBackOffAfterCall = builder.booleanFlag("Cbrs__reset_back_off_after_call", false);
        allowPortWithEmptyIccId = builder.booleanFlag("Cbrs__allow_port_with_empty_icc_id", false);
        forceMddCoverageUpdateEnabled = builder.booleanFlag("Cbrs__force_mdd_coverage_update_enabled", false);
        // Carriers whose PDN rejects hold CBRS off for a while, and carriers whose CBRS data
        // connection is watched for such rejects; both empty by default. Read back as IdList.
        dataThrottleCarrierIds = builder.parsedFlag("Cbrs__data_throttle_carrier_ids", new FlagMessageParser(11), "");
        dataConnectionMonitoringCarrierIds = builder.parsedFlag("Cbrs__data_connection_monitoring_carrier_ids", new FlagMessageParser(11), "");
        // How many times a refused data switch is retried, toward CBRS and toward primary; the
        // switch handler's own example uses 3.
        cbrsRetryLimit = builder.intFlag("Cbrs__cbrs_retry_limit", 3);
        primaryRetryLimit = builder.intFlag("Cbrs__primary_retry_limit", 3);
        // On a CBRS PDN reject: on, only a fall back to primary is considered; off, the whole
        // data switch is re-evaluated.
        rejectHandlingEnabled = builder.booleanFlag("Cbrs__reject_handling_enabled", false);
        // How long after a call goes idle the data switch is evaluated again (a guess: the
        // switcher's own 5 s wait when voice is unavailable).
        callIdleDelayMillis = builder.longFlag("Cbrs__call_idle_delay_millis", 5000L);
        // The older data switch handler's reports: a successful switch slower than the timeout
        // (its example: 60000 ms, its own switch delay) and a failed switch toward CBRS or toward
        // primary each send the failure broadcast when their flag is on. The current handler
        // always reports a failed switch to primary and nothing else, so only that one is on.
        failureReportEnabled = builder.booleanFlag("Cbrs__failure_report_enabled", false);
        timeoutMillis = builder.longFlag("Cbrs__data_switch_timeout_millis", 60000L);
        cbrsFailureReportEnabled = builder.booleanFlag("Cbrs__cbrs_failure_report_enabled", false);
        primaryFailureReportEnabled = builder.booleanFlag("Cbrs__primary_failure_report_enabled", true);
    }

    public static boolean isEnabled() {
        return (Boolean) isEnabled.get();
    }

    public static boolean cbrsGeofencingEnable() {
        return (Boolean) cbrsGeofencingEnable.get();
    }

    public static boolean cbrsScanEnable() {
        return (Boolean) cbrsScanEnable.get();
    }

    public static boolean isDataStallBackoffEnabled() {
        return (Boolean) isDataStallBackoffEnabled.get();
    }

    public static boolean loadPreferencesInBackground() {
        return (Boolean) loadPreferencesInBackground.get();
    }

    public static long recentCallWindowMillis() {
        return (Long) recentCallWindowMillis.get();
    }

    public static long callIdleDelayMillis() {
        return (Long) callIdleDelayMillis.get();
    }

    public static IdList dataThrottleCarrierIds() {
        return (IdList) dataThrottleCarrierIds.get();
    }

    public static IdList dataConnectionMonitoringCarrierIds() {
        return (IdList) dataConnectionMonitoringCarrierIds.get();
    }

    private CbrsFlags() {}

    public CbrsFlags get() {
        return this;
    }

    public CbrsFlags flags() {
        return this;
    }

    public int maxSignalReports() {
        return (Integer) maxSignalReports.get();
    }

    public long cbrsSwitchWindowMillis() {
        return (Long) cbrsSwitchWindowMillis.get();
    }

    public long primarySwitchWindowMillis() {
        return (Long) primarySwitchWindowMillis.get();
    }

    public boolean resetBackOffAfterCall() {
        return (Boolean) resetBackOffAfterCall.get();
    }

    public boolean allowPortWithEmptyIccId() {
        return (Boolean) allowPortWithEmptyIccId.get();
    }

    public boolean isFailureReportEnabled() {
        return (Boolean) failureReportEnabled.get();
    }

    public static long getTimeoutMillis() {
        return (Long) timeoutMillis.get();
    }

    public boolean isCbrsFailureReportEnabled() {
        return (Boolean) cbrsFailureReportEnabled.get();
    }

    public boolean isPrimaryFailureReportEnabled() {
        return (Boolean) primaryFailureReportEnabled.get();
    }

    public int getCbrsRetryLimit() {
        return (Integer) cbrsRetryLimit.get();
    }

    public int getPrimaryRetryLimit() {
        return (Integer) primaryRetryLimit.get();
    }

    public boolean forceMddCoverageUpdateEnabled() {
        return (Boolean) forceMddCoverageUpdateEnabled.get();
    }

    public boolean rejectHandlingEnabled() {
        return (Boolean) rejectHandlingEnabled.get();
    }
}
