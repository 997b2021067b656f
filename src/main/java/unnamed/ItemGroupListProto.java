/*
 * Holds one list of items and answers the protobuf runtime's requests through dynamicMethod: the
 * initialized flag, schema info, new instances, a MessageBuilder, the default instance and a
 * parser. The parser is built only on its first request, under the class lock, and the same one is
 * returned after that.
 */
package unnamed;

public final class ItemGroupListProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ItemGroupListProto DEFAULT_INSTANCE = new ItemGroupListProto();
    /**
     * Every instance, the default one included, starts with this same lpu.a object.
     */
    public MessageList items = lpu.a;

    static {
        // Registration has to follow the DEFAULT_INSTANCE assignment above, or null would be
        // registered.
        registerDefaultInstance(ItemGroupListProto.class, DEFAULT_INSTANCE);
    }

    private ItemGroupListProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one, so code 1 asks for the initialized flag and code 7 for
        // the parser; other codes reach throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemGroupListProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second read under the lock means that only the first caller to get here
                    // builds the parser.
                    synchronized (ItemGroupListProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
