package unnamed;

/**
 * Log tag keys under the names some callers read them by: LogTagKeys.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogConfigs {
    public static final LogTag LOG_CONFIG_KEY = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag KEY = LogConfigAnnotation.LOG_CONFIG_KEY;

    private LogConfigs() {
    }
}
