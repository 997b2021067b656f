package unnamed;

/**
 * Log tag keys under the names some callers read them by: LogTagKeys.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogLevel2 {
    public static final LogTag TAG_KEY = LogTagKeys.a;
    public static final LogTag TAG = LogTagKeys.a;
    public static final LogTag LEVEL = LogTagKeys.a;
    public static final LogTag tag = LogTagKeys.a;
    public static final LogTag DEFAULT = LogTagKeys.a;
    public static final LogTag a = LogTagKeys.a;

    private LogLevel2() {
    }
}
