/*
 * Pairs a satellite id with a GeoPoint location and a SatellitePosition2 orientation as a message
 * type. It registers its default instance when the class loads and answers indexed requests for a
 * three-entry schema, new instances, a builder, the default instance and one shared parser.
 */
package unnamed;

public final class SatellitePosition extends LiteMessageBase implements LiteMessageContract {
    private static volatile LiteMessageParser PARSER;

    public static final SatellitePosition DEFAULT_INSTANCE = new SatellitePosition(0);

    public int satelliteId;

    public GeoPoint location;

    public SatellitePosition2 orientation;

    static {
        LiteMessageBase.registerDefaultInstance(SatellitePosition.class, DEFAULT_INSTANCE);
    }

    private SatellitePosition() {}

    public SatellitePosition(int ignored) {}

    /** Generated message operations, selected by index. */
    @Override
    public final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objects = new Object[] {"", "", ""};
                return new LiteMessageSchema(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                // The int argument is not read; it only selects the public constructor.
                return new SatellitePosition(0);

            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatellitePosition.class) {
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

    /**
     * Initialized after DEFAULT_INSTANCE in textual order, so it refers to the same object;
     * declared above it, this field would hold null.
     */
    public static final SatellitePosition defaultInstance = DEFAULT_INSTANCE;
}
