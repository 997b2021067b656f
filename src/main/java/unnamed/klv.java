package unnamed;

/** The log tag keys: a tags a statement with the subsystem that writes it. */
public final class klv {
    public static final LogTag a = LogTag.KEY;

    private klv() {
    }
}
