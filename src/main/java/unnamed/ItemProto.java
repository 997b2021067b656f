/*
 * A message type holding one string, key, registered through its default instance when the class
 * loads; dynamicMethod serves numbered requests for fresh instances, builders, message info and
 * one lazily made parser.
 */
package unnamed;

public final class ItemProto extends ProtoMessage implements ProtoMessageType {
    /**
     * Built on first request; volatile so that a thread which sees it non-null also sees it fully
     * built.
     */
    private static volatile ProtoParser PARSER;
    public static final ItemProto DEFAULT_INSTANCE = new ItemProto();
    public String key;

    static {
        registerDefaultInstance(ItemProto.class, DEFAULT_INSTANCE);
    }

    private ItemProto() {
        this.key = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 7 lands on case 6 and returns the parser; method 2 lands on case 1, which has no
        // branch, and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemProto.class) {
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
