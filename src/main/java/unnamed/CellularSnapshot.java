package unnamed;

public final class CellularSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellularSnapshot DEFAULT_INSTANCE = new CellularSnapshot();
    public int bitField0;
    public int cellRsrp;
    public int cellRsrq;
    public int cellSnr;
    public int cellCqi;
    public int cellRssi;
    public boolean statsdLogging;
    public int reasonCodes;
    public boolean atomFlag;
    public int lossCount;
    public int retryCount;
    public int rxBytes;
    public int txBytes;
    public int rxPackets;
    public int txPackets;
    public int rxErrors;
    public int txErrors;
    public int rxDropped;
    public boolean isMetered;
    public boolean isRoaming;
    public boolean isSynced;

    static {
        registerDefaultInstance(CellularSnapshot.class, DEFAULT_INSTANCE);
    }

    private CellularSnapshot() {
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
