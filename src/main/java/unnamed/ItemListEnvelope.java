/*
 * Wraps a CkiProto and a count and answers the protobuf runtime's requests through dynamicMethod.
 * For builder requests it hands out a ProtoBuilder rather than a MessageBuilder. The parser is
 * built lazily under the class lock and then reused.
 */
package unnamed;

public final class ItemListEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ItemListEnvelope DEFAULT_INSTANCE = new ItemListEnvelope();
    /**
     * Null in new instances until set; count starts at 0.
     */
    public CkiProto inner;
    public int count;

    static {
        // Static initializers run in text order, so the default instance already exists when it is
        // registered here.
        registerDefaultInstance(ItemListEnvelope.class, DEFAULT_INSTANCE);
    }

    private ItemListEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one; code 7 asks for the parser, and codes without a case
        // reach throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemListEnvelope();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListEnvelope.class) {
                        // A second read under the lock makes racing first requests share one
                        // parser, and the volatile field publishes it.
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
