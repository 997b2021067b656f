/*
 * Holds one schema pairing INT32, default 0, with MESSAGE, default Header.DEFAULT_INSTANCE.
 */
package unnamed;

/**
 * {@link EnvelopeWithEntry} のマップエントリ定義。
 */
final class IntEntryDefaults {

    static final FieldSchema DEFAULT_ENTRY =
            new FieldSchema(
                    FieldType.INT32, 0,
                    FieldType.MESSAGE, Header.DEFAULT_INSTANCE);

}
