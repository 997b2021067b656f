package unnamed;

public final class CallMetricSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallMetricSnapshot DEFAULT_INSTANCE = new CallMetricSnapshot();
    public int bitField;
    public int slotIndex;
    public CallEndStatus deviceStatus;

    static {
        registerDefaultInstance(CallMetricSnapshot.class, DEFAULT_INSTANCE);
    }

    private CallMetricSnapshot() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallMetricSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallMetricSnapshot.class) {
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
