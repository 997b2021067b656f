package unnamed;

public final class ReportMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();
    /**
     * A second name for the very same object as DEFAULT_INSTANCE, not a separate copy.
     */
    public static final ReportMessage defaultInstance = DEFAULT_INSTANCE;
    /**
     * Every map field starts at the shared ProtoMapField.EMPTY, so a fresh instance holds no null
     * map.
     */
    public ProtoMapField queuedCounts = ProtoMapField.EMPTY;
    public ProtoMapField maxLatencies = ProtoMapField.EMPTY;
    public ProtoMapField lastLatencies = ProtoMapField.EMPTY;
    /**
     * The int counters stay at zero because the constructor sets nothing.
     */
    public int bitField0;
    public int successfulCount;
    public int unsuccessfulCount;
    public int timedOutConnectionCount;
    public int timedOutAckCount;
    public int queuedCount;
    /** Per-key message counts (int values) and latencies (long values) of the satellite session. */
    public ProtoMapField successfulCounts = ProtoMapField.EMPTY;
    public ProtoMapField unsuccessfulCounts = ProtoMapField.EMPTY;
    public ProtoMapField timedOutConnectionCounts = ProtoMapField.EMPTY;
    public ProtoMapField timedOutAckCounts = ProtoMapField.EMPTY;
    public ProtoMapField latencies = ProtoMapField.EMPTY;

    static {
        registerDefaultInstance(ReportMessage.class, DEFAULT_INSTANCE);
    }

    private ReportMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ReportMessage();
            case 4:
                // Unlike the MessageBuilder of its sibling messages, the builder here is a
                // ProtoBuilder over the default instance.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportMessage.class) {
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
                // Selector 2 and any value without a case reach here and throw
                // NullPointerException.
                throw null;
        }
    }
}
