package unnamed;

public final class VoiceCallMetrics extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final VoiceCallMetrics DEFAULT_INSTANCE = new VoiceCallMetrics();
    public int bitField0;
    public int carrierId;
    public int simSlotIndex;
    public int callType;
    public int networkType;
    public int bearer;
    public boolean isRoaming;
    public boolean wifiCall;
    public boolean emergencyCall;
    public boolean multiSim;
    public boolean callPending;
    public boolean silent;
    public boolean initialSilent;
    public boolean choppy;
    public boolean handover;
    public boolean handoverResult;
    public boolean multipleCalls;
    public int lastRat;
    public int mcc;

    static {
        registerDefaultInstance(VoiceCallMetrics.class, DEFAULT_INSTANCE);
    }

    private VoiceCallMetrics() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VoiceCallMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceCallMetrics.class) {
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
