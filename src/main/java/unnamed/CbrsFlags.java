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
}
