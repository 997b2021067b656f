package unnamed;

/**
 * Log tag keys under the names some callers read them by: klv.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogSites {
    public static final klf ProtoEnums = klv.a;
    public static final klf TAG = klv.a;
    public static final klf tagKey = klv.a;
    public static final klf tag = klv.a;

    private LogSites() {
    }
}
