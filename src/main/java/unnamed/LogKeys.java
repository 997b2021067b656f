package unnamed;

/**
 * Log tag keys under the names some callers read them by: LogTagKeys.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogKeys {
    public static final LogTag CONFIG_KEY = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag CONFIG = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag configKey = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag LOG_CONFIG = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag TAG = LogTagKeys.a;

    private LogKeys() {
    }
}
