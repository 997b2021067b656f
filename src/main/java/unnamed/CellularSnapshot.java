package unnamed;

/**
 * The cellular part of a relay metrics collection (ShuffleMetadata was its other name). Its fields
 * stand in presence-bit order: the cellular atom writes them as its field2 on, the reason list
 * taking field23. The fields that only the atom names keep its numbers.
 */
public final class CellularSnapshot extends ProtoMessage implements ProtoMessageType, DataCallStatsProtoDefaultInstance {
    private static volatile ProtoParser PARSER;
    public static final CellularSnapshot DEFAULT_INSTANCE = new CellularSnapshot();
    public static final CellularSnapshot defaultInstance = DEFAULT_INSTANCE;
    /** Converts the stored reason codes into their RadioReason. */
    public static final DataCallStatsProtoDefaultInstance REASON_CONVERTER = new InsightSubcategoryConverter(8);
    public int bitField0;
    public int slot;
    public int lossCount;
    public int retryCount;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int rxBytes;
    public int txBytes;
    public int rxPackets;
    public int txPackets;
    public int rxErrors;
    public int txErrors;
    public int rxDropped;
    public int durationMillis;
    public int cellRsrp;
    public int cellRsrq;
    public int cellSnr;
    public int cellCqi;
    public int cellRssi;
    public IntListField reasonCodes = ProtoIntArrayList.a;
    public boolean isMetered;
    public boolean isRoaming;
    public boolean atomFlag;
    public int thresholdA;
    public int thresholdB;
    public int thresholdC;
    public int field30;
    public boolean statsdLogging;
    public boolean isSynced;
    /** Read by the controller's NTN check; the cellular atom does not write it. */
    public boolean ntnModemActive;

    static {
        registerDefaultInstance(CellularSnapshot.class, DEFAULT_INSTANCE);
    }

    private CellularSnapshot() {
    }

    @Override
    public final Object getSubcategory(int number) {
        return REASON_CONVERTER.getSubcategory(number);
    }

    /** Which fields the atom copy does not support, no caller shows. */
    public static void stripUnsupported(CellularSnapshot snapshot) {
        throw null;
    }

    /** What the cached collections' sanitizing clears, no caller shows. */
    public static void sanitize(CellularSnapshot snapshot) {
        throw null;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellularSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellularSnapshot.class) {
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
