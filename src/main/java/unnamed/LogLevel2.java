package unnamed;

/**
 * Log tag keys under the names some callers read them by: klv.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogLevel2 {
    public static final LogTag TAG_KEY = klv.a;
    public static final LogTag TAG = klv.a;
    public static final LogTag LEVEL = klv.a;
    public static final LogTag tag = klv.a;
    public static final LogTag DEFAULT = klv.a;
    public static final LogTag a = klv.a;

    private LogLevel2() {
    }
}
