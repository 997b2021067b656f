package unnamed;

public final class QualityHistoryEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final QualityHistoryEntry DEFAULT_INSTANCE = new QualityHistoryEntry();
    public int bitField0;
    public int durationMillis;
    public int dataStallType;
    public int isBreached;
    public int isInsufficientBandwidthDetected;

    static {
        registerDefaultInstance(QualityHistoryEntry.class, DEFAULT_INSTANCE);
    }

    private QualityHistoryEntry() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new QualityHistoryEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (QualityHistoryEntry.class) {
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
