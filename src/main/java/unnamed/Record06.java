/*
 * Defines a message type with no fields. One default instance is built and registered at load, and
 * dynamicMethod serves it along with fresh empty instances, a builder, message info and one lazily
 * made parser.
 */
package unnamed;

public final class Record06 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Record06 DEFAULT_INSTANCE = new Record06();
    /**
     * Second name for DEFAULT_INSTANCE; both refer to the one registered object.
     */
    public static final Record06 defaultInstance = DEFAULT_INSTANCE;


    static {
        registerDefaultInstance(Record06.class, DEFAULT_INSTANCE);
    }

    private Record06() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 3 becomes case 2 and gets new message info built around DEFAULT_INSTANCE on every
        // call. Method 2 and values outside 1 to 7 throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Record06();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER inside the class lock means a parser made by another
                    // thread meanwhile is reused, not replaced.
                    synchronized (Record06.class) {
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
