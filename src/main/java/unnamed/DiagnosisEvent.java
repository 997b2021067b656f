package unnamed;

public final class DiagnosisEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DiagnosisEvent DEFAULT_INSTANCE = new DiagnosisEvent();
    public int bitField0;
    public String mTaskName;
    public int mDiagnosis;
    public int mNetworkId;
    public int mPriority;
    public int mActions;
    public int mCallTypeWithMostFailure;
    public int mFailureRate;

    static {
        registerDefaultInstance(DiagnosisEvent.class, DEFAULT_INSTANCE);
    }

    private DiagnosisEvent() {
        this.mTaskName = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DiagnosisEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosisEvent.class) {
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
