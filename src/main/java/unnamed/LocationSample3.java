/*
 * Holds four float readings and an integer sample type as a message type registered with its
 * default instance at class load. dynamicMethod serves the same request codes as the other message
 * types here, returning layout info, new instances, builders, the default instance, or a parser
 * created once on demand.
 */
package unnamed;

public final class LocationSample3 extends ProtoMessage implements ProtoMessageType {

    private static volatile ProtoParser PARSER;
    public float speed;
    public float heading;
    public float pitchDeg;
    public float rollDeg;
    public int sampleType;
    public static final LocationSample3 DEFAULT_INSTANCE;

    static {
        ProtoMessage.registerDefaultInstance(LocationSample3.class, DEFAULT_INSTANCE = new LocationSample3());
    }

    /**
     * Private, so instances come only from within the class, through request code 4 of
     * dynamicMethod or the default instance.
     */
    private LocationSample3() {}

    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        switch(n - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(unnamed.LocationSample3.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            case 3:
                return new LocationSample3();
            case 4:
                return new ProtoMessageBuilder(unnamed.LocationSample3.DEFAULT_INSTANCE);
            case 5:
                return unnamed.LocationSample3.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser;
                // The parser is built at most once; later calls read the volatile field without
                // taking the lock.
                if ((parser = unnamed.LocationSample3.PARSER) == null) {
                    synchronized (LocationSample3.class) {
                        if ((parser = unnamed.LocationSample3.PARSER) == null) {
                            parser = new DefaultInstanceParser(unnamed.LocationSample3.DEFAULT_INSTANCE);
                            unnamed.LocationSample3.PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
