package unnamed;

/**
 * Log tag keys under the names some callers read them by: LogTagKeys.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogSites {
    public static final LogTag ProtoEnums = LogTagKeys.a;
    public static final LogTag TAG = LogTagKeys.a;
    public static final LogTag tagKey = LogTagKeys.a;
    public static final LogTag tag = LogTagKeys.a;
    public static final LogTag primary = LogTagKeys.a;

    private LogSites() {
    }
}
