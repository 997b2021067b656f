package unnamed;

/**
 * The monitors' sampling and reporting intervals, in milliseconds, under the names their callers
 * read them by. No flags class of the first commit declares them; each is kept here under the
 * Monitors__ prefix, zero by default.
 */
public final class MonitorFlags {
    public static final MonitorFlags INSTANCE = new MonitorFlags();

    private static final ConfigKey sampleIntervalMillis;
    private static final ConfigKey sampleDelayMillis;
    private static final ConfigKey checkIntervalMillis;
    private static final ConfigKey maxIntervalMillis;
    private static final ConfigKey minIntervalMillis;
    private static final ConfigKey reportIntervalMillis;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        sampleIntervalMillis = builder.longFlag("Monitors__sample_interval_millis", 0L);
        sampleDelayMillis = builder.longFlag("Monitors__sample_delay_millis", 0L);
        checkIntervalMillis = builder.longFlag("Monitors__check_interval_millis", 0L);
        maxIntervalMillis = builder.longFlag("Monitors__max_interval_millis", 0L);
        minIntervalMillis = builder.longFlag("Monitors__min_interval_millis", 0L);
        reportIntervalMillis = builder.longFlag("Monitors__report_interval_millis", 0L);
    }

    private MonitorFlags() {}

    public MonitorFlags get() {
        return this;
    }

    public static long sampleIntervalMillis() {
        return (Long) sampleIntervalMillis.get();
    }

    public static long sampleDelayMillis() {
        return (Long) sampleDelayMillis.get();
    }

    public static long checkIntervalMillis() {
        return (Long) checkIntervalMillis.get();
    }

    public static long maxIntervalMillis() {
        return (Long) maxIntervalMillis.get();
    }

    public static long minIntervalMillis() {
        return (Long) minIntervalMillis.get();
    }

    public long reportIntervalMillis() {
        return (Long) reportIntervalMillis.get();
    }
}
