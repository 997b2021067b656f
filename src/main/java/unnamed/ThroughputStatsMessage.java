/*
 * A small message that pairs a bits mask with one nested CkiSource, handed out through
 * dynamicMethod.
 */
package unnamed;

public final class ThroughputStatsMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ThroughputStatsMessage DEFAULT_INSTANCE = new ThroughputStatsMessage();
    public int bits;
    /**
     * Null on the default and on new instances until something sets it, since the constructor
     * leaves it unset.
     */
    public CkiSource details;

    static {
        registerDefaultInstance(ThroughputStatsMessage.class, DEFAULT_INSTANCE);
    }

    private ThroughputStatsMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method minus one: 1 the byte 1, 3 a RawMessageInfo, 4 a new message, 5 a builder, 6 the
        // default, 7 the parser. Other numbers raise a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThroughputStatsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Rechecked under the lock so that one parser is stored.
                    synchronized (ThroughputStatsMessage.class) {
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
