/*
 * Holds an AccessProfileRecord sub-message, a bit field and two lists, and serves the protobuf
 * runtime through dynamicMethod. The runtime asks for the initialized flag, schema info, a new
 * instance, a MessageBuilder, the default instance or the parser by code. The parser is built
 * once, on demand, and shared by every later caller.
 */
package unnamed;

public final class ItemGroupProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ItemGroupProto DEFAULT_INSTANCE = new ItemGroupProto();
    /**
     * Null in new instances until it is set.
     */
    public AccessProfileRecord subMessage;
    public int bitField;
    /**
     * Both lists start as the same lpu.a object in every instance, the default one included.
     */
    public MessageList entries = lpu.a;
    public MessageList altEntries = lpu.a;

    static {
        // This registration runs after DEFAULT_INSTANCE exists, because static initializers run in
        // text order.
        registerDefaultInstance(ItemGroupProto.class, DEFAULT_INSTANCE);
    }

    private ItemGroupProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one; any code without a case gets a NullPointerException from
        // throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemGroupProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemGroupProto.class) {
                        // Checking again under the lock means racing first calls still share a
                        // single parser.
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
