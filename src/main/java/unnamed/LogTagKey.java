package unnamed;

/**
 * A key that a log statement's with(key, value) tags it with; the line shows [label=value].
 */
public class LogTagKey {
    public final String label;
    public final Class<?> type;
    public final boolean canRepeat;
    public final boolean custom;

    public LogTagKey(String label, Class<?> type, boolean canRepeat, boolean custom) {
        this.label = label;
        this.type = type;
        this.canRepeat = canRepeat;
        this.custom = custom;
    }

    public LogTagKey(String label, Class<?> type, boolean canRepeat) {
        this(label, type, canRepeat, false);
    }

    @Override
    public String toString() {
        return label;
    }
}
