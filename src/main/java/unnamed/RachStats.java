/*
 * Holds PDU counts, timer values, stack and cell-group identifiers and thirteen numbered int
 * fields as a message type with one shared default instance registered at class load.
 * dynamicMethod serves runtime requests by operation id, and the parser it returns is made once
 * and shared. Any id without a case throws NullPointerException.
 */
package unnamed;

public final class RachStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RachStats DEFAULT_INSTANCE = new RachStats();
    /**
     * Every field is a plain public int that starts at 0 and takes any value, with no range checks
     * in this class.
     */
    public int hasBits;
    public int scale;
    public int bitField;
    public int dlTotalRlcPduCount;
    public int dlReorderReassemblyTimerMs;
    public int ulTotalPduCount;
    public int ulRetxPduCount;
    public int ulRxStatusPduCount;
    public int ulRxStatusPduWithNackCount;
    public int stackId;
    public int rat;
    public int cellGroup;
    public int mode;
    public int id;
    public int presenceBits;
    public int dlLteReordNrReassemTimerMs;
    public int bitField0;
    public int value;
    public int stackValue;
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

    static {
        registerDefaultInstance(RachStats.class, DEFAULT_INSTANCE);
    }

    private RachStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Operation ids count from 1: id 1 returns the byte 1, id 3 message info, id 4 a new
        // RachStats, id 5 a builder, id 6 the default instance and id 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RachStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Only the first caller to find no parser enters the lock and makes one; later
                // callers read the volatile field and return at once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RachStats.class) {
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
