/*
 * Registers the connectivity-health flags on one ConfigBuilder in a static initializer and exposes
 * them through ConnectivityHealthFlags getters. Boolean toggles use booleanValue. Structured
 * settings use protoValue with a FlagMessageParser, whose index decides the type the value decodes
 * into, and each getter casts to that type. Every public key lacks a getter here, so other code
 * reads those through the field itself. ConnectivityHealthAccessor reaches the private keys
 * through the getters.
 */
package unnamed;

public final class ConnectivityHealthFlagValues implements ConnectivityHealthFlags {

    /**
     * All keys are registered in the static block in the same order as declared here. The private
     * ones are read only through the getters below.
     */
    private static final ConfigKey apnDataFailCauses;
    private static final ConfigKey connectivityHealthPermissionConfig;
    private static final ConfigKey enableApiExecutionLogging;
    private static final ConfigKey enableConnectivityInsights;
    private static final ConfigKey enableDatabaseOperationLogging;
    /**
     * This key and the other public ones (enablePeriodicCleanup, enableStorageCleanup,
     * enableTestingTools and retentionPolicy) have no getter in this class.
     */
    public static final ConfigKey enableGranularRetention;
    private static final ConfigKey enableInsightApiFailLogging;
    private static final ConfigKey enableInsightGenerationLogging;
    private static final ConfigKey enableInsightMerging;
    public static final ConfigKey enablePeriodicCleanup;
    private static final ConfigKey enablePersonalisedCallMetrics;
    private static final ConfigKey enablePersonalisedDataMetrics;
    public static final ConfigKey enableStorageCleanup;
    private static final ConfigKey enableTestMode;
    public static final ConfigKey enableTestingTools;
    private static final ConfigKey insightSystemConfig;
    private static final ConfigKey insightTypeDenylist;
    private static final ConfigKey insightTypeSupportedList;
    public static final ConfigKey retentionPolicy;
    private static final ConfigKey wifiSignalLevelThresholdsConfig;

    static {
        // Runs in the static initializer, so an exception from any registration fails class
        // initialization, and later uses of the class throw NoClassDefFoundError.
        ConfigBuilder builder = new ConfigBuilder().lenient().build();

        // The FlagMessageParser index picks the returned type: 1 gives the int list (IdList) the getters
        // cast to, 0 gives ConnectivityHealthSummary, 2 InsightLabelSet, 3
        // ThresholdMessage and 4 ListMessage. Each getter casts to its type, so changing an index
        // without changing the cast throws ClassCastException on read.
        apnDataFailCauses = builder.protoValue("ConnectivityHealth__apn_data_fail_causes", new FlagMessageParser(1), "CgIbIQ");
        // Index 0 decodes into ConnectivityHealthSummary, the type
        // getConnectivityHealthPermissionConfig casts to.
        connectivityHealthPermissionConfig = builder.protoValue("ConnectivityHealth__connectivity_health_permission_config", new FlagMessageParser(0),
                "Ch1jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5zY29uZQonY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMuc2NvbmUucGVyZnN0YXRzCiVjb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5waXhlbC5zdXBwb3J0Eh1jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5zY29uZRodY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMuc2NvbmUaJ2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLnNjb25lLnBlcmZzdGF0cxolY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMucGl4ZWwuc3VwcG9ydCIdY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMuc2NvbmUqHWNvbS5nb29nbGUuYW5kcm9pZC5hcHBzLnNjb25lKiVjb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5waXhlbC5zdXBwb3J0");
        // The four logging toggles default to true, as does enableGranularRetention. Every other
        // boolean here defaults to false.
        enableApiExecutionLogging = builder.booleanValue("ConnectivityHealth__enable_api_execution_logging", true);
        // ConnectivityHealthAccessor.isConnectivityInsightsEnabled reads this key through
        // isEnableConnectivityInsights.
        enableConnectivityInsights = builder.booleanValue("ConnectivityHealth__enable_connectivity_insights", false);
        enableDatabaseOperationLogging = builder.booleanValue("ConnectivityHealth__enable_database_operation_logging", true);
        enableGranularRetention = builder.booleanValue("ConnectivityHealth__enable_granular_retention", true);
        enableInsightApiFailLogging = builder.booleanValue("ConnectivityHealth__enable_insight_api_fail_logging", true);
        enableInsightGenerationLogging = builder.booleanValue("ConnectivityHealth__enable_insight_generation_logging", true);
        enableInsightMerging = builder.booleanValue("ConnectivityHealth__enable_insight_merging", false);
        enablePeriodicCleanup = builder.booleanValue("ConnectivityHealth__enable_periodic_cleanup", false);
        enablePersonalisedCallMetrics = builder.booleanValue("ConnectivityHealth__enable_personalised_call_metrics", false);
        enablePersonalisedDataMetrics = builder.booleanValue("ConnectivityHealth__enable_personalised_data_metrics", false);
        enableStorageCleanup = builder.booleanValue("ConnectivityHealth__enable_storage_cleanup", false);
        // Registered as ConnectivityHealth__enable_test_mode, which is separate from the
        // ConnectivityDiagnostic__ test-mode key.
        enableTestMode = builder.booleanValue("ConnectivityHealth__enable_test_mode", false);
        enableTestingTools = builder.booleanValue("ConnectivityHealth__enable_testing_tools", false);

        // Index 2 takes the only parser branch that goes through lol.s rather than
        // ProtoMessage.parseFrom. It yields the InsightLabelSet that getInsightSystemConfig casts
        // to.
        insightSystemConfig = builder.protoValue("ConnectivityHealth__insight_system_config", new FlagMessageParser(2),
                "ChYIkv//////////ARC6//////////8BEgYIERABGDwSCwgMEAEYMpIHAggBEgsIFRABGDKCBwIIARILCA0QARgykgcCCAESCwgCEAEYMuoGAggBEgsIDhABGCiKBwIIARILCA8QARgoigcCCAESDggHEAEYI7oGBQiEBxADEgsIFhABGB76BgIIARILCBAQARge+gYCCAESDggDEAEYHrIGBQigOBADEg4IBBABGB6yBgUIoDgQAxIOCBgQARgesgYFCKA4EAMSDggFEAEYHrIGBQigOBADEg8IEhACGB7KBgYIwHAQiA4SCwgXEAIYCpoHAggBEg4ICBADGDKqBgUIoDgQAxIOCBkQAxgyqgYFCKA4EAMSDggKEAMYMqoGBQigOBADEg4ICRADGDKqBgUIoDgQAxIQCBQQAxgowgYHCICjBRCgOBIQCBMQAxge0gYHCICjBRCgOBIOCAEQBBgK2gYFCMBwEAASEggLEAQYCuIGCQigOBDYBBjYBA");
        // The denylist and the supported list both use index 1, so both of their getters return
        // IdList.
        insightTypeDenylist = builder.protoValue("ConnectivityHealth__insight_type_denylist", new FlagMessageParser(1), "");
        insightTypeSupportedList = builder.protoValue("ConnectivityHealth__insight_type_supported_list", new FlagMessageParser(1), "ChkBAgMEGAUGBwgJChkLDA0VDg8XFhAREhMU");
        // Index 3 decodes into ThresholdMessage. No getter here casts this key, so its type
        // matters only to code that reads the public field.
        retentionPolicy = builder.protoValue("ConnectivityHealth__retention_policy", new FlagMessageParser(3), "CB4SDggBEgoIHhAHGgQIARAeEg4IAhIKCB4QBxoECAEQHg");
        // The field is named wifiSignalLevelThresholdsConfig, but its getter is
        // getWifiSignalThresholdsConfig, which ConnectivityHealthAccessor calls. Index 4 yields
        // the ListMessage that this getter casts to.
        wifiSignalLevelThresholdsConfig = builder.protoValue("ConnectivityHealth__wifi_signal_level_thresholds_config",
                new FlagMessageParser(4), "Cg0IARCo//////////8BCg0IAhCz//////////8BCg0IAxC+//////////8BCgUIBBDIAQ");
    }

