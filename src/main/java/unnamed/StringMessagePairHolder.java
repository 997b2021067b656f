/*
 * Holds one ClientStats built from the STRING and MESSAGE field types and ProtoTimestamp.a;
 * ClientConfigProto's message info uses it.
 */
package unnamed;

final class StringMessagePairHolder {
    static final ClientStats PAIR_INFO;

    static {
        FieldType stringType = FieldType.STRING;
        FieldType messageType = FieldType.MESSAGE;
        ProtoTimestamp defaultTimestamp = ProtoTimestamp.a;
        PAIR_INFO = new ClientStats(stringType, "", messageType, defaultTimestamp);
    }
}
