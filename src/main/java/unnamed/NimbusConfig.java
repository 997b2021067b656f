/*
 * Read-only accessors for configuration values: boolean switches, long limits and counts, id
 * lists, a value list, two proto messages that carry maps, and a string path. Nothing here holds
 * state, and each getter returns whatever its implementation supplies.
 */
package unnamed;

/**
 * The Nimbus__ flags as NimbusFlags gives them, read through NimbusFlagsAccessor.
 */
public interface NimbusConfig {
    boolean isNimbusTaggingEnabled();

    boolean isNimbusTestingToolsEnabled();

    boolean isNimbusUserEventsEnabled();

    boolean isNimbusWriteApiEnabled();

    boolean isWipeOnAndroidBuildChangeEnabled();

    long getConnectivityEventRecordExpirationTimeMs();

    long getCustomMaxDataSizeCleanupCooldownMs();

    long getDataExpirationRunnerFrequency();

    long getMaxNumberOfTags();

    long getMaxTagLength();

    long getNimbusSizeLimitBytes();

    long getTextDumpQueryLimit();

    long getTextDumpTimeout();

    /**
     * Returns a message whose only field is the entries map, which is ProtoMap.EMPTY unless set.
     */
    NimbusWriteAllowlist getNimbusWriteAllowlist();

    /**
     * Returns a message whose only field is the rules map, which is ProtoMap.EMPTY unless set.
     */
    NimbusLogLimitsConfig getNimbusLogLimitsConfig();

    IdList getAllowedEventsForLooseDuplicateFiltering();

    IdList getConnectivityEventWriterBlocklist();

    IdList getSkipEventsForStrictDuplicateFiltering();

    ValueList getConnectivityEventRecordTypeExpirationTimeMs();

    /**
     * The only getter here that returns a String.
     */
    String getPrepopulatedNimbusDatabasePath();

    boolean isConnectivityMonitorServiceDumpEnabled();

    boolean isCustomMaxDataSizeCleanupEnabled();

    boolean isDataRetentionEnabled();

    boolean isDatabaseExpirationEnabled();

    boolean isDumpStatsEnabled();

    boolean isNimbusDatabasePrepopulationEnabled();

    boolean isNimbusEmergencyPdnEventsEnabled();

    boolean isNimbusFilteringEnabled();

    boolean isNimbusLogSizeLimitsEnabled();

    boolean isNimbusStateEventsEnabled();

    boolean isNimbusStorageEnabled();
}
