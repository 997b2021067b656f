/*
 * Builds one schema at class load, with a string key type, a message value type and
 * UpdatedWifiConfig's default instance as the value default.
 */
package unnamed;

final class ConfigFieldInfoA {
    static final FieldSchema FIELD_INFO;

    static {
        ProtoFieldType fieldType = ProtoFieldType.STRING;
        ProtoFieldType fieldType2 = ProtoFieldType.MESSAGE;
        UpdatedWifiConfig updatedWifiConfig = UpdatedWifiConfig.DEFAULT_INSTANCE;
        // The empty string is passed as it stands.
        FIELD_INFO = new FieldSchema(fieldType, "", fieldType2, updatedWifiConfig);
    }
}
