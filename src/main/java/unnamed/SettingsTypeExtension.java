/*
 * Holds one schema pairing STRING and MESSAGE types, defaulting to FlagMessage.defaultInstance,
 * for ItemListMessage2's table.
 */
package unnamed;

final class SettingsTypeExtension {
    static final FieldSchema settingsTypeExtension;

    static {
        settingsTypeExtension = new FieldSchema(FieldType.STRING, "", FieldType.MESSAGE, FlagMessage.defaultInstance);
    }
}
