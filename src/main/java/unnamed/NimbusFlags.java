/*
 * Registers the Nimbus__ flags in one static initializer and implements NimbusConfig by reading
 * each flag's current value with get() and casting it. Booleans are cast to Boolean, numbers to
 * Long and the database path to String. The proto-backed flags are cast to IdList, ValueList,
 * NimbusWriteAllowlist or NimbusLogLimitsConfig. The static fields are assigned when the class
 * loads, before any getter can be called, and no getter caches what it reads.
 */
package unnamed;

public final class NimbusFlags implements NimbusConfig {
    public static final Flag2 allowedEventsForLooseDuplicateFiltering;
    public static final Flag2 connectivityEventRecordExpirationTimeMs;
    public static final Flag2 connectivityEventRecordTypeExpirationTimeMs;
    public static final Flag2 connectivityEventWriterBlocklist;
    public static final Flag2 customMaxDataSizeCleanupCooldownMs;
    public static final Flag2 dataExpirationRunnerFrequency;
    public static final Flag2 enableConnectivityMonitorServiceDump;
    public static final Flag2 enableCustomMaxDataSizeCleanup;
    public static final Flag2 enableDataRetention;
    public static final Flag2 enableDatabaseExpiration;
    public static final Flag2 enableDumpStats;
    public static final Flag2 enableNimbusDatabasePrepopulation;
    public static final Flag2 enableNimbusEmergencyPdnEvents;
    public static final Flag2 enableNimbusFiltering;
    public static final Flag2 enableNimbusLogSizeLimits;
    public static final Flag2 enableNimbusStateEvents;
    public static final Flag2 enableNimbusStorage;
    public static final Flag2 enableNimbusTagging;
    public static final Flag2 enableNimbusTestingTools;
    public static final Flag2 enableNimbusUserEvents;
    public static final Flag2 enableNimbusWriteApi;
    public static final Flag2 enableWipeOnAndroidBuildChange;
    public static final Flag2 maxNumberOfTags;
    public static final Flag2 maxTagLength;
    public static final Flag2 nimbusLogLimitsConfig;
    public static final Flag2 nimbusSizeLimitBytes;
    public static final Flag2 nimbusWriteAllowlist;
    public static final Flag2 prepopulatedNimbusDatabasePath;
    public static final Flag2 skipEventsForStrictDuplicateFiltering;
    public static final Flag2 textDumpQueryLimit;
    public static final Flag2 textDumpTimeout;

