/*
 * Protobuf-lite message with key and value strings and a bitField0 word, handled only through
 * dynamicMethod's 1-based method switch.
 */
package unnamed;

public final class Tag extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Tag DEFAULT_INSTANCE = new Tag();
    public int bitField0;
    public String key;
    public String value;

    static {
        registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }

    /**
     * Both strings start empty, so reading key or value on a fresh Tag or on DEFAULT_INSTANCE
     * never gives null.
     */
    private Tag() {
        this.key = "";
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Tag();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Method 7 lazily builds one DefaultInstanceParser over DEFAULT_INSTANCE and caches it
            // in PARSER for every later call.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Tag.class) {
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
