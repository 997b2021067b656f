package unnamed;

/**
 * The modem cell performance record that ProtoConverter2 writes as atom 150100: its fields in the
 * order the atom takes them (fieldJ holds the peak downlink throughput, fieldM the average
 * transmit latency).
 */
public final class CellPerformanceEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellPerformanceEvent DEFAULT_INSTANCE = new CellPerformanceEvent();
    public int fieldC;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldL;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;

    static {
        registerDefaultInstance(CellPerformanceEvent.class, DEFAULT_INSTANCE);
    }

    private CellPerformanceEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellPerformanceEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellPerformanceEvent.class) {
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
