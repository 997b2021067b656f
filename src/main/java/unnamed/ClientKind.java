/*
 * A small message type with two int fields, type and presentFields, both zero on a new instance.
 * dynamicMethod gives out the registered default instance, fresh instances, a MessageBuilder and
 * one shared parser according to the request number.
 */
package unnamed;

public final class ClientKind extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ClientKind DEFAULT_INSTANCE = new ClientKind();
    public int type;
    public int presentFields;

    static {
        registerDefaultInstance(ClientKind.class, DEFAULT_INSTANCE);
    }

    private ClientKind() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientKind();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientKind.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every caller after the first gets this same parser object, read from PARSER
                // without taking the lock once it is set.
                return parser;
            }
            default:
                throw null;
        }
    }
}
