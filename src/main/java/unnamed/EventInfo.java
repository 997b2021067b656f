package unnamed;

public final class EventInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EventInfo DEFAULT_INSTANCE = new EventInfo();
    public ServiceStateEvent serviceState;
    /**
     * The extension by which an EventEnvelope carries this event (ClearcutEventLogger). Its field
     * number is not shown in the tree, so there is no extension: setting it fails as an unknown one.
     */
    public static final ExtensionInfo extension = null;
    public int presentFields;

    static {
        registerDefaultInstance(EventInfo.class, DEFAULT_INSTANCE);
    }

    private EventInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventInfo.class) {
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
