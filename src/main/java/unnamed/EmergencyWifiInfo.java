package unnamed;

public final class EmergencyWifiInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EmergencyWifiInfo DEFAULT_INSTANCE = new EmergencyWifiInfo();
    public int bitField0;
    public boolean autoEnabled;
    public boolean wasEnabled;

    static {
        registerDefaultInstance(EmergencyWifiInfo.class, DEFAULT_INSTANCE);
    }

    private EmergencyWifiInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmergencyWifiInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmergencyWifiInfo.class) {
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
