package unnamed;

/**
 * Log tag keys under the names some callers read them by: klv.a tags the subsystem,
 * LogConfigAnnotation.LOG_CONFIG_KEY names the log config.
 */
public final class LogLevel2 {
    public static final klf TAG_KEY = klv.a;
    public static final klf TAG = klv.a;
    public static final klf LEVEL = klv.a;
    public static final klf tag = klv.a;
    public static final klf DEFAULT = klv.a;
    public static final klf a = klv.a;

    private LogLevel2() {
    }
}
