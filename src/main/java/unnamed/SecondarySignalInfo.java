/*
 * Defines a message type with no fields of its own, whose dynamicMethod answers the runtime's
 * requests for a default instance, a new instance, a builder, a parser and message info. The
 * default instance is registered once when the class loads, and the parser is made on first
 * request and then shared.
 */
package unnamed;

public final class SecondarySignalInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SecondarySignalInfo DEFAULT_INSTANCE = new SecondarySignalInfo();


    static {
        registerDefaultInstance(SecondarySignalInfo.class, DEFAULT_INSTANCE);
    }

    private SecondarySignalInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // A method value of 2, or any value outside 1 to 7, reaches default, where throw null
        // raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SecondarySignalInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SecondarySignalInfo.class) {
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
