package unnamed;

/**
 * A log tag key under the name some callers make it by; LogTagKey is the key behind it. The names
 * stand each below the next (LogTag, LogMetadataKey, LogContextKey, LogTagKey), so a key made under
 * one can be held under the ones above it.
 */
public class LogContextKey extends LogTagKey {
    public LogContextKey(String label, Class<?> type, boolean canRepeat, boolean custom) {
        super(label, type, canRepeat, custom);
    }
}
