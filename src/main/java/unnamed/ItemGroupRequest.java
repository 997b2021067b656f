/*
 * Answers the protobuf runtime's per-type requests through dynamicMethod, keyed by a code shifted
 * down by one. Those requests cover the initialized flag, schema info, new instances, a
 * MessageBuilder and the shared default instance. The parser is built lazily with double-checked
 * locking on the volatile PARSER field, so all callers end up with one parser.
 */
package unnamed;

/**
 * One item group of the modem's device info (Config.items), as ItemGroupConverter reads it: an
 * optional id (bit 1 of bitField) and two lists, TX power events and path loss events.
 */
public final class ItemGroupRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ItemGroupRequest DEFAULT_INSTANCE = new ItemGroupRequest();
    public int bitField;
    /**
     * Null in a new instance; the class comment ties its presence to bitField.
     */
    public MessageDefault id;
    /**
     * Both lists start as the same lpu.a object in every instance, the default one included.
     */
    public ProtoList entries = lpu.a;
    public ProtoList altEntries = lpu.a;

    static {
        // Static blocks run in text order, so DEFAULT_INSTANCE is already built when it is
        // registered here.
        registerDefaultInstance(ItemGroupRequest.class, DEFAULT_INSTANCE);
    }

    private ItemGroupRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Code 1 maps to case 0, which returns the initialized flag, and code 7 maps to case 6,
        // which returns the parser; codes without a case end in throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemGroupRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemGroupRequest.class) {
                        // Read again under the class lock, so a racing caller that lost the race
                        // takes the parser the winner built.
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
