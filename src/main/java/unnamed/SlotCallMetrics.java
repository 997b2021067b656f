package unnamed;

public final class SlotCallMetrics extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SlotCallMetrics DEFAULT_INSTANCE = new SlotCallMetrics();
    public static final SlotCallMetrics INSTANCE = DEFAULT_INSTANCE;
    public int bitField;
    public int carrierId;
    public ProtoList normalCallStats;
    public ProtoList emergencyCallStats;

    static {
        registerDefaultInstance(SlotCallMetrics.class, DEFAULT_INSTANCE);
    }

    private SlotCallMetrics() {
        this.normalCallStats = EmptyProtoList.EMPTY;
        this.emergencyCallStats = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SlotCallMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SlotCallMetrics.class) {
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
