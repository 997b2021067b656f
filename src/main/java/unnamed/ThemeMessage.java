/*
 * A protobuf message type with no fields of its own. Loading the class registers its default
 * instance, and dynamicMethod answers the runtime's operation requests against that instance.
 */
package unnamed;

public final class ThemeMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ThemeMessage DEFAULT_INSTANCE = new ThemeMessage();


    static {
        registerDefaultInstance(ThemeMessage.class, DEFAULT_INSTANCE);
    }

    private ThemeMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // After the id is shifted down by one, 0 gives the byte 1, 2 the message info, 3 a new
        // instance, 4 a builder, 5 the default and 6 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThemeMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile, so this double-checked lock builds at most one parser, which
                // every thread then shares.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeMessage.class) {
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
                // Any other id, 1 included, throws a NullPointerException.
                throw null;
        }
    }
}
