package unnamed;

/** The log tag keys: a tags a statement with the subsystem that writes it. */
public final class LogTagKeys {
    public static final LogTag a = LogTag.KEY;

    private LogTagKeys() {
    }
}
