package unnamed;

/** Description of a map field's entries under another name; see {@link ClientStats}. */
public final class iku extends ClientStats {
    public iku(lqt keyType, Object defaultKey, lqt valueType, Object defaultValue) {
        super(keyType, defaultKey, valueType, defaultValue);
    }
}
