package unnamed;

/** A log tag key under the name some callers make it by; klf is the key behind it. */
public class LogContextKey extends klf {
    public LogContextKey(String label, Class<?> type, boolean canRepeat, boolean custom) {
        super(label, type, canRepeat, custom);
    }
}
