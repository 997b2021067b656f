/*
 * A flat message of thirteen public ints, opening with bitField and closing with presenceBits, so
 * it carries two bit words; dynamicMethod is its only behaviour.
 */
package unnamed;

public final class CellRecordExt extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellRecordExt DEFAULT_INSTANCE = new CellRecordExt();
    public int bitField;
    public int cellReselectionSuccessCount;
    public int handoverSuccessCount;
    public int mobilityUpdateCount;
    public int cellReselectionFailCount;
    public int rrcConnectedDuration;
    public int dualConnectivityMs;
    public int rrcIdleDuration;
    public int handoverFailCount;
    public int rrcConnectedCount;
    public int stackId;
    public int ratCode;
    public int presenceBits;

    static {
        registerDefaultInstance(CellRecordExt.class, DEFAULT_INSTANCE);
    }

    /**
     * Private with an empty body, so each new instance starts with every int at zero.
     */
    private CellRecordExt() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Each call with method 3 builds a new RawMessageInfo wrapping DEFAULT_INSTANCE
                // rather than reusing one.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellRecordExt();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellRecordExt.class) {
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
                // Method 2, or any code outside 1 to 7, ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
