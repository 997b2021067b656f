package unnamed;

/** Description of a map field's entries: key and value types and their defaults. */
public final class iqa {
    final FieldType keyType;
    final Object defaultKey;
    final FieldType valueType;
    final Object defaultValue;

    public iqa(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
