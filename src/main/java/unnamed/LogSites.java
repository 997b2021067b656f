package unnamed;

/**
 * Log tag keys under the names some callers read them by: klv.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogSites {
    public static final LogTag ProtoEnums = klv.a;
    public static final LogTag TAG = klv.a;
    public static final LogTag tagKey = klv.a;
    public static final LogTag tag = klv.a;
    public static final LogTag primary = klv.a;

    private LogSites() {
    }
}
