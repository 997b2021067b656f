package unnamed;

/**
 * Static shortcuts to flags of several families under the one name their callers use. The
 * perfstats ones hand on to FeatureFlags6, the issue-detection and modem ones to the
 * flags classes that declare them; the switches no flags class declares are kept here, each under
 * its family's prefix.
 */
public final class FeatureFlags {
    /** Also the view the wear service, call and data stall code read through instance. */
    public static final FeatureFlags instance = new FeatureFlags();
    public static final FeatureFlags INSTANCE = instance;
    private static final CmIssueDetectionFlagsApi issueDetection = new CmIssueDetectionFlags();
    private static final ProtoFlags modem = new ModemFlags2();

    private static final ConfigKey useTimestampedDataStats;
    private static final ConfigKey isPdnRetryEnabled;
    private static final ConfigKey isEnabled;
    private static final ConfigKey enableBondlossStats;
    private static final ConfigKey enableLeaBroadcastStatsMonitor;
    private static final ConfigKey enableLeaUnicastStatsMonitor;
    private static final ConfigKey feedMoreDataToExternalScorer;
    private static final ConfigKey isBlockBssidSupported;
    private static final ConfigKey isWifiSignalMonitorEnabled;
    private static final ConfigKey isImsRegistrationRecoveryEnabled;
    private static final ConfigKey isParisUpdateDeferralEnabled;
    private static final ConfigKey isFeatureEnabled;
    private static final ConfigKey enableDifferentiatingCarrierAndSkyloNotifications;
    private static final ConfigKey startWearServiceOnBoot;
    private static final ConfigKey significantEventsEnabled;
    private static final ConfigKey enableRegistrationHolder;
    private static final ConfigKey enableSubscriptionTracking;
    private static final ConfigKey callWriteDelayMillis;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        useTimestampedDataStats = builder.booleanFlag("Perfstats__use_timestamped_data_stats", false);
        isPdnRetryEnabled = builder.booleanFlag("Perfstats__is_pdn_retry_enabled", false);
        isEnabled = builder.booleanFlag("Bluetooth__is_enabled", false);
        enableBondlossStats = builder.booleanFlag("Bluetooth__enable_bondloss_stats", false);
        enableLeaBroadcastStatsMonitor = builder.booleanFlag("Bluetooth__enable_lea_broadcast_stats_monitor", false);
        enableLeaUnicastStatsMonitor = builder.booleanFlag("Bluetooth__enable_lea_unicast_stats_monitor", false);
        feedMoreDataToExternalScorer = builder.booleanFlag("WifiScorer__feed_more_data_to_external_scorer", false);
        isBlockBssidSupported = builder.booleanFlag("ConnectivityMonitor__is_block_bssid_supported", false);
        isWifiSignalMonitorEnabled = builder.booleanFlag("ConnectivityMonitor__enable_wifi_signal_monitor", false);
        isImsRegistrationRecoveryEnabled = builder.booleanFlag("CMIssueDetection__enable_ims_registration_recovery", false);
        isParisUpdateDeferralEnabled = builder.booleanFlag("Modem__is_paris_update_deferral_enabled", false);
        isFeatureEnabled = builder.booleanFlag("Modem__is_feature_enabled", false);
        // Declared by the satellite flags of the other version (SatelliteFlags), off.
        enableDifferentiatingCarrierAndSkyloNotifications = builder.booleanFlag(
                "Satellite__enable_differentiating_carrier_and_skylo_notifications", false);
        startWearServiceOnBoot = builder.booleanFlag("ConnectivityMonitor__start_wear_service_on_boot", false);
        // The Nimbus provider's significant events call; key and default chosen (no reader shows them).
        significantEventsEnabled = builder.booleanFlag("Nimbus__enable_significant_events", false);
        enableRegistrationHolder = builder.booleanFlag("ConnectivityMonitor__enable_registration_holder", false);
        enableSubscriptionTracking = builder.booleanFlag("ConnectivityMonitor__enable_subscription_tracking", false);
        // How long a voice call whose disconnect cause has not arrived waits before it is written
        // anyway (a guess of 5 s).
        callWriteDelayMillis = builder.longFlag("Perfstats__call_write_delay_millis", 5000L);
    }

    public static long callWriteDelayMillis() {
        return (Long) callWriteDelayMillis.get();
    }

    public static long collectionTimeoutSeconds() {
        return FeatureFlags6.INSTANCE.get().getRelayMetricsKpiPullerCollectionTimeoutSeconds();
    }

    public static long getMaxDurationMillis() {
        return FeatureFlags6.INSTANCE.get().getVoiceCallEndCodesIntervalMs();
    }

    public static boolean isOttReportingEnabled() {
        return FeatureFlags6.INSTANCE.get().isRelayMetricsOttCallSlicingEnabled();
    }

    public static boolean triggerOnOttCall() {
        return FeatureFlags6.INSTANCE.get().isRelayMetricsOttCallSlicingEnabled();
    }

    public static boolean isPluginEnabled() {
        return FeatureFlags6.INSTANCE.get().isDataRelayMetricsEnabled();
    }

    public static boolean reportImsRegistrationState() {
        return FeatureFlags6.INSTANCE.get().isRelayMetricsEnableImsRegSlicingV2();
    }

    public static boolean isV3Enabled() {
        return FeatureFlags6.useDataStatsV3();
    }

    public static boolean isPlmnBlockingRecoveryEnabled() {
        return issueDetection.isEnablePlmnBlockingRecovery();
    }

    public static boolean isVoiceCapabilityRecoveryEnabled() {
        return issueDetection.isEnableImsVoiceCapabilityRecovery();
    }

    public static long plmnBlockingRecoveryDelayMs() {
        return issueDetection.getPlmnBlockingRecoveryDelayMs();
    }

    public static boolean isDifferentiatingEnabled() {
        return (Boolean) enableDifferentiatingCarrierAndSkyloNotifications.get();
    }

    public static boolean isExperimentOverlayDeferralEnabled() {
        return modem.isActive();
    }

    public static boolean isFiActivationCheckEnabled() {
        return modem.isEnabled();
    }

    public static boolean useTimestampedDataStats() {
        return (Boolean) useTimestampedDataStats.get();
    }

    public static boolean isPdnRetryEnabled() {
        return (Boolean) isPdnRetryEnabled.get();
    }

    public static boolean isEnabled() {
        return (Boolean) isEnabled.get();
    }

    public static boolean enableBondlossStats() {
        return (Boolean) enableBondlossStats.get();
    }

    public static boolean enableLeaBroadcastStatsMonitor() {
        return (Boolean) enableLeaBroadcastStatsMonitor.get();
    }

    public static boolean enableLeaUnicastStatsMonitor() {
        return (Boolean) enableLeaUnicastStatsMonitor.get();
    }

    public static boolean feedMoreDataToExternalScorer() {
        return (Boolean) feedMoreDataToExternalScorer.get();
    }

    public static boolean isBlockBssidSupported() {
        return (Boolean) isBlockBssidSupported.get();
    }

    public static boolean isWifiSignalMonitorEnabled() {
        return (Boolean) isWifiSignalMonitorEnabled.get();
    }

    public static boolean isImsRegistrationRecoveryEnabled() {
        return (Boolean) isImsRegistrationRecoveryEnabled.get();
    }

    public static boolean isParisUpdateDeferralEnabled() {
        return (Boolean) isParisUpdateDeferralEnabled.get();
    }

    public static boolean isFeatureEnabled() {
        return (Boolean) isFeatureEnabled.get();
    }

    private FeatureFlags() {}

    public FeatureFlags get() {
        return this;
    }

    public FeatureFlags getFlags() {
        return this;
    }

    public FeatureFlags dataStallFlags() {
        return this;
    }

    /** The settings view the Nimbus provider reads its significant events switch from. */
    public FeatureFlags getSettings() {
        return this;
    }

    public boolean isSignificantEventsEnabled() {
        return (Boolean) significantEventsEnabled.get();
    }

    public boolean startWearServiceOnBoot() {
        return (Boolean) startWearServiceOnBoot.get();
    }

    public boolean enableMdAppDataUsage() {
        return ConnectivityMonitorFlags.isMdAppDataUsageEnabled();
    }

    public boolean enableRegistrationHolder() {
        return (Boolean) enableRegistrationHolder.get();
    }

    public boolean enableSubscriptionTracking() {
        return (Boolean) enableSubscriptionTracking.get();
    }

    /** Whether emergency calls also write their own call atom. */
    public boolean isEmergencyCallLoggingEnabled() {
        return FeatureFlags6.isEmergencyCallDetectionEnabled();
    }

    /** Stalls longer than this report their duration so far. */
    public long getStallThresholdMillis() {
        return FeatureFlags6.INSTANCE.get().getDataRelayMetricsLastDataStallDurationThresholdMillis();
    }

    /** The PixelCARE recovery switches and limits, read from the issue-detection flags. */
    public boolean radioIssueRecoveryEnabled() {
        return issueDetection.isEnableRadioIssue();
    }

    public boolean dataSetupRecoveryEnabled() {
        return issueDetection.isEnableDataSetupFail();
    }

    public boolean callEndRecoveryEnabled() {
        return issueDetection.isEnableCallEnd();
    }

    /** Minutes a permanent WFC failure waits before its long-delay recovery. */
    public long wfcPermanentFailureRetryMinutes() {
        return issueDetection.getWfcLongDelayRecoveryWaitTimeMinutes();
    }

    /** Carriers whose PLMN-blocked IMS failures start recovery. */
    public IdList plmnBlockingCarriers() {
        return issueDetection.getPlmnBlockingRecoveryCarrierIdAllowlist();
    }

    public long fallbackToCsRecoveryThreshold() {
        return issueDetection.getRepeatedFallbackToCsCallRecoveryThreshold();
    }

    /**
     * The radio issue ids the blocklist flag names. The flag holds entries "issueId:cause,cause,…"
     * (default "1:1,7,8,…"), separated by ';'.
     */
    public java.util.Set<Integer> blockedRadioIssues() {
        return blockedRadioCauses().keySet();
    }

    /** The blocked cause codes of each issue id the blocklist flag names; no causes blocks all. */
    public java.util.Map<Integer, java.util.Set<Integer>> blockedRadioCauses() {
        return parseRadioIssueList(issueDetection.getRadioIssueBlocklist());
    }

    /**
     * Reads a radio issue list flag: entries "issueId:cause,cause,…" separated by ';', each issue id
     * with the cause codes it names (none for every cause).
     */
    public static java.util.Map<Integer, java.util.Set<Integer>> parseRadioIssueList(String list) {
        java.util.Map<Integer, java.util.Set<Integer>> causes = new java.util.HashMap<>();
        for (String entry : list.split(";")) {
            String[] parts = entry.trim().split(":", 2);
            if (parts[0].isEmpty()) {
                continue;
            }
            java.util.Set<Integer> codes = new java.util.HashSet<>();
            if (parts.length > 1) {
                for (String code : parts[1].split(",")) {
                    if (!code.trim().isEmpty()) {
                        codes.add(Integer.parseInt(code.trim()));
                    }
                }
            }
            causes.put(Integer.parseInt(parts[0].trim()), codes);
        }
        return causes;
    }
}
