/*
 * A wide metrics message: two int bit words, many int counters and throughput figures, sixteen
 * timing buckets, a SourceInfo and three ProtoList fields. The constructor gives each list the
 * shared empty list, and dynamicMethod gives the runtime the default instance, new instances, a
 * builder and one cached parser.
 */
package unnamed;

public final class CellInfoSource extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellInfoSource DEFAULT_INSTANCE = new CellInfoSource();
    /**
     * bitField0 and bitField1 are both declared, so up to 64 flag bits are available.
     */
    public int bitField0;
    public int secondMetric;
    public int dsdsPeakThroughput;
    public int dsdsValidatedFromDeviceId;
    public int bitField1;
    public int proxyUlMbps100;
    public int proxyRttMinUs;
    public int proxyDlMbps100;
    public int proxyRttAvgUs;
    public int uartLossCount;
    public int dsdsThroughputBaseline;
    public int dsdsThroughputStandby;
    public int dsdsThroughputDualActive;
    public ProtoList entries;
    public int firstTotal;
    public int secondTotal;
    public int thirdTotal;
    public int timing;
    /**
     * timingBucket0 to timingBucket15 are sixteen separate ints rather than a list, so their count
     * is fixed by the class.
     */
    public int timingBucket0;
    public int timingBucket1;
    public int timingBucket2;
    public int timingBucket3;
    public int timingBucket4;
    public int timingBucket5;
    public int timingBucket6;
    public int timingBucket7;
    public int timingBucket8;
    public int timingBucket9;
    public int timingBucket10;
    public int timingBucket11;
    public int timingBucket12;
    public int timingBucket13;
    public int timingBucket14;
    public int timingBucket15;
    public int index;
    /**
     * Unlike the three lists, sourceInfo gets no default and is null on a new instance.
     */
    public SourceInfo sourceInfo;
    public ProtoList cells;
    public ProtoList links;

    static {
        registerDefaultInstance(CellInfoSource.class, DEFAULT_INSTANCE);
    }

    private CellInfoSource() {
        // entries, links and cells are set in an order that differs from their declaration order;
        // the assignments are independent, so the order has no effect.
        this.entries = EmptyProtoList.EMPTY;
        this.links = EmptyProtoList.EMPTY;
        this.cells = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellInfoSource();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellInfoSource.class) {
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
