/*
 * Defines a message of four double fields and one int field, all left at Java's zero defaults, and
 * serves the runtime's numbered requests in handleOperation. A single default instance is created
 * and registered when the class initializes, and the parser is built lazily from it on first
 * request.
 */
package unnamed;

public final class GeoPositionMessage extends ProtoMessage implements ProtoMessageType {
    public static final GeoPositionMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public double accuracy_;
    public double altitude_;
    public double latitude_;
    public double longitude_;
    public int source_;

    static {
        GeoPositionMessage geoPositionMessage = new GeoPositionMessage();
        DEFAULT_INSTANCE = geoPositionMessage;
        registerDefaultInstance(GeoPositionMessage.class, geoPositionMessage);
    }

    private GeoPositionMessage() {
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema lists five entries and, unlike some sibling messages, no validators.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new GeoPositionMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Local copy of the volatile field; the second read inside the synchronized block
                // stops two threads from each creating a parser.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (GeoPositionMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
