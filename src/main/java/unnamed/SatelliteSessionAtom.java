package unnamed;

public final class SatelliteSessionAtom extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SatelliteSessionAtom DEFAULT_INSTANCE = new SatelliteSessionAtom();
    public ProtoNumberList normalizedSignalStrengthCounts;
    public ProtoValueList colorChannels;
    public ProtoNumberList pointingStateCounts;
    public ProtoNumberList pointingStateDurationsMs;
    public ProtoNumberList signalStrengthCounts;
    public ProtoNumberList signalStrengthDurationsMs;

    static {
        registerDefaultInstance(SatelliteSessionAtom.class, DEFAULT_INSTANCE);
    }

    private SatelliteSessionAtom() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteSessionAtom();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteSessionAtom.class) {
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
