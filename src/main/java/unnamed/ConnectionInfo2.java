package unnamed;

public final class ConnectionInfo2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectionInfo2 DEFAULT_INSTANCE = new ConnectionInfo2();
    public static final ConnectionInfo2 defaultInstance = DEFAULT_INSTANCE;
    public int name;
    public int state;
    public ProtoTimestamp extra;
    public int flags;

    static {
        registerDefaultInstance(ConnectionInfo2.class, DEFAULT_INSTANCE);
    }

    private ConnectionInfo2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectionInfo2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionInfo2.class) {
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
