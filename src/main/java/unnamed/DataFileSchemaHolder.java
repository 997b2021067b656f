/*
 * Holds one ClientStats built from the STRING and MESSAGE field types and DataFileProto's default
 * instance; ExtensionListProto's message info uses it.
 */
package unnamed;

final class DataFileSchemaHolder {
    static final ClientStats MESSAGE_INFO;

    static {
        FieldType stringType = FieldType.STRING;
        FieldType messageType = FieldType.MESSAGE;
        DataFileProto defaultInstance = DataFileProto.DEFAULT_INSTANCE;
        MESSAGE_INFO = new ClientStats(stringType, "", messageType, defaultInstance);
    }
}
