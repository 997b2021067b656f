package unnamed;

/** An extension field under the second obfuscated name; see {@link ExtensionInfo}. */
public class jdw extends ExtensionInfo {
    public jdw(lol containingTypeDefaultInstance, Object defaultValue, lol messageDefaultInstance, int number, FieldType type) {
        super(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type);
    }
}
