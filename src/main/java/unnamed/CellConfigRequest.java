package unnamed;

/**
 * One cell of a stack's carrier configuration (the cells of a CellSnapshot.metrics entry), as
 * CellConfigMapper reads it: each field under its presence bit in bitField0_, from cellGroup (0x1)
 * in this order to servingRank (0x800000). cellGroup, technology and duplexing hold the numbers of
 * CellGroup, WirelessBand and DuplexMode.
 */
public final class CellConfigRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellConfigRequest DEFAULT_INSTANCE = new CellConfigRequest();
    public int bitField0_;
    public int cellGroup;
    public int frequency;
    public int earfcn;
    public int pci;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int txPower;
    public int rank;
    public int mimo;
    public int cqi;
    public int ri;
    public int pmi;
    public int bandwidth;
    public int numRbs;
    public int dlPrbs;
    public int ulPrbs;
    public int numLayers;
    public int ssbFrequency;
    public int ssbPeriod;
    public int technology;
    public int duplexing;
    public int cellCount;
    public int servingRank;

    static {
        registerDefaultInstance(CellConfigRequest.class, DEFAULT_INSTANCE);
    }

    private CellConfigRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellConfigRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellConfigRequest.class) {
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
