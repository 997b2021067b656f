/*
 * Carries a block of counters, flags, message counts and timings as a message type with a single
 * shared default instance registered at class load. dynamicMethod serves the runtime by operation
 * id, returning a flag byte, message info, a new instance, a builder, the default instance or the
 * parser.
 */
package unnamed;

public final class PssMetrics extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Static initializers run in text order, so this instance exists before the static block
     * registers it.
     */
    public static final PssMetrics DEFAULT_INSTANCE = new PssMetrics();
    public int counter5;
    public int counter6;
    public int counter7;
    public int bitField;
    public int bits;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public int sessionType;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public long longValue;
    public boolean firstMessageSent;
    public boolean firstMessageAckReceived;
    public int sentMessageCount;
    public int sentMessageAckCount;
    public int receivedMessageCount;
    public long firstMessageTotalTime;
    public int modemStatus;

    static {
        registerDefaultInstance(PssMetrics.class, DEFAULT_INSTANCE);
    }

    private PssMetrics() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PssMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field once into a local lets the common path return without
                // taking the lock; the second read under the lock keeps two racing threads from
                // each making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PssMetrics.class) {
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
