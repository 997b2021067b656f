package unnamed;

/**
 * Log tag keys under the names some callers read them by: LogTagKeys.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogTags {
    public static final LogTag configName = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag TAG = LogTagKeys.a;

    /** Read by some callers only to load this class; never set. */
    public static int tag;
    public static int traceLevel;

    private LogTags() {
    }
}
