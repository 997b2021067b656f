/*
 * A flat message of fourteen public ints: a bitField word followed by counters and settings,
 * ending with level, ratCode and cellGroupCode. It has no logic beyond dynamicMethod, which serves
 * the runtime the default instance, new instances, a builder and one lazily built parser.
 */
package unnamed;

public final class CellRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellRecord DEFAULT_INSTANCE = new CellRecord();
    public int bitField;
    public int idleMsg3DecodeFailCount;
    public int configInactivityTimerMs;
    public int idleMsg2DecodeFailCount;
    public int configOnDurationTimerSubms;
    public int macDlTbCount;
    public int configLongDrxCycleMs;
    public int msg3DecodeFailCount;
    public int dlTxStatusPduCount;
    public int dlTxStatusNackCount;
    public int msg2DecodeFailCount;
    public int level;
    public int ratCode;
    public int cellGroupCode;

    static {
        registerDefaultInstance(CellRecord.class, DEFAULT_INSTANCE);
    }

    private CellRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // A call with method 3 reaches case 2 and gets a new RawMessageInfo each time; only the
        // parser is cached.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            // Written last, after the parser is fully built, so other threads
                            // reading the volatile field never see a half-made value.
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