    @Override
    public final ConnectivityHealthSummary getConnectivityHealthPermissionConfig() {
        // Each getter reads its key on every call and keeps no copy. The boolean getters unbox, so
        // a null value throws NullPointerException there, while the message and list getters pass
        // null through.
        return (ConnectivityHealthSummary) connectivityHealthPermissionConfig.getValue();
    }

    @Override
    public final ListMessage getWifiSignalThresholdsConfig() {
        return (ListMessage) wifiSignalLevelThresholdsConfig.getValue();
    }

    @Override
    public final InsightLabelSet getInsightSystemConfig() {
        return (InsightLabelSet) insightSystemConfig.getValue();
    }

    @Override
    public final IdList getApnDataFailCauses() {
        return (IdList) apnDataFailCauses.getValue();
    }

    @Override
    public final IdList getInsightTypeDenylist() {
        return (IdList) insightTypeDenylist.getValue();
    }

    @Override
    public final IdList getInsightTypeSupportedList() {
        return (IdList) insightTypeSupportedList.getValue();
    }

    @Override
    public final boolean isEnableApiExecutionLogging() {
        return (Boolean) enableApiExecutionLogging.getValue();
    }

    @Override
    public final boolean isEnableConnectivityInsights() {
        return (Boolean) enableConnectivityInsights.getValue();
    }

    @Override
    public final boolean isEnableDatabaseOperationLogging() {
        return (Boolean) enableDatabaseOperationLogging.getValue();
    }

    @Override
    public final boolean isEnableInsightApiFailLogging() {
        return (Boolean) enableInsightApiFailLogging.getValue();
    }

    @Override
    public final boolean isEnableInsightGenerationLogging() {
        return (Boolean) enableInsightGenerationLogging.getValue();
    }

    /**
     * ConnectivityHealthAccessor.isInsightMergingEnabled reaches this key through this getter.
     */
    @Override
    public final boolean isEnableInsightMerging() {
        return (Boolean) enableInsightMerging.getValue();
    }

    @Override
    public final boolean isEnablePersonalisedCallMetrics() {
        return (Boolean) enablePersonalisedCallMetrics.getValue();
    }

    @Override
    public final boolean isEnablePersonalisedDataMetrics() {
        return (Boolean) enablePersonalisedDataMetrics.getValue();
    }

    @Override
    public final boolean isEnableTestMode() {
        // Reads the private enableTestMode key, which is registered under the ConnectivityHealth__
        // prefix.
        return (Boolean) enableTestMode.getValue();
    }
}
