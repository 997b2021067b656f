/*
 * Declares a flat message of int metric fields, all starting at zero since the private constructor
 * sets none, and answers the message runtime's numbered requests through dynamicMethod. The
 * runtime passes a request number and dynamicMethod subtracts one before switching, so request 1
 * yields the byte 1, request 3 the message info, 4 a new empty instance, 5 a jcr builder, 6 the
 * default instance and 7 the lazily made parser. Request 2 and any number outside 1 to 7 end in
 * the NullPointerException that throw null raises.
 */
package unnamed;

public final class ModemMetrics2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * DEFAULT_INSTANCE is created before the static block below runs, since static initializers
     * run in text order; moving the block above this line would register null.
     */
    public static final ModemMetrics2 DEFAULT_INSTANCE = new ModemMetrics2();
    /**
     * defaultInstance is a second name for the same object, not a copy, so both compare equal with
     * ==.
     */
    public static final ModemMetrics2 defaultInstance = DEFAULT_INSTANCE;
    public int rlcWaitingAckPduNum;
    public int rxAntennaId;
    public int txAntennaId;
    public int timingOffset;
    public int highRarTaCnt;
    public int tdPowerLevel;
    public int dcQLevel;
    public int dcILevel;
    public int eventId;
    public int counter71;
    public int counter70;
    public int counter72;
    public int counter73;
    public int counter74;
    public int counter13;
    public int counter14;
    public int counter15;
    public int counter16;
    public int counter17;
    public int counter18;
    public int counter20;
    public int counter19;
    public int counter21;
    public int counter24;
    public int counter25;
    public int counter22;
    public int presence1;
    public int metric1;
    public int metric2;
    public int metric3;
    public int metric4;
    public int metric5;
    public int metric6;
    public int metric7;
    public int metric8;
    public int modemState;
    public int presence2;
    public int presence3;
    public int uploadCount;
    public int abortCount;
    public int expiredCount;
    public int downloadCount;
    public int lostCount;
    public int enableCount;
    public int warningCount;
    public int errorCount;
    public int disableCount;
    public int handoverCount;
    public int deregistrationCount;
    public int registrationCount;
    public int cancelledCount;
    public int successCount;
    public int requestCount;
    public int failureCount;
    public int retryCount;
    public int timeoutCount;
    public int dropCount;
    public int pendingCount;
    public int rejectedCount;
    public int sentCount;
    public int receivedCount;
    public int connectCount;
    public int disconnectCount;
    public int alignmentCount;
    public int pointingCount;
    public int queuedCount;
    public int searchCount;
    public int acquiredCount;
    public int restartCount;
    public int resetCount;
    public int sessionDuration;
    public int signalStrength;
    public int txCount;
    public int rxCount;
    public int latencyMillis;
    public int packetsSent;
    public int packetsReceived;
    public int bytesSent;
    public int bytesReceived;
    public int connectionCount;
    public int carrierId;
    public int networkType;
    public int counter26;
    public int counter23;
    public int counter27;
    public int counter36;
    public int counter35;
    public int counter50;
    public int counter37;
    public int counter38;
    public int counter43;
    public int counter40;
    public int counter46;
    public int counter48;
    public int counter65;
    public int counter49;
    public int counter39;
    public int counter44;
    public int counter42;
    public int counter41;
    public int counter45;
    public int firstStat;
    public int secondStat;
    public int thirdStat;
    public int fourthStat;
    public int fifthStat;
    public int sixthStat;
    public int seventhStat;
    public int eighthStat;
    public int ninthStat;
    public int tenthStat;
    public int eleventhStat;
    public int twelfthStat;
    public int thirteenthStat;
    public int pagingDuration;

    static {
        registerDefaultInstance(ModemMetrics2.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from request 4 of dynamicMethod.
     */
    private ModemMetrics2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Request 1 answers the byte 1 for every instance, whatever its fields hold.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each call gives a distinct instance with every field at zero; DEFAULT_INSTANCE
                // is never returned here.
                return new ModemMetrics2();
            case 4:
                // The modem updaters cast the builder to jcr; it is a MessageBuilder too.
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // PARSER is volatile, so a thread that sees it non-null also sees the finished
                // parser; the second read under the class lock keeps two racing first callers from
                // each building one.
                if (parser == null) {
                    synchronized (ModemMetrics2.class) {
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
