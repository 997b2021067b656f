package unnamed;

/** A log tag key under the name some callers make it by; klf is the key behind it. */
public class LogTag extends klf {
    /** The subsystem tag, as klv.a. */
    public static final klf KEY = klv.a;

    public LogTag(String label, Class<?> type, boolean canRepeat, boolean custom) {
        super(label, type, canRepeat, custom);
    }
}
