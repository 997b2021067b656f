/*
 * Builds one static ClientStats at class load from a STRING field type and a MESSAGE field type.
 */
package unnamed;

final class FieldInfoHolder {
    static final ClientStats fieldInfo;

    static {
        fieldInfo = new ClientStats(FieldType.STRING, "", FieldType.MESSAGE, ValueMessage.DEFAULT_INSTANCE);
    }
}
