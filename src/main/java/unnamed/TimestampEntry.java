/*
 * Keeps one ProtoTimestamp field on a message type with a single shared default instance,
 * reachable under two names and registered at class load; dynamicMethod answers numbered requests
 * with that instance, fresh instances, a builder, message info or a parser created on first
 * request.
 */
package unnamed;

/** The oneof entry of a TimestampedRecord (case 1) that carries its timestamp in b. */
public final class TimestampEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimestampEntry DEFAULT_INSTANCE = new TimestampEntry();
    public static final TimestampEntry defaultInstance = DEFAULT_INSTANCE;
    /**
     * Null on a new instance until a timestamp is set.
     */
    public ProtoTimestamp b;


    static {
        registerDefaultInstance(TimestampEntry.class, DEFAULT_INSTANCE);
    }

    private TimestampEntry() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases follow method minus one: method 1 returns the byte 1, method 7 the parser, and
        // method 2 falls through to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimestampEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampEntry.class) {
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
