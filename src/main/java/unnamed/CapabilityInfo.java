package unnamed;

public final class CapabilityInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CapabilityInfo DEFAULT_INSTANCE = new CapabilityInfo();
    public int bitField0;
    public int enabled;
    public boolean active;
    public int voiceBearer;
    public int videoBearer;
    public int smsBearer;
    public int utBearer;
    public int emergencyBearer;
    public int dataBearer;

    static {
        registerDefaultInstance(CapabilityInfo.class, DEFAULT_INSTANCE);
    }

    private CapabilityInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CapabilityInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CapabilityInfo.class) {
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