    static {
        // A single builder registers every flag in this class, so all of them share its
        // withDefaults().configure() setup.
        FlagBuilder flagBuilder = new FlagBuilder().withDefaults().configure();
        // Each proto flag pairs its name with a ProtoParser2 and an encoded default string. The
        // three flags read back as IdList are all built with the same parser argument.
        allowedEventsForLooseDuplicateFiltering = flagBuilder.protoFlag("Nimbus__allowed_events_for_loose_duplicate_filtering", new ProtoParser2(3), "CgLoBw");
        // The default is 2419200000 ms, which is 28 days (28 × 86400000).
        connectivityEventRecordExpirationTimeMs = flagBuilder.longFlag("Nimbus__connectivity_event_record_expiration_time_ms", 2419200000L);
        // Per-type expiration values, returned as a ValueList by
        // getConnectivityEventRecordTypeExpirationTimeMs; this is a separate flag from the single
        // expiration time above.
        connectivityEventRecordTypeExpirationTimeMs = flagBuilder.protoFlag("Nimbus__connectivity_event_record_type_expiration_time_ms", new ProtoParser2(4), "ChZSRUxBWV9NRVRSSUM6MTcyODAwMDAwChpJTVNNRURJQV9NRVRSSUNTOjYwNDgwMDAwMA");
        connectivityEventWriterBlocklist = flagBuilder.protoFlag("Nimbus__connectivity_event_writer_blocklist", new ProtoParser2(3), "");
        // The default is 900000 ms, which is 15 minutes.
        customMaxDataSizeCleanupCooldownMs = flagBuilder.longFlag("Nimbus__custom_max_data_size_cleanup_cooldown_ms", 900000L);
        dataExpirationRunnerFrequency = flagBuilder.longFlag("Nimbus__data_expiration_runner_frequency", 86400000L);
        enableConnectivityMonitorServiceDump = flagBuilder.booleanFlag("Nimbus__enable_connectivity_monitor_service_dump", true);
        enableCustomMaxDataSizeCleanup = flagBuilder.booleanFlag("Nimbus__enable_custom_max_data_size_cleanup", true);
        enableDataRetention = flagBuilder.booleanFlag("Nimbus__enable_data_retention", true);
        enableDatabaseExpiration = flagBuilder.booleanFlag("Nimbus__enable_database_expiration", true);
        enableDumpStats = flagBuilder.booleanFlag("Nimbus__enable_dump_stats", false);
        flagBuilder.booleanFlag("Nimbus__enable_nimbus_data_limit", true);
        // Six boolean flags default to false: this one, emergency PDN events, tagging, testing
        // tools, wipe on build change and dump stats. The other enable_ flags default to true.
        enableNimbusDatabasePrepopulation = flagBuilder.booleanFlag("Nimbus__enable_nimbus_database_prepopulation", false);
        enableNimbusEmergencyPdnEvents = flagBuilder.booleanFlag("Nimbus__enable_nimbus_emergency_pdn_events", false);
        enableNimbusFiltering = flagBuilder.booleanFlag("Nimbus__enable_nimbus_filtering", true);
        enableNimbusLogSizeLimits = flagBuilder.booleanFlag("Nimbus__enable_nimbus_log_size_limits", true);
        enableNimbusStateEvents = flagBuilder.booleanFlag("Nimbus__enable_nimbus_state_events", true);
        enableNimbusStorage = flagBuilder.booleanFlag("Nimbus__enable_nimbus_storage", true);
        enableNimbusTagging = flagBuilder.booleanFlag("Nimbus__enable_nimbus_tagging", false);
        enableNimbusTestingTools = flagBuilder.booleanFlag("Nimbus__enable_nimbus_testing_tools", false);
        enableNimbusUserEvents = flagBuilder.booleanFlag("Nimbus__enable_nimbus_user_events", true);
        enableNimbusWriteApi = flagBuilder.booleanFlag("Nimbus__enable_nimbus_write_api", true);
        enableWipeOnAndroidBuildChange = flagBuilder.booleanFlag("Nimbus__enable_wipe_on_android_build_change", false);
        // The tag limits default to 5 tags and a length of 32; getMaxNumberOfTags and
        // getMaxTagLength return them as longs.
        maxNumberOfTags = flagBuilder.longFlag("Nimbus__max_number_of_tags", 5L);
        maxTagLength = flagBuilder.longFlag("Nimbus__max_tag_length", 32L);
        // The encoded default is parsed into the NimbusLogLimitsConfig that
        // getNimbusLogLimitsConfig returns.
        nimbusLogLimitsConfig = flagBuilder.protoFlag("Nimbus__nimbus_log_limits_config", new ProtoParser2(5), "CgkIuBcSBAiAiXoKCQi5FxIECMCEPQoJCKAfEgQIoMIeCgkIoR8SBAiAiXoKCQiiHxIECODGWw");
        flagBuilder.protoFlag("Nimbus__nimbus_read_allowlist", new ProtoParser2(6), "");
        // The default is 10000000 bytes, which is 10 MB in decimal units.
        nimbusSizeLimitBytes = flagBuilder.longFlag("Nimbus__nimbus_size_limit_bytes", 10000000L);
        // This flag uses the same parser argument as the read allowlist registered above and is
        // read back as a NimbusWriteAllowlist.
        nimbusWriteAllowlist = flagBuilder.protoFlag("Nimbus__nimbus_write_allowlist", new ProtoParser2(6), "CmQKHmNvbS5hbmRyb2lkLnRlbGVwaG9ueS5pbXNtZWRpYRJCCkAyMWM4ZmYyYmNlNTJiOWFiMjc2OTkzZTA3YmQ1NzgxMTYxNzg2YmNiNzQ0NmIwMmQ4YjcyMjQ3NjA5ZjNkNTJjCiQKIGNvbS5nb29nbGUuYW5kcm9pZC5hcHBzLnN0YXJnYXRlEgAKYAoaY29tLmdvb2dsZS5hbmRyb2lkLmNhcnJpZXISQgpAOGZmOTg3ZTA3NjJlOGE1NGQyNWFkOWRkNGQ1ZmE0OWZmMDBkM2ZmMGYwMmNkMzAzZWFkM2ZjNDBhYTcyZjEwYgpeChhjb20uZ29vZ2xlLmFuZHJvaWQuZXVpY2MSQgpAOTY1MTZkNzgyNWQ2NjI4Mjk2NmRhYzJhZDhlZDI0Y2JjODU4NzdiZWI4ZTRlN2VhNzk4ZjdmZDFiY2ZjY2U3OQpiChxjb20uZ29vZ2xlLmFuZHJvaWQuc2F0ZWxsaXRlEkIKQDMwMWFhM2NiMDgxMTM0NTAxYzQ1ZjE0MjJhYmM2NmMyNDIyNGZkNWRlZDVmZGM4ZjE3ZTY5NzE3NmZkODY2YWE");
        // A plain string default, returned unchanged by getPrepopulatedNimbusDatabasePath.
        prepopulatedNimbusDatabasePath = flagBuilder.stringFlag("Nimbus__prepopulated_nimbus_database_path", "nimbus_test_database");
        flagBuilder.longFlag("Nimbus__proto_dump_query_timeout", 1000L);
        skipEventsForStrictDuplicateFiltering = flagBuilder.protoFlag("Nimbus__skip_events_for_strict_duplicate_filtering", new ProtoParser2(3), "ChboB+4H7wfwB/IH9Qf2B/kHoB+iH+gg");
        // Both text dump defaults are longs: a query limit of 1000 and a timeout value of 4500.
        textDumpQueryLimit = flagBuilder.longFlag("Nimbus__text_dump_query_limit", 1000L);
        textDumpTimeout = flagBuilder.longFlag("Nimbus__text_dump_timeout", 4500L);
    }

