package unnamed;

/**
 * The state of the download client at logging time; a LogEventProto carries it under presence
 * bit 0x10000 of its third word. Its callers read none of its fields.
 */
public final class ClientState extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ClientState DEFAULT_INSTANCE = new ClientState();

    static {
        registerDefaultInstance(ClientState.class, DEFAULT_INSTANCE);
    }

    private ClientState() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientState.class) {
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
