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
    private static final ConfigKey startSpeedBoostUrl;
    private static final ConfigKey checkSpeedBoostUrl;
    private static final ConfigKey authChallengeUrl;
    private static final ConfigKey xfinityUsePrefixOnly;
    private static final ConfigKey xfinityRouterInfoUrl;

    /**
     * The instance the speed-boost client reads its endpoints through (INSTANCE.get() and the
     * URL getters); the endpoints are not shown anywhere, so both default to empty, which makes
     * every request fail as a malformed URL (the client then reports -1 or false).
     */
    public static final SpeedBoostFlags INSTANCE = new SpeedBoostFlags();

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
        startSpeedBoostUrl = builder.stringFlag("SpeedBoost__start_speed_boost_url", "");
        checkSpeedBoostUrl = builder.stringFlag("SpeedBoost__check_speed_boost_url", "");
        authChallengeUrl = builder.stringFlag("SpeedBoost__auth_challenge_url", "");
        xfinityUsePrefixOnly = builder.booleanFlag("SpeedBoost__xfinity_use_prefix_only", false);
        xfinityRouterInfoUrl = builder.stringFlag("SpeedBoost__xfinity_router_info_url", "");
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

    public final SpeedBoostFlags get() {
        return this;
    }

    /** The endpoint a speed boost is requested at. */
    public final String startSpeedBoostUrl() {
        return (String) startSpeedBoostUrl.get();
    }

    /** The endpoint a router's speed boost is checked at. */
    public final String checkSpeedBoostUrl() {
        return (String) checkSpeedBoostUrl.get();
    }

    /** The endpoint the auth challenge for a speed boost request is fetched from. */
    public final String authChallengeUrl() {
        return (String) authChallengeUrl.get();
    }

    /** The Xfinity router check's settings, read through the same instance. */
    public final SpeedBoostFlags xfinityConfig() {
        return this;
    }

    /** Whether only the IPv6 prefix, not the full address, goes into the router info query. */
    public final boolean usePrefixOnly() {
        return (Boolean) xfinityUsePrefixOnly.get();
    }

    /** The endpoint an Xfinity router's speed boost capability is asked at. */
    public final String routerInfoUrl() {
        return (String) xfinityRouterInfoUrl.get();
    }
}
