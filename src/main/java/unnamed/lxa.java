/*
 * A message holding a start and end timestamp plus a bit field. Its one static default instance is
 * registered with the runtime as the class loads. dynamicMethod answers the runtime's numbered
 * requests from that instance.
 */
package unnamed;

public final class lxa extends ProtoMessage implements ProtoMessageType {
    /**
     * Built on the first parser request and published through this volatile field, so other
     * threads see only a finished parser.
     */
    private static volatile ProtoParser PARSER;
    public static final lxa DEFAULT_INSTANCE = new lxa();
    public int bitField;
    public ProtoTimestamp startTime;
    public ProtoTimestamp endTime;

    static {
        registerDefaultInstance(lxa.class, DEFAULT_INSTANCE);
    }

    private lxa() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one: request 1 reaches case 0 and request 7
        // reaches case 6. Request 2, and any number outside 1 to 7, falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new lxa();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two racing threads from each
                    // building a parser.
                    synchronized (lxa.class) {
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
                // Throwing null raises a NullPointerException.
                throw null;
        }
    }
}
