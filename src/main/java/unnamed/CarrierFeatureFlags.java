package unnamed;

public final class CarrierFeatureFlags extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CarrierFeatureFlags DEFAULT_INSTANCE = new CarrierFeatureFlags();
    public static final CarrierFeatureFlags DEFAULT = DEFAULT_INSTANCE;
    public int emergencyWifiAllowed;
    public boolean isConferenceCall;
    public boolean isRttCall;
    public boolean isEcbmMode;
    public boolean isUsingCrossSim;
    public boolean isAssistedDialingUsed;
    public boolean isHighDefAudio;

    static {
        registerDefaultInstance(CarrierFeatureFlags.class, DEFAULT_INSTANCE);
    }

    private CarrierFeatureFlags() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CarrierFeatureFlags();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierFeatureFlags.class) {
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
