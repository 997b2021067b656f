package unnamed;

public final class CarrierConfigDetails extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CarrierConfigDetails DEFAULT_INSTANCE = new CarrierConfigDetails();
    public static final CarrierConfigDetails DEFAULT = DEFAULT_INSTANCE;
    public CarrierFeatureFlags featureFlags;
    public int emergencyWifiSetting;
    public int callMode;

    static {
        registerDefaultInstance(CarrierConfigDetails.class, DEFAULT_INSTANCE);
    }

    private CarrierConfigDetails() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CarrierConfigDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierConfigDetails.class) {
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
