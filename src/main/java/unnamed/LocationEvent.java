/*
 * A message holding a reference to another message and four longs, alongside an int presence word.
 * Like the messages beside it, it registers one default instance at class load and serves that
 * instance, new instances, builders and a shared lazily made parser through dynamicMethod.
 */
package unnamed;

/**
 * A location sample of a modem metrics report as MessageConverter kind 5 reads it: the cell it was
 * taken on (locationInfo, bit 1) and its latitude, longitude, accuracy and altitude (bits 2 to 16).
 */
public final class LocationEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LocationEvent DEFAULT_INSTANCE = new LocationEvent();
    public int presence;
    public MessageDefault locationInfo;
    public long latitude;
    public long longitude;
    public long accuracy;
    public long altitude;

    static {
        // The static block sits below the field it registers, so DEFAULT_INSTANCE is already built
        // when this runs.
        registerDefaultInstance(LocationEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from the initializer and dynamicMethod; locationInfo
     * starts null and every number at 0.
     */
    private LocationEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LocationEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Only a thread that found no parser enters this lock. The second read inside
                    // it lets a waiting thread reuse the parser the first one made.
                    synchronized (LocationEvent.class) {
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
