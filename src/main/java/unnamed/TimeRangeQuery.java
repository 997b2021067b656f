package unnamed;

public final class TimeRangeQuery extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimeRangeQuery DEFAULT_INSTANCE = new TimeRangeQuery();
    public int bitField;
    public int subscriptionId;
    public ProtoTimestamp startTime;
    public ProtoTimestamp endTime;
    public int recordType;

    static {
        registerDefaultInstance(TimeRangeQuery.class, DEFAULT_INSTANCE);
    }

    private TimeRangeQuery() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimeRangeQuery();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRangeQuery.class) {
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
