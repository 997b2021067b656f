package unnamed;

/** Description of a map field's entries under another name; see {@link ClientStats}. */
public final class iqa extends ClientStats {
    public iqa(lqt keyType, Object defaultKey, lqt valueType, Object defaultValue) {
        super(keyType, defaultKey, valueType, defaultValue);
    }
}
