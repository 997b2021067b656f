/*
 * A message type with a header, a bit field and an element list. All of its behaviour sits in
 * dynamicMethod, where an integer code picks the answer: a fixed byte, the message info, a fresh
 * instance, a builder, the shared default, or a parser built once on first request.
 */
package unnamed;

public final class ConvertedAnnotatedItem extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedAnnotatedItem DEFAULT_INSTANCE = new ConvertedAnnotatedItem();
    public ConvertedItemHeader header;
    public int bitField0;
    public LiteList elements = lpu.a;

    static {
        // Static initializers run in source order, so this runs after DEFAULT_INSTANCE is assigned
        // and registers a non-null default under this class.
        registerDefaultInstance(ConvertedAnnotatedItem.class, DEFAULT_INSTANCE);
    }

    private ConvertedAnnotatedItem() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one, so code 1 reaches the fixed byte and code 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedAnnotatedItem();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // PARSER is read once into a local, then read again under the class lock. Two
                // threads that both find it null therefore still create only one parser, and every
                // caller shares it.
                if (parser == null) {
                    synchronized (ConvertedAnnotatedItem.class) {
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
