package unnamed;

/**
 * One modem stack of a cellular perf stats record: its stack id, timestamp and RAT, the cell info
 * request, the per-cell records and the stack's metrics.
 */
public final class CellSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellSnapshot DEFAULT_INSTANCE = new CellSnapshot();
    public int bitField0;
    public int stackId;
    public int timestamp;
    public int ratNumber;
    public CellInfoRequest request;
    public low cells = lpu.a;
    public low metrics = lpu.a;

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
