package unnamed;

/**
 * Log tag keys under the names some callers read them by: LogTagKeys.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class SatelliteLogKeys {
    public static final LogTag LOG_CONFIG = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag LOG_CONFIG_KEY = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final LogTag LOGGER_TAG = LogConfigAnnotation.LOG_CONFIG_KEY;

    private SatelliteLogKeys() {
    }
}