    /**
     * Each getter performs one flag read per call and stores nothing. A later call therefore
     * returns whatever the flag's get() yields at that moment.
     */
    @Override
    public final boolean isNimbusTaggingEnabled() {
        return (Boolean) enableNimbusTagging.get();
    }

    @Override
    public final boolean isNimbusTestingToolsEnabled() {
        return (Boolean) enableNimbusTestingTools.get();
    }

    @Override
    public final boolean isNimbusUserEventsEnabled() {
        return (Boolean) enableNimbusUserEvents.get();
    }

    @Override
    public final boolean isNimbusWriteApiEnabled() {
        return (Boolean) enableNimbusWriteApi.get();
    }

    @Override
    public final boolean isWipeOnAndroidBuildChangeEnabled() {
        return (Boolean) enableWipeOnAndroidBuildChange.get();
    }

    /**
     * Returns 2419200000 unless the flag is overridden.
     */
    @Override
    public final long getConnectivityEventRecordExpirationTimeMs() {
        return (Long) connectivityEventRecordExpirationTimeMs.get();
    }

    @Override
    public final long getCustomMaxDataSizeCleanupCooldownMs() {
        return (Long) customMaxDataSizeCleanupCooldownMs.get();
    }

    @Override
    public final long getDataExpirationRunnerFrequency() {
        return (Long) dataExpirationRunnerFrequency.get();
    }

    /**
     * Paired with getMaxTagLength: 5 and 32 by default.
     */
    @Override
    public final long getMaxNumberOfTags() {
        return (Long) maxNumberOfTags.get();
    }

