package unnamed;

public final class SetupLatencyInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SetupLatencyInfo DEFAULT_INSTANCE = new SetupLatencyInfo();
    public boolean isMt;
    public int setupLatencyMs;
    public int imsSetupToFirstTxPktLatencyMs;
    public int imsConnectToFirstRxPktLatencyMs;

    static {
        registerDefaultInstance(SetupLatencyInfo.class, DEFAULT_INSTANCE);
    }

    private SetupLatencyInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SetupLatencyInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SetupLatencyInfo.class) {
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
