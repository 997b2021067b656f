/*
 * Holds one schema pairing STRING with MESSAGE, defaulting to Notice.DEFAULT_INSTANCE.
 */
package unnamed;

/**
 * {@link Header} のマップエントリ定義。
 */
final class StringEntryDefaults {

    static final FieldSchema DEFAULT_ENTRY =
            new FieldSchema(
                    FieldType.STRING, "",
                    FieldType.MESSAGE, Notice.DEFAULT_INSTANCE);

}