    @Override
    public final long getMaxTagLength() {
        return (Long) maxTagLength.get();
    }

    /**
     * The Long cast unboxes to the primitive return, so a flag value of another type would throw
     * ClassCastException.
     */
    @Override
    public final long getNimbusSizeLimitBytes() {
        return (Long) nimbusSizeLimitBytes.get();
    }

    @Override
    public final long getTextDumpQueryLimit() {
        return (Long) textDumpQueryLimit.get();
    }

    @Override
    public final long getTextDumpTimeout() {
        return (Long) textDumpTimeout.get();
    }

    /**
     * Returns the parsed allowlist object, not its encoded form.
     */
    @Override
    public final NimbusWriteAllowlist getNimbusWriteAllowlist() {
        return (NimbusWriteAllowlist) nimbusWriteAllowlist.get();
    }

    @Override
    public final NimbusLogLimitsConfig getNimbusLogLimitsConfig() {
        return (NimbusLogLimitsConfig) nimbusLogLimitsConfig.get();
    }

    /**
     * This getter, the writer blocklist getter and the strict-duplicate getter all return IdList,
     * matching their shared parser argument.
     */
    @Override
    public final IdList getAllowedEventsForLooseDuplicateFiltering() {
        return (IdList) allowedEventsForLooseDuplicateFiltering.get();
    }

    @Override
    public final IdList getConnectivityEventWriterBlocklist() {
        return (IdList) connectivityEventWriterBlocklist.get();
    }

    @Override
    public final IdList getSkipEventsForStrictDuplicateFiltering() {
        return (IdList) skipEventsForStrictDuplicateFiltering.get();
    }

    /**
     * Unlike the single getConnectivityEventRecordExpirationTimeMs value, this returns per-type
     * entries as a ValueList.
     */
    @Override
    public final ValueList getConnectivityEventRecordTypeExpirationTimeMs() {
        return (ValueList) connectivityEventRecordTypeExpirationTimeMs.get();
    }

    /**
     * Defaults to nimbus_test_database.
     */
    @Override
    public final String getPrepopulatedNimbusDatabasePath() {
        return (String) prepopulatedNimbusDatabasePath.get();
    }

    /**
     * Defaults to true, like most enable_ flags here.
     */
    @Override
    public final boolean isConnectivityMonitorServiceDumpEnabled() {
        return (Boolean) enableConnectivityMonitorServiceDump.get();
    }

    @Override
    public final boolean isCustomMaxDataSizeCleanupEnabled() {
        return (Boolean) enableCustomMaxDataSizeCleanup.get();
    }

    @Override
    public final boolean isDataRetentionEnabled() {
        return (Boolean) enableDataRetention.get();
    }

    @Override
    public final boolean isDatabaseExpirationEnabled() {
        return (Boolean) enableDatabaseExpiration.get();
    }

    /**
     * Defaults to false, so stats dumping stays off unless the flag is overridden.
     */
    @Override
    public final boolean isDumpStatsEnabled() {
        return (Boolean) enableDumpStats.get();
    }

    /**
     * Defaults to false.
     */
    @Override
    public final boolean isNimbusDatabasePrepopulationEnabled() {
        return (Boolean) enableNimbusDatabasePrepopulation.get();
    }

    @Override
    public final boolean isNimbusEmergencyPdnEventsEnabled() {
        return (Boolean) enableNimbusEmergencyPdnEvents.get();
    }

    @Override
    public final boolean isNimbusFilteringEnabled() {
        return (Boolean) enableNimbusFiltering.get();
    }

    @Override
    public final boolean isNimbusLogSizeLimitsEnabled() {
        return (Boolean) enableNimbusLogSizeLimits.get();
    }

    @Override
    public final boolean isNimbusStateEventsEnabled() {
        return (Boolean) enableNimbusStateEvents.get();
    }

    /**
     * Defaults to true.
     */
    @Override
    public final boolean isNimbusStorageEnabled() {
        return (Boolean) enableNimbusStorage.get();
    }
}
