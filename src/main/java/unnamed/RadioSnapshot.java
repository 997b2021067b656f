package unnamed;

public final class RadioSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RadioSnapshot DEFAULT_INSTANCE = new RadioSnapshot();
    public SignalInfo signalInfo;
    public int bitField0;
    public CallEndProto callEndDetails;
    public CapabilityInfo capabilities;
    public EmergencyInfo emergencyInfo;
    public RlfInfo rlfInfo;
    public HandoverSummary handoverInfo;

    static {
        registerDefaultInstance(RadioSnapshot.class, DEFAULT_INSTANCE);
    }

    private RadioSnapshot() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RadioSnapshot();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RadioSnapshot.class) {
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
