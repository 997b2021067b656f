/*
 * Wraps an ItemGroupListProto and a count, and answers the protobuf runtime's requests through
 * dynamicMethod. For builder requests it returns a ProtoBuilder, where most of its sibling
 * messages return a MessageBuilder. The parser is made on first request and shared after that.
 */
package unnamed;

public final class ItemGroupEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ItemGroupEnvelope DEFAULT_INSTANCE = new ItemGroupEnvelope();
    /**
     * Stays null until something sets it; instances start without an inner list message.
     */
    public ItemGroupListProto inner;
    public int count;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers go in text order.
        registerDefaultInstance(ItemGroupEnvelope.class, DEFAULT_INSTANCE);
    }

    private ItemGroupEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request codes are shifted down by one; any code without a case ends in throw null, which
        // raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemGroupEnvelope();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Reading the field again under the lock keeps racing first calls from
                    // building two parsers; the volatile field publishes the finished one.
                    synchronized (ItemGroupEnvelope.class) {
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
