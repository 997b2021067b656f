package unnamed;

public final class TelephonyNtnMetrics extends ProtoMessage implements lpm {
    public int bits;
    private static volatile lpr PARSER;
    public static final TelephonyNtnMetrics DEFAULT_INSTANCE;
    public lpi countEntries = lpi.a;
    public lpi intEntries = lpi.a;
    public lpi intValues = lpi.a;
    public lpi longValues = lpi.a;
    public lpi sizeEntries = lpi.a;
    /**
     * The session's totals, set under bits 1 to 16 of bits: successful, unsuccessful, timed out
     * waiting for a connection, timed out waiting for an ack, and queued messages. The per-key
     * maps above hold the successful (countEntries), unsuccessful (sizeEntries), connection
     * timeout (intEntries) and ack timeout (intValues) counts and the successful messages'
     * latencies (longValues); the queued counts and the max and last latencies follow.
     */
    public int successfulMessages;
    public int unsuccessfulMessages;
    public int timedOutWaitingConnection;
    public int timedOutWaitingAck;
    public int queuedMessages;
    public lpi queuedMessageCounts = lpi.a;
    public lpi maxLatencies = lpi.a;
    public lpi lastLatencies = lpi.a;

    static {
        TelephonyNtnMetrics defaultInstance = new TelephonyNtnMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(TelephonyNtnMetrics.class, defaultInstance);
    }

    private TelephonyNtnMetrics() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TelephonyNtnMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (TelephonyNtnMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final TelephonyNtnMetrics defaultInstance = DEFAULT_INSTANCE;
}
