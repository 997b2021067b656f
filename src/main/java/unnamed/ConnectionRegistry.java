/*
 * Message with no fields of its own, built and parsed only through the numbered hooks of
 * dynamicMethod against the default instance registered in the static block.
 */
package unnamed;

public final class ConnectionRegistry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectionRegistry DEFAULT_INSTANCE = new ConnectionRegistry();


    static {
        registerDefaultInstance(ConnectionRegistry.class, DEFAULT_INSTANCE);
    }

    private ConnectionRegistry() {
    }

    /**
     * Case 0 returns byte 1, case 3 a new empty message, case 4 a MessageBuilder on the default
     * and case 5 the default itself.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectionRegistry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionRegistry.class) {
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
                // throw null raises NullPointerException for every method number without a case.
                throw null;
        }
    }
}
