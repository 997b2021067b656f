/*
 * A message type with an int bit field, an int count and a DebounceWindow duration that is null
 * until set; dynamicMethod answers the message runtime's one-based requests with a fresh instance,
 * a builder, the shared default instance or a parser built on first request.
 */
package unnamed;

public final class DurationCount extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DurationCount DEFAULT_INSTANCE = new DurationCount();
    public int bitField;
    public int count;
    public DebounceWindow duration;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already built when it is
        // registered here.
        registerDefaultInstance(DurationCount.class, DEFAULT_INSTANCE);
    }

    private DurationCount() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids are one-based: method 7 becomes case 6 and yields the parser; id 2 and any id not
        // listed reach default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DurationCount();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is read once into a local; the lock and the second read let only the
                // first of racing threads build the parser, and volatile makes the built parser
                // visible to every thread that reads it afterwards.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DurationCount.class) {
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
