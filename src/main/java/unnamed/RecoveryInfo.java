package unnamed;

public final class RecoveryInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RecoveryInfo DEFAULT_INSTANCE = new RecoveryInfo();
    public int status;
    public int bitField0;
    public long durationMs;
    public int serviceState;
    public boolean wasEverSuccess;
    public boolean recovered;

    static {
        registerDefaultInstance(RecoveryInfo.class, DEFAULT_INSTANCE);
    }

    private RecoveryInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RecoveryInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecoveryInfo.class) {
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
