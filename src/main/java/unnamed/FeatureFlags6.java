/*
 * Offers two kinds of static read. The first calls INSTANCE.get(), which takes the PerfstatsConfig
 * out of the FlagsHolder2 built in the constructor and calls one of its getters; several shortcut
 * names share one getter, so they always return the same value. The second reads a ConfigKey that
 * the static block registers once through a local ConfigBuilder; every boolean key defaults to
 * false and the pull timeout defaults to 10. FeatureFlags also reaches these reads through its own
 * shortcuts.
 */
package unnamed;

/**
 * Static shortcuts to the Perfstats__ flags, read through the single INSTANCE, which wraps one
 * PerfstatsFlags. The shortcut names are the callers'; each hands on to the PerfstatsConfig getter it
 * names below. The relay-metrics switches that no PerfstatsFlags key declares are kept here.
 */
public final class FeatureFlags6 implements ConfigProvider {
    /**
     * Static fields and the static block run in the order written, so INSTANCE is built before any
     * ConfigKey below is assigned. The constructor must therefore not read those keys, because
     * they are still null while it runs.
     */
    public static final FeatureFlags6 INSTANCE = new FeatureFlags6();
    /**
     * config() and flags() are aliases of get() for callers that ask by those names; all three
     * read the same holder field.
     */
    public final PerfstatsConfig config() { return get(); }
    public final PerfstatsConfig flags() { return get(); }
    /**
     * Assigned once in the constructor and never replaced; get() depends on it holding a
     * FlagsHolder2.
     */
    private final ConfigProvider provider;

