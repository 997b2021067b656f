/*
 * Holds one schema pairing STRING and MESSAGE types, defaulting to SessionMessage.defaultInstance,
 * for ItemListMessage2's table.
 */
package unnamed;

final class RecordTypeExtension {
    static final FieldSchema recordTypeExtension;

    static {
        recordTypeExtension = new FieldSchema(FieldType.STRING, "", FieldType.MESSAGE, SessionMessage.defaultInstance);
    }
}
