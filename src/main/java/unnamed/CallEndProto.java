package unnamed;

public final class CallEndProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallEndProto DEFAULT_INSTANCE = new CallEndProto();
    public int reason;
    public int bitField0;
    public int causeCode;
    public int extraCode;
    public int rat;
    public int band;
    public int channel;
    public int cellId;
    public int signalLevel;
    public int message;
    public String detail;

    static {
        registerDefaultInstance(CallEndProto.class, DEFAULT_INSTANCE);
    }

    private CallEndProto() {
        this.detail = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallEndProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallEndProto.class) {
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
