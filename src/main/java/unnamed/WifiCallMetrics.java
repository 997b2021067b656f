package unnamed;

public final class WifiCallMetrics extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiCallMetrics DEFAULT_INSTANCE = new WifiCallMetrics();
    public int bitField0;
    public int signalLevel;
    public int linkSpeed;
    public int codec;
    public long durationMs;
    public String userFeedback;

    static {
        registerDefaultInstance(WifiCallMetrics.class, DEFAULT_INSTANCE);
    }

    private WifiCallMetrics() {
        this.userFeedback = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiCallMetrics();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiCallMetrics.class) {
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
