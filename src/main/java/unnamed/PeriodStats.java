package unnamed;

public final class PeriodStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PeriodStats DEFAULT_INSTANCE = new PeriodStats();
    public static final PeriodStats a = DEFAULT_INSTANCE;
    public long totalMillis;
    public int bitField;
    public long activeMillis;
    public long idleMillis;
    public long sleepMillis;
    public long scanMillis;

    static {
        registerDefaultInstance(PeriodStats.class, DEFAULT_INSTANCE);
    }

    private PeriodStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PeriodStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PeriodStats.class) {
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
