/*
 * Message record for a position given as latitude, longitude, altitude and accuracy doubles, each
 * 0.0 until set, with a default instance registered at class load and a dispatch method for
 * metadata, instances, builders and a cached parser.
 */
package unnamed;

public final class Coordinates extends MessageLite implements MessageOrBuilder {
    public static final Coordinates DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public double accuracy_;
    public int bitField0;
    public double altitude_;
    public double latitude_;
    public double longitude_;

    static {
        Coordinates coordinates = new Coordinates(0);
        DEFAULT_INSTANCE = coordinates;
        MessageLite.registerDefaultInstance(Coordinates.class, coordinates);
    }

    private Coordinates() {
    }

    public Coordinates(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                Coordinates coordinates = DEFAULT_INSTANCE;
                return new RawMessageInfo(coordinates, "", objArr);
            case 3:
                return new Coordinates(0);
            case 4:
                // Builder requests here get a ProtoBuilder, not the MessageBuilder that
                // Availability, CellInfo3 and several other records return.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first callers synchronize on the class and recheck PARSER, so one LazyParser
                // is kept and later calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinates.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
