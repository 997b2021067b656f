/*
 * Defines a message type with one shared default instance, registered when the class loads, and a
 * set of public fields that start at zero, false or null. dynamicMethod maps a request number to a
 * result: a fixed flag, the message info, a fresh instance, a builder, the default instance, or a
 * parser made on first request and kept in PARSER.
 */
package unnamed;

public final class ThroughputSummaryRecord extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile so that a parser published under the class lock is seen fully built by threads that
     * read it without taking the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final ThroughputSummaryRecord DEFAULT_INSTANCE = new ThroughputSummaryRecord();
    public int bitField0_;
    public int successCount;
    public int failureCount;
    public int durationSeconds;
    public int reportSource;
    public int rsrp;
    public int rsrq;
    public int latency;
    public int ratType;
    public int jitter;
    public int packetLoss;
    public int connectionSuccesses;
    public int technology;
    public int serviceClass;
    public int transportType;
    public int validationCount;
    public int sampleCount;
    public long timestamp;
    public int intervalMillis;
    public int band;
    public int cellId;
    public int areaCode;
    public int pci;
    public int tac;
    public int sessionId;
    public int timezoneOffset;
    public boolean isMobileData;
    public int event;
    public int index;
    /**
     * Null on a new instance until set; the other fields are primitives and start at 0 or false.
     */
    public AccessProfileRecord message3_;
    public long latitude;
    public long primary;
    public long secondary;
    public long tertiary;
    public boolean isRoaming;
    public int timingAdvance;
    public int pathLoss;
    public int powerLevel;
    public int greatestRtt;
    public int packetLossPercent;
    public int avgRtt;
    public int retransmissions;
    public int connectionAttempts;
    public int connectionFailures;
    public int avgMbps;
    public int maxMbps;
    public int batteryLevel;
    public int isCharging;
    public int storageUsedMb;
    public int memUsedMb;
    public int availableStorageMb;
    public int cpuClockMhz;

    static {
        registerDefaultInstance(ThroughputSummaryRecord.class, DEFAULT_INSTANCE);
    }

    private ThroughputSummaryRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The switch works on method minus one, so method 1 gives the byte 1 and method 7 the
        // parser; method 2 and any number outside 1 to 7 reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThroughputSummaryRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ThroughputSummaryRecord.class) {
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
                // throw null raises a NullPointerException.
                throw null;
        }
    }
}
