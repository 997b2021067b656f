package unnamed;

public final class WfcFailureStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WfcFailureStats DEFAULT_INSTANCE = new WfcFailureStats();
    public int type;
    public int bitField0_;
    public boolean confirmed;
    public long failureDurationMs;
    public long timeSinceDetectionMs;

    static {
        registerDefaultInstance(WfcFailureStats.class, DEFAULT_INSTANCE);
    }

    private WfcFailureStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WfcFailureStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WfcFailureStats.class) {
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
