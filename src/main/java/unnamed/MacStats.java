/*
 * A message type of public int counters and configuration values, set directly by callers. Its
 * protobuf runtime hooks all come from dynamicMethod. The default instance is registered once at
 * class load, and each later request from the runtime for an instance, builder or parser goes
 * through the same switch.
 */
package unnamed;

public final class MacStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MacStats DEFAULT_INSTANCE = new MacStats();
    public int id;
    public int bitField0_;
    public int value;
    public int value_;
    public int metric0;
    public int presenceBits;
    public int configInactivityTimerMs;
    public int macDlTbCount;
    public int configOnDurationTimerSubms;
    public int idleMsg2DecodeFailCount;
    public int msg2DecodeFailCount;
    public int idleMsg3DecodeFailCount;
    public int dlTxStatusPduCount;
    public int msg3DecodeFailCount;
    public int configLongDrxCycleMs;
    public int dlTxStatusNackCount;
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
    public int stackId;
    public int bytesDown_;

    static {
        // DEFAULT_INSTANCE is already built here, since its initializer precedes this block in
        // source order.
        registerDefaultInstance(MacStats.class, DEFAULT_INSTANCE);
    }

    private MacStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Case numbers are the runtime's code minus one: code 4 gives case 3, a new empty
        // MacStats, and code 6 gives case 5, the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MacStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The volatile PARSER is read into a local first, so later calls skip the lock. The
            // second read under the class lock stops two racing threads from each building and
            // publishing their own parser.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MacStats.class) {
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
