package unnamed;

public final class CarrierInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CarrierInfo DEFAULT_INSTANCE = new CarrierInfo();
    public static final CarrierInfo defaultInstance = DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean isRoaming;
    public int roamingType;
    public String minVersion;
    public String maxVersion;
    public String type;
    public int priority;

    static {
        registerDefaultInstance(CarrierInfo.class, DEFAULT_INSTANCE);
    }

    private CarrierInfo() {
        this.minVersion = "";
        this.maxVersion = "";
        this.type = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CarrierInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierInfo.class) {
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
