package unnamed;

/** The subsystem log tag key under the name some callers read it by; LogTagKeys.a is the key behind it. */
public final class LogMetadata {
    public static final LogTag TAG = LogTagKeys.a;

    private LogMetadata() {
    }
}
