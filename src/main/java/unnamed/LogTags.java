package unnamed;

/**
 * Log tag keys under the names some callers read them by: klv.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogTags {
    public static final klf configName = LogConfigAnnotation.LOG_CONFIG_KEY;
    public static final klf TAG = klv.a;

    private LogTags() {
    }
}
