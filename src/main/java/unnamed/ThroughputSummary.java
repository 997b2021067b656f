/*
 * Holds ten int readings under one presence mask, as a message whose instances, builder and parser
 * come only from dynamicMethod.
 */
package unnamed;

/**
 * A throughput summary of a modem metrics report (CellularPerfStats.ipStats) as MessageConverter
 * kind 11 reads it: ThroughputEvent's eight values under the same bits 1 to 128, then the average
 * and peak rate in Mbps (bits 256 and 512).
 */
public final class ThroughputSummary extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ThroughputSummary DEFAULT_INSTANCE = new ThroughputSummary();
    public int presence;
    public int intervalMillis;
    public int greatestRtt;
    public int packetLossPercent;
    public int avgRtt;
    public int jitter;
    public int retransmissions;
    public int connectionAttempts;
    public int connectionFailures;
    /**
     * Both rates are ints, so they carry whole numbers only.
     */
    public int avgMbps;
    public int maxMbps;

    static {
        // The field above is initialized first, so a built instance is registered here.
        registerDefaultInstance(ThroughputSummary.class, DEFAULT_INSTANCE);
    }

    private ThroughputSummary() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method minus one selects the result: 1 the byte 1, 3 a RawMessageInfo, 4 a new summary,
        // 5 a builder, 6 the default, 7 the parser. Any other number, 2 included, reaches throw
        // null and raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThroughputSummary();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second read under the lock keeps racing callers from storing two
                    // parsers.
                    synchronized (ThroughputSummary.class) {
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
