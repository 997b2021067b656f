/*
 * A message type with a header, a bit field, a throughput item list and two int fields.
 * dynamicMethod answers integer codes with a fixed byte, the message info, a fresh instance, a
 * LiteBuilder, the default, or a parser built once.
 */
package unnamed;

public final class ConvertedExtendedItem extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedExtendedItem DEFAULT_INSTANCE = new ConvertedExtendedItem();
    public ConvertedItemHeader header;
    public int bitField0;
    /**
     * Unlike the list fields of its sibling types, this one has no initializer, so it is null on
     * each new instance.
     */
    public LiteList throughputItems;
    public int fieldE;
    public int fieldF;

    static {
        registerDefaultInstance(ConvertedExtendedItem.class, DEFAULT_INSTANCE);
    }

    private ConvertedExtendedItem() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Each branch is reached by its code minus one: code 3 gives the message info and code 7
        // the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedExtendedItem();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Checked again under the class lock so concurrent first requests share the single
                // parser that gets stored in PARSER.
                if (parser == null) {
                    synchronized (ConvertedExtendedItem.class) {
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
