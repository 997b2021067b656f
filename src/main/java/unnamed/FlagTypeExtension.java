/*
 * Holds one schema pairing the STRING and MESSAGE types, defaulting to
 * ProtoTimestamp.defaultInstance, for ModelMessage's table.
 */
package unnamed;

final class FlagTypeExtension {
    static final FieldSchema flagTypeExtension;

    static {
        flagTypeExtension = new FieldSchema(FieldType.STRING, "", FieldType.MESSAGE, ProtoTimestamp.defaultInstance);
    }
}
