/*
 * A location fix as a message, with an int bitField0 beside the values. Latitude, longitude,
 * altitude and the realtime uncertainty are doubles; the accuracies, speed and bearing are floats;
 * the times are longs. The class registers one default instance and hands it, new instances,
 * builders and a single shared parser to the runtime through dynamicMethod.
 */
package unnamed;

public final class LocationProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LocationProto DEFAULT_INSTANCE = new LocationProto();
    /**
     * A second name for the same default object; it is set after DEFAULT_INSTANCE in text order,
     * so it is never null.
     */
    public static final LocationProto defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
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
        // This has to run after both static fields above are assigned, which text order ensures.
        registerDefaultInstance(LocationProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so a new fix starts with every number at zero.
     */
    private LocationProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LocationProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The double check, the second read under the class lock, keeps racing threads
                // from each building a parser.
                if (parser == null) {
                    synchronized (LocationProto.class) {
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
