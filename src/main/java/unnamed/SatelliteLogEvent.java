/*
 * Message type with three int fields and one shared default instance, which is registered with the
 * base class when the class loads. Its dispatch method returns one of the following for each call
 * code: a constant marker, message info, a new blank instance, a builder over the default, the
 * default itself, or a parser made once.
 */
package unnamed;

public final class SatelliteLogEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SatelliteLogEvent DEFAULT_INSTANCE = new SatelliteLogEvent();
    public int eventCount;
    public int bitField;
    public int errorCount;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here
        // and is never registered as null.
        registerDefaultInstance(SatelliteLogEvent.class, DEFAULT_INSTANCE);
    }

    private SatelliteLogEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Call codes are shifted to zero-based cases: code 7 lands on case 6 and returns the
        // parser. Code 2 has no case and falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteLogEvent();
            case 4:
                return new EventBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteLogEvent.class) {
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
                // Throwing null raises NullPointerException, so code 2, codes above 7 and codes
                // below 1 all fail at once.
                throw null;
        }
    }
}
