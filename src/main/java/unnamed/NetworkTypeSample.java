package unnamed;

public final class NetworkTypeSample extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkTypeSample DEFAULT_INSTANCE = new NetworkTypeSample();
    public int bitField0;
    public boolean inProgress;
    public int carrierId;
    public int serviceState;
    public boolean multiActiveSims;
    public int networkCarrierMcc;
    public int profileClass;
    public int rat;
    public int signalStrength;

    static {
        registerDefaultInstance(NetworkTypeSample.class, DEFAULT_INSTANCE);
    }

    private NetworkTypeSample() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkTypeSample();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkTypeSample.class) {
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
