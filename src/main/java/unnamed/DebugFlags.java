package unnamed;

/**
 * Static debug switches of the connectivity monitor, Nimbus and CBRS parts. No flags class of the
 * first commit declares them; each is kept here under its family's prefix, off by default.
 */
public final class DebugFlags {
    private static final ConfigKey isEnabled;
    private static final ConfigKey isBuildInfoEnabled;
    private static final ConfigKey includeDatabaseExtras;
    private static final ConfigKey enableTestEvents;
    private static final ConfigKey isVerboseLoggingEnabled;
    private static final ConfigKey emergencyCallLogMaxEntryBytes;
    private static final ConfigKey emergencyCallLogAlarmDelayMillis;
    private static final ConfigKey radioInfoFilter;

    /** The settings view the emergency call log handler and processor read (getSettings()). */
    public static final DebugFlags INSTANCE = new DebugFlags();

    /** The same instance under the name the connectivity event writer reads (instance.flagSet()). */
    public static final DebugFlags instance = INSTANCE;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isEnabled = builder.booleanFlag("ConnectivityMonitor__is_debug_enabled", false);
        isBuildInfoEnabled = builder.booleanFlag("ConnectivityMonitor__is_build_info_enabled", false);
        includeDatabaseExtras = builder.booleanFlag("CMBugreport__include_database_extras", false);
        enableTestEvents = builder.booleanFlag("Nimbus__enable_test_events", false);
        isVerboseLoggingEnabled = builder.booleanFlag("Cbrs__is_verbose_logging_enabled", false);
        // The emergency call diagnostic log: how much of each DropBox entry is read (256 KiB), and
        // how long after an emergency call the processor runs (1 minute). Both chosen.
        emergencyCallLogMaxEntryBytes = builder.longFlag("ConnectivityMonitor__emergency_call_log_max_entry_bytes", 262144L);
        emergencyCallLogAlarmDelayMillis = builder.longFlag("ConnectivityMonitor__emergency_call_log_alarm_delay_millis", 60000L);
        // The event codes whose Nimbus events carry the build and radio version (an int list, parsed
        // as the event writer blocklist is). Key chosen; empty by default, so no event carries them.
        radioInfoFilter = builder.protoFlag("Nimbus__radio_info_filter", new ProtoParser2(3), "");
    }

    public static boolean isEnabled() {
        return (Boolean) isEnabled.get();
    }

    public static boolean isBuildInfoEnabled() {
        return (Boolean) isBuildInfoEnabled.get();
    }

    public static boolean includeDatabaseExtras() {
        return (Boolean) includeDatabaseExtras.get();
    }

    public static boolean enableTestEvents() {
        return (Boolean) enableTestEvents.get();
    }

    public static boolean isVerboseLoggingEnabled() {
        return (Boolean) isVerboseLoggingEnabled.get();
    }

    public DebugFlags getSettings() {
        return this;
    }

    /** The flag view the connectivity event writer reads (flagSet().getRadioInfoFilter()). */
    public DebugFlags flagSet() {
        return this;
    }

    public EventCodeFilter getRadioInfoFilter() {
        return new EventCodeFilter(((IdList) radioInfoFilter.get()).carrierIds);
    }

    /** A set of event codes, read as values.contains(code). */
    public static final class EventCodeFilter {
        public final java.util.List values;

        EventCodeFilter(java.util.List values) {
            this.values = values;
        }
    }

    public long getMaxEntryBytes() {
        return (Long) emergencyCallLogMaxEntryBytes.get();
    }

    public long getAlarmDelayMillis() {
        return (Long) emergencyCallLogAlarmDelayMillis.get();
    }
}
