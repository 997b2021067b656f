/*
 * A message type holding one item list. dynamicMethod answers integer codes with a fixed byte, the
 * message info, a new instance, a LiteBuilder, the shared default or a parser made once.
 */
package unnamed;

public final class ConvertedItemList extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedItemList DEFAULT_INSTANCE = new ConvertedItemList();
    /**
     * Every new instance starts with the same lpu.a object in this field until it is replaced.
     */
    public LiteList items = lpu.a;

    static {
        registerDefaultInstance(ConvertedItemList.class, DEFAULT_INSTANCE);
    }

    private ConvertedItemList() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one, so code 1 returns the byte 1 and code 6 the default
        // instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedItemList();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Re-read under the class lock, so that a parser stored by another thread wins and
                // no second one is built.
                if (parser == null) {
                    synchronized (ConvertedItemList.class) {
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
