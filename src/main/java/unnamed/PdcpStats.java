/*
 * Defines a message of PDCP counters such as dupPduCount, ulAvgRttMs and splitThresholdBytes, plus
 * eighteen numbered fields. The message runtime uses dynamicMethod to get its default instance,
 * new instances, builders or a lazily created parser, and the constant is also reachable as
 * defaultInstance.
 */
package unnamed;

public final class PdcpStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PdcpStats DEFAULT_INSTANCE = new PdcpStats();
    /**
     * Declared after DEFAULT_INSTANCE, so it copies an already built object; placed above that
     * line it would stay null, since static fields initialize in textual order.
     */
    public static final PdcpStats defaultInstance = DEFAULT_INSTANCE;
    /**
     * bitField0_, bitField0 and bitField are three distinct words, as are value and value_;
     * setting one never changes another, so writer and reader must agree on which name they use.
     */
    public int id;
    public int bitField0_;
    public int value;
    public int value_;
    public int metric0;
    public int bitField0;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int field18;
    public int avgRttMs;
    public int maxAvgRttMs;
    public int freedCount;
    public int decipherOrIntegrityFailCount;
    public int dupPduCount;
    public int hfnRecoveryCount;
    public int missingPduCount;
    public int outOfWinPduCount;
    public int dlPduCount;
    public int ulNormalPktCount;
    public int ulPriorityPktCount;
    public int splitThresholdBytes;
    public int primaryPath;
    public int discardTimerMs;
    public int stackId;
    public int bitField;
    public int ulMaxAvgRttMs;
    public int ulDiscardTimerMs;
    public int ulSplitThresholdBytes;
    public int dlDecipherOrIntegrityFailCount;
    public int ulPrimaryPath;
    public int dlDupPduCount;
    public int dlMissingPduCount;
    public int ulAvgRttMs;
    public int dlFreedCount;
    public int rat;
    public int mode;
    public int bytesDown_;

    static {
        registerDefaultInstance(PdcpStats.class, DEFAULT_INSTANCE);
    }

    private PdcpStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PdcpStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PdcpStats.class) {
                        parser = PARSER;
                        // Inside the lock PARSER is read again, since another thread may have
                        // stored one between the first check and taking the lock.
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
