package unnamed;

/** Description of a map field's entries: key and value types and their defaults. */
public class ClientStats {
    public final lqt keyType;
    public final Object defaultKey;
    public final lqt valueType;
    public final Object defaultValue;

    public ClientStats(lqt keyType, Object defaultKey, lqt valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
