/*
 * Defines a message type with five data fields, among them a nested ClientFileProto and a
 * ProtoList of entries, and one shared default instance built in the static block. The method
 * a(int, Object) answers numbered requests with the default, a fresh instance, a builder, the
 * message info or a parser created once. makeImmutable only touches entries, swapping it through
 * MessageLite.w.
 */
package unnamed;

public final class ClientConfigProto extends MessageLite implements MessageOrBuilder {
    public static final ClientConfigProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public ProtoTimestamp checksum;
    public boolean enabled;
    public ClientFileProto metadata;
    public ByteString2 tags = ByteString2.a;
    public ProtoList entries = EmptyList2.a;

    private ClientConfigProto() {
    }

    static {
        ClientConfigProto instance = new ClientConfigProto();
        DEFAULT_INSTANCE = instance;
        MessageLite.D(ClientConfigProto.class, instance);
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // The request number minus one picks the branch: 1 gives the Byte 1, 3 the message info, 4
        // a new instance, 5 a builder, 6 the default instance and 7 the parser; 2 or any other
        // number reaches throw null and raises a NullPointerException. For example, a(7, null)
        // gives op 6 and reaches the parser branch.
        int op = methodToInvoke - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                // PARSER is volatile, and it is read again under the class lock,
                                // so two threads cannot each store their own LazyParser.
                                synchronized (ClientConfigProto.class) {
                                    parser = PARSER;
                                    if (parser != null) {
                                        return parser;
                                    }
                                    parser = new LazyParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ClientConfigProto();
            }
            Object[] objects = {"", "", "", DataFileGroup.class, "", "", "", StringMessagePairHolder.PAIR_INFO};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return Byte.valueOf((byte) 1);
    }

    public final void makeImmutable() {
        ProtoList list = this.entries;
        if (!list.c()) {
            this.entries = MessageLite.w(list);
        }
    }
}
