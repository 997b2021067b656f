/*
 * A message type with public int fields that callers set directly, and whose protobuf runtime
 * hooks all pass through dynamicMethod. The class registers one shared default instance when it
 * loads. dynamicMethod then gives the runtime that instance, new empty instances, builders over
 * it, or a single parser that every caller shares.
 */
package unnamed;

public final class MacStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MacStat DEFAULT_INSTANCE = new MacStat();
    public int bitField0;
    public int timestamp;
    public int eventType;
    public int sessionId;
    public int technologyCode;
    public int simMode;
    public int nodeId;
    public int bandwidth;
    public int signal;
    public int signalQuality;
    public int interference;
    public int power;
    public int physicalCellId;
    public int channelIndex;
    public int channelSpacing;
    public int throughputDl;
    public int throughputUl;
    public int errorRate;
    public int qualityIndexAlt;
    public int indicatorRank;
    public int modulationScheme;
    public int resourceAllocation;
    public int delay;
    public int jitter;
    public int packetLoss;
    public int retransmissions;
    public int handoffCount;
    public int errorCount;


    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in source
        // order, so the registered instance is never null.
        registerDefaultInstance(MacStat.class, DEFAULT_INSTANCE);
    }

    private MacStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The runtime's code is shifted down by one, so code 7 lands on case 6 and returns the
        // parser. Code 2 (case 1) and any unlisted code reach default and throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MacStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MacStat.class) {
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
