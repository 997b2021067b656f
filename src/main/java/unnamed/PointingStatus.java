package unnamed;

public final class PointingStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PointingStatus DEFAULT_INSTANCE = new PointingStatus();
    public int gainLevel;
    public boolean provisionability;
    public int compassAccuracy;
    public int pointingState;
    public ProtoMap primaryInfo = ProtoMap.EMPTY;
    public AntennaOrientation antennaOrientation;
    public int powerStatus;
    public ProtoMap secondaryInfo = ProtoMap.EMPTY;
    public int signalStrength;
    public ProtoMap routerInfo = ProtoMap.EMPTY;
    public ProtoMap deviceInfo = ProtoMap.EMPTY;
    public ProtoMap extraInfo = ProtoMap.EMPTY;
    public float threshold;
    public int red;
    public int green;
    public int blue;
    public int alpha;

    static {
        registerDefaultInstance(PointingStatus.class, DEFAULT_INSTANCE);
    }

    private PointingStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PointingStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PointingStatus.class) {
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
