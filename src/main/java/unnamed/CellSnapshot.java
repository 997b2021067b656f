package unnamed;

/**
 * One modem stack of a cellular perf stats record: its stack id, timestamp and RAT, the cell info
 * request, the per-cell records and the stack's metrics, and the ids, serving cell status and
 * counters the stack mappers read (StackDetailMapper, StackFieldMapper) and the carrier and cell
 * values DefaultedCopier copies. Those ints keep their presence bits in bitField0_ (groupId 0x2,
 * subIndex 0x4, txPower 0x10 to pmi 0x200, count 0x400 to sizeB 0x8000, carrierId 0x10000 to
 * timingAdvance 0x80000000) and bitField1_ (extraA 0x1 to extraD 0x8); cellStatus is absent while
 * null.
 */
public final class CellSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellSnapshot DEFAULT_INSTANCE = new CellSnapshot();
    public int bitField0_;
    public int bitField1_;
    public int stackId;
    public int timestamp;
    public int ratNumber;
    public CellInfoRequest request;
    public low cells = lpu.a;
    public low metrics = lpu.a;
    public int groupId;
    public int subIndex;
    public CellStatus cellStatus;
    public int txPower;
    public int rank;
    public int mimo;
    public int cqi;
    public int ri;
    public int pmi;
    public int count;
    public int flags;
    public int dataA;
    public int dataB;
    public int sizeA;
    public int sizeB;
    public int extraA;
    public int extraB;
    public int extraC;
    public int extraD;
    public int carrierId;
    public int mcc;
    public int mnc;
    public int rssi;
    public int lac;
    public int cid;
    public int psc;
    public int bandId;
    public int earfcn;
    public int pci;
    public int dbm;
    public int asu;
    public int snr;
    public int rsrq;
    public int rsrp;
    public int timingAdvance;

    static {
        registerDefaultInstance(CellSnapshot.class, DEFAULT_INSTANCE);
    }

    private CellSnapshot() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellSnapshot.class) {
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
