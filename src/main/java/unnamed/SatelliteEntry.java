package unnamed;

public final class SatelliteEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SatelliteEntry DEFAULT_INSTANCE = new SatelliteEntry();
    public int bitField;
    public long elapsedRealtimeNanos;
    public double latitude;
    public double longitude;
    public long time;
    public double elapsedRealtimeUncertaintyNanos;
    public float accuracy;
    public float verticalAccuracyMeters;
    public double altitude;
    public float speed;
    public float speedAccuracyMetersPerSecond;
    public float bearing;
    public float bearingAccuracyDegrees;

    static {
        registerDefaultInstance(SatelliteEntry.class, DEFAULT_INSTANCE);
    }

    private SatelliteEntry() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteEntry.class) {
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
