package unnamed;

/** The log config key under the name some callers read it by: LogConfigAnnotation.LOG_CONFIG_KEY. */
public final class SconeLogging {
    public static final LogTag LOG_CONFIG = LogConfigAnnotation.LOG_CONFIG_KEY;

    private SconeLogging() {
    }
}
