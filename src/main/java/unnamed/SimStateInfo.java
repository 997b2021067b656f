package unnamed;

public final class SimStateInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SimStateInfo DEFAULT_INSTANCE = new SimStateInfo();
    public ProtoList rejectCauses;
    public int supportedRats;
    public ImsRegistrationStatus simStatus;
    public int bitField0;
    public int profileStatus;
    public int errorCode;
    public int transferStatus;

    static {
        registerDefaultInstance(SimStateInfo.class, DEFAULT_INSTANCE);
    }

    private SimStateInfo() {
        this.rejectCauses = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SimStateInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SimStateInfo.class) {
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
