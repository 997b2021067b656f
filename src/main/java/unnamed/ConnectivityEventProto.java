package unnamed;

/**
 * The metric event a persisted call metric travels in: its time, version and type, with the metric
 * itself as an extension. The connectivity event is SessionMessage.
 */
public final class ConnectivityEventProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectivityEventProto DEFAULT_INSTANCE = new ConnectivityEventProto();
    public int bitField;
    public long timestamp;
    public int eventVersion;
    public int eventType;

    static {
        registerDefaultInstance(ConnectivityEventProto.class, DEFAULT_INSTANCE);
    }

    private ConnectivityEventProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectivityEventProto();
            case 4:
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityEventProto.class) {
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
