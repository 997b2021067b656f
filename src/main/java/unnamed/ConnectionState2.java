package unnamed;

public final class ConnectionState2 extends MessageLite implements MessageOrBuilder {
    public static final ConnectionState2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public boolean connected_;
    public int primary_;
    public int secondary_;

    static {
        ConnectionState2 connectionState2 = new ConnectionState2();
        DEFAULT_INSTANCE = connectionState2;
        MessageLite.registerDefaultInstance(ConnectionState2.class, connectionState2);
    }

    private ConnectionState2() {
        this.primary_ = -1;
        this.secondary_ = -1;
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ConnectionState2 connectionState2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(connectionState2, "", objArr);
            case 3:
                return new ConnectionState2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionState2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
