package unnamed;

public final class ServiceStateEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ServiceStateEvent DEFAULT_INSTANCE = new ServiceStateEvent();
    public static final ServiceStateEvent a = DEFAULT_INSTANCE;
    public static final ServiceStateEvent defaultInstance = DEFAULT_INSTANCE;
    public int version;
    public int bitField0_;
    public int changeType;
    public int eventTimestampMs_;
    public int source_;
    public int type_;
    public int code;
    public int e;
    public int b;
    public int f;
    public long d;
    public int type;
    public int bitField0;
    public long creationTimestampMs;
    public long eventTimestampMs;
    public int source;
    public int subtype;
    public ProtoList tags;
    public BuildMetadata buildMetadata;
    public int presentFields;
    public long startMillis;
    public long endMillis;
    public int kind;
    public int state;
    public ConditionNode condition;
    public lov ids = lov.a;
    public int presenceBits;
    public long eventTimeMillis;
    public int eventVersion;
    public int logType;
    public int bits;
    public long timestampMillis;
    public long timestamp;
    public int eventKind;
    public int changeTypeCode;
    public int timestampMs;
    public int rat;
    public int fromState;
    public int toState;
    public int bitField;
    public int sourceType;

    static {
        registerDefaultInstance(ServiceStateEvent.class, DEFAULT_INSTANCE);
    }

    private ServiceStateEvent() {
        this.tags = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ServiceStateEvent();
            case 4:
                return new ServiceStateEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceStateEvent.class) {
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
