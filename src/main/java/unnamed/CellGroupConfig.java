/*
 * Holds one cell group's configuration as a message of public int fields that callers read and
 * write directly, while dynamicMethod answers the message runtime's numbered requests with the
 * default instance, a new instance, a builder or a lazily built parser. The fields from
 * cellGroupType to minTxPower, and presenceBits, carry the same names as CellGroupSource's;
 * bitField, sequence, cellIndex, physicalCellId and radioAccessTech have no counterpart there.
 */
package unnamed;

public final class CellGroupConfig extends ProtoMessage implements ProtoMessageType {
    /**
     * Null until method 7 is first requested; volatile, so the unlocked read in dynamicMethod sees
     * a parser only once its construction is complete.
     */
    private static volatile ProtoParser PARSER;
    public static final CellGroupConfig DEFAULT_INSTANCE = new CellGroupConfig();
    public int bitField;
    public int sequence;
    public int presenceBits;
    public int cellIndex;
    public int physicalCellId;
    public int radioAccessTech;
    public int cellGroupType;
    public int groupId;
    public int pdcchSlot;
    public int pdschSlot;
    public int pdschSymbol;
    public int pucchSlot;
    public int pucchSymbol;
    public int srsSlot;
    public int srsSymbol;
    public int ssbSlot;
    public int ssbSymbol;
    public int csiSlot;
    public int csiSymbol;
    public int prachSlot;
    public int prachSymbol;
    public int dlBandwidth;
    public int ulBandwidth;
    public int dlArfcn;
    public int ulArfcn;
    public int ssbArfcn;
    public int band;
    public int duplexingMode;
    public int maxTxPower;
    public int minTxPower;

    static {
        registerDefaultInstance(CellGroupConfig.class, DEFAULT_INSTANCE);
    }

    private CellGroupConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The runtime's code is shifted down by one, so method 4 reaches case 3 and returns a
        // fresh empty CellGroupConfig.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellGroupConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellGroupConfig.class) {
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
