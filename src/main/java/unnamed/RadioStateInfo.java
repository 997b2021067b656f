package unnamed;

public final class RadioStateInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RadioStateInfo DEFAULT_INSTANCE = new RadioStateInfo();
    public RecoveryInfo recoveryInfo;
    public int bitField0;
    public RadioStatePair radioStates;
    public CallSetupInfo callSetupInfo;
    public long issueId;
    public CallInfo callInfo;
    public int state;
    public String extraInfo;
    public int callType;
    public SimStateInfo simStateInfo;
    public DataStallInfo dataStallInfo;

    static {
        registerDefaultInstance(RadioStateInfo.class, DEFAULT_INSTANCE);
    }

    private RadioStateInfo() {
        this.extraInfo = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RadioStateInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RadioStateInfo.class) {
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
