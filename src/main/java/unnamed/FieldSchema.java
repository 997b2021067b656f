package unnamed;

/**
 * Message info under another name (see {@link lpv}); the same name also describes a map field's
 * entries (key and value types and their defaults).
 */
public class FieldSchema extends lpv {
    public FieldSchema(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }

    public FieldSchema(lqt keyType, Object defaultKey, lqt valueType, Object defaultValue) {
        super(null, "", new Object[] {keyType, defaultKey, valueType, defaultValue});
    }
}