    /**
     * Keys for switches that no PerfstatsFlags getter offers. Each is final and assigned exactly
     * once in the static block, so adding a switch needs a field here, a registration there and a
     * reader below.
     */
    private static final ConfigKey useDataStatsV3;
    private static final ConfigKey handoverStatsEnabled;
    private static final ConfigKey trackDefaultDataNetwork;
    private static final ConfigKey trackNetworkIds;
    private static final ConfigKey callStateTriggerEnabled;
    private static final ConfigKey callStateTriggerDisabled;
    private static final ConfigKey modemStateListenerEnabled;
    private static final ConfigKey enableReporting;
    private static final ConfigKey disableReporting;
    private static final ConfigKey enableExtraFields;
    private static final ConfigKey includeExtendedMetrics;
    private static final ConfigKey includeAdditionalMetrics;
    private static final ConfigKey skipDeltaComputation;
    private static final ConfigKey refreshStoreBeforeCollect;
    private static final ConfigKey rawExtraMessageEnabled;
    private static final ConfigKey isAtomRecordsEnabled;
    private static final ConfigKey isAutoCpSelectDisabled;
    private static final ConfigKey isBandFlagEnabled;
    private static final ConfigKey isCallDisconnectEnabled;
    private static final ConfigKey isCallEndClassifierEnabled;
    private static final ConfigKey isCellCollectionEnabled;
    private static final ConfigKey isCellInfoEnabled;
    private static final ConfigKey isCellularCoverageEnabled;
    private static final ConfigKey isConnectingCallCountEnabled;
    private static final ConfigKey isDataConnectionTrackingEnabled;
    private static final ConfigKey isDataOverrideEnabled;
    private static final ConfigKey isDataStallCollectionEnabled;
    private static final ConfigKey isEmergencyCallDetectionEnabled;
    private static final ConfigKey isExtendedCacheEnabled;
    private static final ConfigKey isExtendedFieldsEnabled;
    private static final ConfigKey isExtendedStatsEnabled;
    private static final ConfigKey isExtraBytesEnabled;
    private static final ConfigKey isFullAtomsEnabled;
    private static final ConfigKey isImsUnregisteredReportingEnabled;
    private static final ConfigKey isJitterEnabled;
    private static final ConfigKey isLegacyCacheEnabled;
    private static final ConfigKey isMetricsCollectionEnabled;
    private static final ConfigKey isNetworkTypeTrackingEnabled;
    private static final ConfigKey isNtnModemFlagEnabled;
    private static final ConfigKey isRadioAtomsEnabled;
    private static final ConfigKey isRadioEnabled;
    private static final ConfigKey isRoamingMetricsEnabled;
    private static final ConfigKey isSanitizeEnabled;
    private static final ConfigKey isServiceEnabled;
    private static final ConfigKey isSignalStrengthEnabled;
    private static final ConfigKey isStringOptionalWrapEnabled;
    private static final ConfigKey isStripUnsupportedEnabled;
    private static final ConfigKey isTelecomCallTrackingEnabled;
    private static final ConfigKey isTelecomEventEnabled;
    private static final ConfigKey isTimingFlagEnabled;
    private static final ConfigKey getPullTimeoutSeconds;
    /**
     * Java keeps fields and methods in separate namespaces, so the key getPullTimeoutSeconds and
     * the method of the same name below can coexist.
     */
    private static final ConfigKey isEnabledStateReported;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        // The ConfigBuilder is a local used only for these registrations; the class keeps no
        // reference to it once initialization ends.
        useDataStatsV3 = builder.booleanFlag("Perfstats__use_data_stats_v3", false);
        handoverStatsEnabled = builder.booleanFlag("Perfstats__handover_stats_enabled", false);
        trackDefaultDataNetwork = builder.booleanFlag("Perfstats__track_default_data_network", false);
        trackNetworkIds = builder.booleanFlag("Perfstats__track_network_ids", false);
        // The trigger enabled and trigger disabled switches are two independent keys, not one key
        // and its negation. Both default to false, so both shortcuts return false until one is
        // set, and setting both makes both return true.
        callStateTriggerEnabled = builder.booleanFlag("Perfstats__call_state_trigger_enabled", false);
        callStateTriggerDisabled = builder.booleanFlag("Perfstats__call_state_trigger_disabled", false);
        modemStateListenerEnabled = builder.booleanFlag("Perfstats__modem_state_listener_enabled", false);
        // enableReporting and disableReporting are likewise separate keys with false defaults, so
        // neither reading implies the other.
        enableReporting = builder.booleanFlag("Perfstats__enable_reporting", false);
        disableReporting = builder.booleanFlag("Perfstats__disable_reporting", false);
        enableExtraFields = builder.booleanFlag("Perfstats__enable_extra_fields", false);
        includeExtendedMetrics = builder.booleanFlag("Perfstats__include_extended_metrics", false);
        includeAdditionalMetrics = builder.booleanFlag("Perfstats__include_additional_metrics", false);
        skipDeltaComputation = builder.booleanFlag("Perfstats__skip_delta_computation", false);
        refreshStoreBeforeCollect = builder.booleanFlag("Perfstats__refresh_store_before_collect", false);
        rawExtraMessageEnabled = builder.booleanFlag("Perfstats__raw_extra_message_enabled", false);
        isAtomRecordsEnabled = builder.booleanFlag("Perfstats__is_atom_records_enabled", false);
        isAutoCpSelectDisabled = builder.booleanFlag("Perfstats__is_auto_cp_select_disabled", false);
        isBandFlagEnabled = builder.booleanFlag("Perfstats__is_band_flag_enabled", false);
        isCallDisconnectEnabled = builder.booleanFlag("Perfstats__is_call_disconnect_enabled", false);
        isCallEndClassifierEnabled = builder.booleanFlag("Perfstats__is_call_end_classifier_enabled", false);
        isCellCollectionEnabled = builder.booleanFlag("Perfstats__is_cell_collection_enabled", false);
        isCellInfoEnabled = builder.booleanFlag("Perfstats__is_cell_info_enabled", false);
        isCellularCoverageEnabled = builder.booleanFlag("Perfstats__is_cellular_coverage_enabled", false);
        isConnectingCallCountEnabled = builder.booleanFlag("Perfstats__is_connecting_call_count_enabled", false);
        isDataConnectionTrackingEnabled = builder.booleanFlag("Perfstats__is_data_connection_tracking_enabled", false);
        isDataOverrideEnabled = builder.booleanFlag("Perfstats__is_data_override_enabled", false);
        isDataStallCollectionEnabled = builder.booleanFlag("Perfstats__is_data_stall_collection_enabled", false);
        // FeatureFlags.isEmergencyCallLoggingEnabled also reads this key, so turning it on affects
        // that path as well.
        isEmergencyCallDetectionEnabled = builder.booleanFlag("Perfstats__is_emergency_call_detection_enabled", false);
        isExtendedCacheEnabled = builder.booleanFlag("Perfstats__is_extended_cache_enabled", false);
        isExtendedFieldsEnabled = builder.booleanFlag("Perfstats__is_extended_fields_enabled", false);
        isExtendedStatsEnabled = builder.booleanFlag("Perfstats__is_extended_stats_enabled", false);
        isExtraBytesEnabled = builder.booleanFlag("Perfstats__is_extra_bytes_enabled", false);
        isFullAtomsEnabled = builder.booleanFlag("Perfstats__is_full_atoms_enabled", false);
        isImsUnregisteredReportingEnabled = builder.booleanFlag("Perfstats__is_ims_unregistered_reporting_enabled", false);
        isJitterEnabled = builder.booleanFlag("Perfstats__is_jitter_enabled", false);
        // The legacy cache and extended cache switches are independent keys, so both can be on at
        // once.
        isLegacyCacheEnabled = builder.booleanFlag("Perfstats__is_legacy_cache_enabled", false);
        isMetricsCollectionEnabled = builder.booleanFlag("Perfstats__is_metrics_collection_enabled", false);
        isNetworkTypeTrackingEnabled = builder.booleanFlag("Perfstats__is_network_type_tracking_enabled", false);
        isNtnModemFlagEnabled = builder.booleanFlag("Perfstats__is_ntn_modem_flag_enabled", false);
        isRadioAtomsEnabled = builder.booleanFlag("Perfstats__is_radio_atoms_enabled", false);
        isRadioEnabled = builder.booleanFlag("Perfstats__is_radio_enabled", false);
        isRoamingMetricsEnabled = builder.booleanFlag("Perfstats__is_roaming_metrics_enabled", false);
        isSanitizeEnabled = builder.booleanFlag("Perfstats__is_sanitize_enabled", false);
        isServiceEnabled = builder.booleanFlag("Perfstats__is_service_enabled", false);
        isSignalStrengthEnabled = builder.booleanFlag("Perfstats__is_signal_strength_enabled", false);
        isStringOptionalWrapEnabled = builder.booleanFlag("Perfstats__is_string_optional_wrap_enabled", false);
        isStripUnsupportedEnabled = builder.booleanFlag("Perfstats__is_strip_unsupported_enabled", false);
        isTelecomCallTrackingEnabled = builder.booleanFlag("Perfstats__is_telecom_call_tracking_enabled", false);
        isTelecomEventEnabled = builder.booleanFlag("Perfstats__is_telecom_event_enabled", false);
        isTimingFlagEnabled = builder.booleanFlag("Perfstats__is_timing_flag_enabled", false);
        // The only numeric key here, registered with longFlag; with no override,
        // getPullTimeoutSeconds() returns 10.
        getPullTimeoutSeconds = builder.longFlag("Perfstats__pull_timeout_seconds", 10L);
        isEnabledStateReported = builder.booleanFlag("Perfstats__is_enabled_state_reported", false);
    }

    /**
     * Each construction wraps a new PerfstatsFlags in a FlagsHolder2. The static shortcuts read
     * only INSTANCE, so an instance built elsewhere with new does not change what they return.
     */
    public FeatureFlags6() {
        this.provider = new FlagsHolder2(new PerfstatsFlags());
    }

    /**
     * isEnabled and enablePerfStatsService call the same getter, so they always agree.
     */
    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean enablePerfStatsService() {
        return INSTANCE.get().isEnabled();
    }

    /**
     * The modem metrics switch has its own getter, separate from the perfstats and satellite
     * switches.
     */
    public static boolean enableModemMetricsService() {
        return INSTANCE.get().isModemMetricsEnabled();
    }

    /**
     * enableSatelliteMetricsService, isMetricsCallbackEnabled and enableLocationMetrics all call
     * isSatelliteMetricsEnabled, so one flag turns all three on or off together.
     */
    public static boolean enableSatelliteMetricsService() {
        return INSTANCE.get().isSatelliteMetricsEnabled();
    }

    public static boolean isMetricsCallbackEnabled() {
        return INSTANCE.get().isSatelliteMetricsEnabled();
    }

    public static boolean enableLocationMetrics() {
        return INSTANCE.get().isSatelliteMetricsEnabled();
    }

    /**
     * isRelayMetricsEnabled and relayMetricsDisabled call different getters, so a true result from
     * the second means relay pulls are disabled, not that the first is false.
     */
    public static boolean isRelayMetricsEnabled() {
        return INSTANCE.get().isRelayMetricsEnabled();
    }

    public static boolean relayMetricsDisabled() {
        return INSTANCE.get().isDisableRelayMetricsPulls();
    }

    /**
     * trackRingerMode below calls the same getter, as isSimSpecificCarrierIdEnabled does for
     * useSimSpecificCarrierId.
     */
    public static boolean isRingerMonitorEnabled() {
        return INSTANCE.get().isDeviceRingerStateEnabled();
    }

    public static boolean trackRingerMode() {
        return INSTANCE.get().isDeviceRingerStateEnabled();
    }

    public static boolean useSimSpecificCarrierId() {
        return INSTANCE.get().isSwitchSpecificCarrierId();
    }

    public static boolean isSimSpecificCarrierIdEnabled() {
        return INSTANCE.get().isSwitchSpecificCarrierId();
    }

    public static boolean trackUserMobileDataState() {
        return INSTANCE.get().isEnableUserMobileDataStateListener();
    }

    public static boolean isRoamingTrackingEnabled() {
        return INSTANCE.get().isCollectRoamingState();
    }

    /**
     * airplaneModeTriggerEnabled and isAirplaneModeTriggerEnabled are two names for one airplane
     * mode slicing getter.
     */
    public static boolean airplaneModeTriggerEnabled() {
        return INSTANCE.get().isRelayMetricsEnableAirplaneModeSlicing();
    }

    public static boolean isAirplaneModeTriggerEnabled() {
        return INSTANCE.get().isRelayMetricsEnableAirplaneModeSlicing();
    }

    /**
     * Emergency call start and end slicing have separate getters, so the start slice can be on
     * while the end slice is off.
     */
    public static boolean isEmergencyCallTrackingEnabled() {
        return INSTANCE.get().isRelayMetricsEmergencyCallStartSlicingEnabled();
    }

    public static boolean isEmergencyEndEnabled() {
        return INSTANCE.get().isRelayMetricsEmergencyCallEndSlicingEnabled();
    }

    /**
     * Call end slicing and the separate call end reason come from independent getters, so the
     * detail switch can be on while slicing is off.
     */
    public static boolean isCallEndSliceEnabled() {
        return INSTANCE.get().isImsRelayMetricsVoiceCallEndSlicingEnabled();
    }

    public static boolean isCallEndDetailEnabled() {
        return INSTANCE.get().isImsRelayMetricsSeparateCallEndReasonEnabled();
    }

    /**
     * The KPI puller switch is independent of the collection timeout that
     * FeatureFlags.collectionTimeoutSeconds reads from the same config.
     */
    public static boolean kpiPullerEnabled() {
        return INSTANCE.get().isRelayMetricsEnableKpiPuller();
    }

    public static boolean isCpMintEnabled() {
        return INSTANCE.get().isRelayMetricsEnableMintPlugin();
    }

    public static boolean testQuotaBypassEnabled() {
        return INSTANCE.get().isRelayMetricsTestModeBypassEventSliceQuota();
    }

    /**
     * isStatsdLoggingOn and isStatsdLoggingOnAlt call two different getters, the plain one and the
     * shuffled one, so they can return different values.
     */
    public static boolean isStatsdLoggingOn() {
        return INSTANCE.get().isRelayMetricsLogToStatsd();
    }

    public static boolean isStatsdLoggingOnAlt() {
        return INSTANCE.get().isRelayMetricsLogToStatsdShuffled();
    }

    public static boolean isDdsExtractionEnabled() {
        return INSTANCE.get().isRelayMetricsChooseDdsStackUnderDsds();
    }

    /**
     * perfStatsGroupNumber and groupNumberOverride both return getGroupNumber, so they always give
     * the same number.
     */
    public static long perfStatsGroupNumber() {
        return INSTANCE.get().getGroupNumber();
    }

    public static long groupNumberOverride() {
        return INSTANCE.get().getGroupNumber();
    }

    /**
     * FeatureFlags.isV3Enabled also reaches this key. Each key reader calls get() on every call,
     * since this class stores no copy, and then unboxes the result, so a key that yielded null
     * would throw NullPointerException.
     */
    public static boolean useDataStatsV3() {
        return (Boolean) useDataStatsV3.get();
    }

    public static boolean handoverStatsEnabled() {
        return (Boolean) handoverStatsEnabled.get();
    }

    public static boolean trackDefaultDataNetwork() {
        return (Boolean) trackDefaultDataNetwork.get();
    }

    public static boolean trackNetworkIds() {
        return (Boolean) trackNetworkIds.get();
    }

    public static boolean callStateTriggerEnabled() {
        return (Boolean) callStateTriggerEnabled.get();
    }

    /**
     * This reads its own key, not the negation of callStateTriggerEnabled; both return false by
     * default.
     */
    public static boolean callStateTriggerDisabled() {
        return (Boolean) callStateTriggerDisabled.get();
    }

    public static boolean modemStateListenerEnabled() {
        return (Boolean) modemStateListenerEnabled.get();
    }

    public static boolean enableReporting() {
        return (Boolean) enableReporting.get();
    }

    public static boolean disableReporting() {
        return (Boolean) disableReporting.get();
    }

    public static boolean enableExtraFields() {
        return (Boolean) enableExtraFields.get();
    }

    public static boolean includeExtendedMetrics() {
        return (Boolean) includeExtendedMetrics.get();
    }

    public static boolean includeAdditionalMetrics() {
        return (Boolean) includeAdditionalMetrics.get();
    }

    public static boolean skipDeltaComputation() {
        return (Boolean) skipDeltaComputation.get();
    }

    public static boolean refreshStoreBeforeCollect() {
        return (Boolean) refreshStoreBeforeCollect.get();
    }

    public static boolean rawExtraMessageEnabled() {
        return (Boolean) rawExtraMessageEnabled.get();
    }

    /**
     * From here on, each reader maps one-to-one onto the key of the same name in the static block;
     * renaming a key string changes only which flag is read, not the method name.
     */
    public static boolean isAtomRecordsEnabled() {
        return (Boolean) isAtomRecordsEnabled.get();
    }

    public static boolean isAutoCpSelectDisabled() {
        return (Boolean) isAutoCpSelectDisabled.get();
    }

    public static boolean isBandFlagEnabled() {
        return (Boolean) isBandFlagEnabled.get();
    }

    public static boolean isCallDisconnectEnabled() {
        return (Boolean) isCallDisconnectEnabled.get();
    }

    public static boolean isCallEndClassifierEnabled() {
        return (Boolean) isCallEndClassifierEnabled.get();
    }

    public static boolean isCellCollectionEnabled() {
        return (Boolean) isCellCollectionEnabled.get();
    }

    public static boolean isCellInfoEnabled() {
        return (Boolean) isCellInfoEnabled.get();
    }

    public static boolean isCellularCoverageEnabled() {
        return (Boolean) isCellularCoverageEnabled.get();
    }

    public static boolean isConnectingCallCountEnabled() {
        return (Boolean) isConnectingCallCountEnabled.get();
    }

    public static boolean isDataConnectionTrackingEnabled() {
        return (Boolean) isDataConnectionTrackingEnabled.get();
    }

    public static boolean isDataOverrideEnabled() {
        return (Boolean) isDataOverrideEnabled.get();
    }

    public static boolean isDataStallCollectionEnabled() {
        return (Boolean) isDataStallCollectionEnabled.get();
    }

    /**
     * Read through FeatureFlags as the emergency call logging switch.
     */
    public static boolean isEmergencyCallDetectionEnabled() {
        return (Boolean) isEmergencyCallDetectionEnabled.get();
    }

    public static boolean isExtendedCacheEnabled() {
        return (Boolean) isExtendedCacheEnabled.get();
    }

    public static boolean isExtendedFieldsEnabled() {
        return (Boolean) isExtendedFieldsEnabled.get();
    }

    public static boolean isExtendedStatsEnabled() {
        return (Boolean) isExtendedStatsEnabled.get();
    }

    public static boolean isExtraBytesEnabled() {
        return (Boolean) isExtraBytesEnabled.get();
    }

    public static boolean isFullAtomsEnabled() {
        return (Boolean) isFullAtomsEnabled.get();
    }

    public static boolean isImsUnregisteredReportingEnabled() {
        return (Boolean) isImsUnregisteredReportingEnabled.get();
    }

    public static boolean isJitterEnabled() {
        return (Boolean) isJitterEnabled.get();
    }

    public static boolean isLegacyCacheEnabled() {
        return (Boolean) isLegacyCacheEnabled.get();
    }

    public static boolean isMetricsCollectionEnabled() {
        return (Boolean) isMetricsCollectionEnabled.get();
    }

    public static boolean isNetworkTypeTrackingEnabled() {
        return (Boolean) isNetworkTypeTrackingEnabled.get();
    }

    /**
     * The NTN modem switch is separate from the modem metrics getter on the config.
     */
    public static boolean isNtnModemFlagEnabled() {
        return (Boolean) isNtnModemFlagEnabled.get();
    }

    public static boolean isRadioAtomsEnabled() {
        return (Boolean) isRadioAtomsEnabled.get();
    }

    public static boolean isRadioEnabled() {
        return (Boolean) isRadioEnabled.get();
    }

    public static boolean isRoamingMetricsEnabled() {
        return (Boolean) isRoamingMetricsEnabled.get();
    }

    public static boolean isSanitizeEnabled() {
        return (Boolean) isSanitizeEnabled.get();
    }

    public static boolean isServiceEnabled() {
        return (Boolean) isServiceEnabled.get();
    }

    public static boolean isSignalStrengthEnabled() {
        return (Boolean) isSignalStrengthEnabled.get();
    }

    public static boolean isStringOptionalWrapEnabled() {
        return (Boolean) isStringOptionalWrapEnabled.get();
    }

    public static boolean isStripUnsupportedEnabled() {
        return (Boolean) isStripUnsupportedEnabled.get();
    }

    public static boolean isTelecomCallTrackingEnabled() {
        return (Boolean) isTelecomCallTrackingEnabled.get();
    }

    public static boolean isTelecomEventEnabled() {
        return (Boolean) isTelecomEventEnabled.get();
    }

    public static boolean isTimingFlagEnabled() {
        return (Boolean) isTimingFlagEnabled.get();
    }

    /** Whether a listener added to the service state duration handler is told its enabled state. */
    public static boolean isEnabledStateReported() {
        return (Boolean) isEnabledStateReported.get();
    }

    /**
     * Returns the stored long unchanged, in seconds; with the default 10, a caller converting to
     * milliseconds gets 10000.
     */
    public static long getPullTimeoutSeconds() {
        return (Long) getPullTimeoutSeconds.get();
    }

    /**
     * Every INSTANCE-based shortcut ends here and reads the holder's flags field again on each
     * call. If the constructor stored another ConfigProvider type, each of those shortcuts would
     * throw ClassCastException.
     */
    @Override
    public final PerfstatsConfig get() {
        // The constructor always stores a FlagsHolder2, so the cast holds.
        return (PerfstatsConfig) ((FlagsHolder2) this.provider).flags;
    }
}
