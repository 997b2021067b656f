package unnamed;

/**
 * Static shortcuts to the speed-boost flags. No flags class of the first commit declares them; each
 * is kept here under the SpeedBoost__ prefix, off by default.
 */
public final class SpeedBoostFlags {
    private static final ConfigKey isSpeedBoostEnabled;
    private static final ConfigKey spectrumEnabled;
    private static final ConfigKey xfinityEnabled;
    private static final ConfigKey xfinityMetricsEnabled;
    private static final ConfigKey xfinityPreferenceLoggingEnabled;
    private static final ConfigKey xfinityRenewalJobEnabled;
    private static final ConfigKey renewalEnabled;
    private static final ConfigKey useExplicitSettingsState;
    private static final ConfigKey useExplicitXfinitySettingsState;
    private static final ConfigKey integerResponseFormat;
    private static final ConfigKey speedBoostTimingEnabled;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isSpeedBoostEnabled = builder.booleanFlag("SpeedBoost__is_speed_boost_enabled", false);
        spectrumEnabled = builder.booleanFlag("SpeedBoost__spectrum_enabled", false);
        xfinityEnabled = builder.booleanFlag("SpeedBoost__xfinity_enabled", false);
        xfinityMetricsEnabled = builder.booleanFlag("SpeedBoost__xfinity_metrics_enabled", false);
        xfinityPreferenceLoggingEnabled = builder.booleanFlag("SpeedBoost__xfinity_preference_logging_enabled", false);
        xfinityRenewalJobEnabled = builder.booleanFlag("SpeedBoost__xfinity_renewal_job_enabled", false);
        renewalEnabled = builder.booleanFlag("SpeedBoost__renewal_enabled", false);
        useExplicitSettingsState = builder.booleanFlag("SpeedBoost__use_explicit_settings_state", false);
        useExplicitXfinitySettingsState = builder.booleanFlag("SpeedBoost__use_explicit_xfinity_settings_state", false);
        integerResponseFormat = builder.booleanFlag("SpeedBoost__xfinity_integer_response_format", false);
        speedBoostTimingEnabled = builder.booleanFlag("SpeedBoost__speed_boost_timing_enabled", false);
    }

    public static boolean isSpeedBoostEnabled() {
        return (Boolean) isSpeedBoostEnabled.get();
    }

    public static boolean spectrumEnabled() {
        return (Boolean) spectrumEnabled.get();
    }

    public static boolean xfinityEnabled() {
        return (Boolean) xfinityEnabled.get();
    }

    public static boolean xfinityMetricsEnabled() {
        return (Boolean) xfinityMetricsEnabled.get();
    }

    public static boolean xfinityPreferenceLoggingEnabled() {
        return (Boolean) xfinityPreferenceLoggingEnabled.get();
    }

    public static boolean xfinityRenewalJobEnabled() {
        return (Boolean) xfinityRenewalJobEnabled.get();
    }

    public static boolean renewalEnabled() {
        return (Boolean) renewalEnabled.get();
    }

    public static boolean useExplicitSettingsState() {
        return (Boolean) useExplicitSettingsState.get();
    }

    public static boolean useExplicitXfinitySettingsState() {
        return (Boolean) useExplicitXfinitySettingsState.get();
    }

    /** Whether TS.43 responses carry OperationResult and Status as integers rather than strings. */
    public static boolean isIntegerResponseFormat() {
        return (Boolean) integerResponseFormat.get();
    }

    public static boolean isSpeedBoostTimingEnabled() {
        return (Boolean) speedBoostTimingEnabled.get();
    }
}
