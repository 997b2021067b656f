/*
 * Represents a message with no fields. Its default instance is made and registered when the class
 * loads, and dynamicMethod returns that instance, new empty instances, a builder, message info or
 * the one parser.
 */
package unnamed;

public final class Record07 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Record07 DEFAULT_INSTANCE = new Record07();
    /**
     * Same object as DEFAULT_INSTANCE under another name, set before the static block runs.
     */
    public static final Record07 defaultInstance = DEFAULT_INSTANCE;


    static {
        registerDefaultInstance(Record07.class, DEFAULT_INSTANCE);
    }

    private Record07() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The case is method minus one: method 7 gives case 6 and the parser. Method 2 and values
        // outside 1 to 7 throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Record07();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Only the thread holding the class lock may create the parser, and it checks
                    // again first, so one parser is kept.
                    synchronized (Record07.class) {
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
