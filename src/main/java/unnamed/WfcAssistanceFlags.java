package unnamed;

/**
 * The Wi-Fi calling assistance settings: WFC discovery (on globally or for listed carriers, its
 * RSRP threshold and verification delay), direct enablement and the carriers it is blocked for, the
 * carriers the assistance itself is denied for, the test broadcasts, writing the assistance
 * settings, ignoring users who turned WFC off, and the metrics window of WFC enabled events. Read
 * through instance or INSTANCE with getFlags(), getConfig() or flags(), and statically for the
 * verification delay and settings writing. No flags class of the first commit declares them; each
 * is kept here under the ConnectivityMonitor__ prefix, off, zero or empty by default. The
 * notification limits are WfcNotificationLimitFlags.
 */
public final class WfcAssistanceFlags {
    public static final WfcAssistanceFlags instance = new WfcAssistanceFlags();
    public static final WfcAssistanceFlags INSTANCE = instance;

    private static final ConfigKey wfcDiscoveryEnabled;
    private static final ConfigKey wfcDiscoveryCarriers;
    private static final ConfigKey wfcDiscoveryRsrpThreshold;
    private static final ConfigKey wfcDiscoveryVerificationDelayMillis;
    private static final ConfigKey directWfcEnablementEnabled;
    private static final ConfigKey directEnablementBlockedCarriers;
    private static final ConfigKey wfcAssistanceCarrierDenylist;
    private static final ConfigKey wfcTestEnabled;
    private static final ConfigKey settingsWritingEnabled;
    private static final ConfigKey ignoreWhenWfcTurnedOff;
    private static final ConfigKey wfcEnabledEventWindowMillis;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        wfcDiscoveryEnabled = builder.booleanFlag("ConnectivityMonitor__enable_wfc_discovery", false);
        wfcDiscoveryCarriers =
                builder.i("ConnectivityMonitor__wfc_discovery_carrier_ids", new FlagMessageParser(5), "");
        wfcDiscoveryRsrpThreshold = builder.longFlag("ConnectivityMonitor__wfc_discovery_rsrp_threshold", 0L);
        wfcDiscoveryVerificationDelayMillis =
                builder.longFlag("ConnectivityMonitor__wfc_discovery_verification_delay_millis", 0L);
        directWfcEnablementEnabled = builder.booleanFlag("ConnectivityMonitor__enable_direct_wfc_enablement", false);
        directEnablementBlockedCarriers =
                builder.i("ConnectivityMonitor__direct_wfc_enablement_blocked_carrier_ids", new FlagMessageParser(5), "");
        wfcAssistanceCarrierDenylist =
                builder.i("ConnectivityMonitor__wfc_assistance_carrier_denylist", new FlagMessageParser(5), "");
        wfcTestEnabled = builder.booleanFlag("ConnectivityMonitor__enable_wfc_test", false);
        settingsWritingEnabled = builder.booleanFlag("ConnectivityMonitor__enable_wfc_settings_writing", false);
        ignoreWhenWfcTurnedOff = builder.booleanFlag("ConnectivityMonitor__ignore_when_wfc_turned_off", false);
        wfcEnabledEventWindowMillis =
                builder.longFlag("ConnectivityMonitor__wfc_enabled_event_window_millis", 0L);
    }

    private WfcAssistanceFlags() {}

    public WfcAssistanceFlags getFlags() {
        return this;
    }

    public WfcAssistanceFlags getConfig() {
        return this;
    }

    public WfcAssistanceFlags flags() {
        return this;
    }

    public boolean isWfcDiscoveryEnabled() {
        return (Boolean) wfcDiscoveryEnabled.get();
    }

    public IdList wfcDiscoveryCarriers() {
        return (IdList) wfcDiscoveryCarriers.get();
    }

    public long getRsrpThreshold() {
        return (Long) wfcDiscoveryRsrpThreshold.get();
    }

    public static long getVerificationDelayMs() {
        return (Long) wfcDiscoveryVerificationDelayMillis.get();
    }

    public boolean directWfcEnablementEnabled() {
        return (Boolean) directWfcEnablementEnabled.get();
    }

    public IdList directEnablementBlockedCarriers() {
        return (IdList) directEnablementBlockedCarriers.get();
    }

    public IdList wfcAssistanceCarrierDenylist() {
        return (IdList) wfcAssistanceCarrierDenylist.get();
    }

    public boolean isWfcTestEnabled() {
        return (Boolean) wfcTestEnabled.get();
    }

    public static boolean isSettingsWritingEnabled() {
        return (Boolean) settingsWritingEnabled.get();
    }

    public boolean ignoreWhenWfcTurnedOff() {
        return (Boolean) ignoreWhenWfcTurnedOff.get();
    }

    public long wfcEnabledEventWindowMillis() {
        return (Long) wfcEnabledEventWindowMillis.get();
    }
}
