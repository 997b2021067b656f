/*
 * Shared map-entry metadata pairing INT32 keys, default 0, with STRING values.
 */
package unnamed;

final class FieldSchemaHolder {
    static final MapEntryMetadata defaultSchema = new MapEntryMetadata(WireFieldType.INT32, 0, WireFieldType.STRING, "");
}
