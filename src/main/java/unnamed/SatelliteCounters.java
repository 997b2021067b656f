package unnamed;

public final class SatelliteCounters extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SatelliteCounters DEFAULT_INSTANCE = new SatelliteCounters();
    public ProtoMap countsByType = ProtoMap.EMPTY;
    public ProtoMap countsByState = ProtoMap.EMPTY;
    public ProtoMap countsByResult = ProtoMap.EMPTY;
    public ProtoMap countsByError = ProtoMap.EMPTY;
    public ProtoMap countsByMode = ProtoMap.EMPTY;
    public int totalCount;

    static {
        registerDefaultInstance(SatelliteCounters.class, DEFAULT_INSTANCE);
    }

    private SatelliteCounters() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteCounters();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteCounters.class) {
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
