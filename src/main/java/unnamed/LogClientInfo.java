package unnamed;

/**
 * The client part of the older Clearcut log record (ClientLog.clientInfo) that ClearcutEventLogger
 * fills: the app (its package name) and the client kind, with their presence bits. The first
 * commit's ClientInfo is another message (value and name), so this one has its own name; its
 * field layout is not shown, so its message info is empty like the messages beside it.
 */
public final class LogClientInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LogClientInfo DEFAULT_INSTANCE = new LogClientInfo();
    public AppInfo appInfo;
    public ClientKind kind;
    public int presentFields;

    static {
        registerDefaultInstance(LogClientInfo.class, DEFAULT_INSTANCE);
    }

    private LogClientInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LogClientInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogClientInfo.class) {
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
