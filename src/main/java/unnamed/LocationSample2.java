/*
 * Groups a sequence number, a Vector3 velocity and a LatLng position as one ProtoMessage. It has a
 * registered default instance, and dynamicMethod serves info, new instances, a MessageBuilder and
 * a parser.
 */
package unnamed;

public final class LocationSample2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public int sequence_;
    /**
     * The nested message fields start null because the private constructor sets nothing, so a
     * reader gets null, not a Vector3 or LatLng default, until they are set.
     */
    public Vector3 velocity_;
    public LatLng position_;

    public static final LocationSample2 defaultInstance = new LocationSample2();

    static {
        ProtoMessage.registerDefaultInstance(LocationSample2.class, defaultInstance);
    }


    private LocationSample2() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new LocationSample2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Creates the parser once, as the other messages here do: a volatile fast read,
                // then a locked re-check.
                ProtoParser PARSER = LocationSample2.PARSER;
                if (PARSER == null) {
                    synchronized (LocationSample2.class) {
                        PARSER = LocationSample2.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(defaultInstance);
                            LocationSample2.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw null;
        }
    }
}
