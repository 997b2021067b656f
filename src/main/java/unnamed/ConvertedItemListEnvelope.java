/*
 * A message type wrapping a ConvertedItemList together with a count. dynamicMethod answers integer
 * codes with a fixed byte, the message info, a fresh instance, a ProtoBuilder, the default, or a
 * parser created once and shared.
 */
package unnamed;

public final class ConvertedItemListEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedItemListEnvelope DEFAULT_INSTANCE = new ConvertedItemListEnvelope();
    /**
     * Null on a new instance, because no initializer assigns it.
     */
    public ConvertedItemList inner;
    public int count;

    static {
        registerDefaultInstance(ConvertedItemListEnvelope.class, DEFAULT_INSTANCE);
    }

    private ConvertedItemListEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // After the shift, code 4 makes a new empty envelope and code 5 a ProtoBuilder over the
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedItemListEnvelope();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Only the first caller to find PARSER null under the lock creates the parser.
                // Later callers return that stored parser without locking.
                if (parser == null) {
                    synchronized (ConvertedItemListEnvelope.class) {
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
