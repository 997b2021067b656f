/*
 * Defines a message with no fields of its own. It builds and registers one default instance at
 * load time, and dynamicMethod hands out that instance, new empty ones, a builder, message info or
 * one lazily made parser.
 */
package unnamed;

public final class Record11 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Record11 DEFAULT_INSTANCE = new Record11();
    /**
     * Points at the same object as DEFAULT_INSTANCE.
     */
    public static final Record11 defaultInstance = DEFAULT_INSTANCE;


    static {
        registerDefaultInstance(Record11.class, DEFAULT_INSTANCE);
    }

    private Record11() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method minus one picks the case, so method 7 reaches case 6 and the parser. Method 2 and
        // any value outside 1 to 7 throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Record11();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Checking PARSER again inside the lock stops two first callers from each
                    // storing their own parser.
                    synchronized (Record11.class) {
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
