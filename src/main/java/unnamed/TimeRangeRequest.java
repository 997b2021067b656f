/*
 * Holds a request's fields, two of them ProtoTimestamp messages, on a message type whose one
 * default instance is registered when the class loads; dynamicMethod answers numbered requests for
 * that instance, new instances, builders and a shared parser.
 */
package unnamed;

public final class TimeRangeRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimeRangeRequest DEFAULT_INSTANCE = new TimeRangeRequest();
    public int subId;
    /**
     * startTime and endTime are null on a new instance; every int field starts at 0.
     */
    public ProtoTimestamp startTime;
    public ProtoTimestamp endTime;
    public int category;
    public int type;
    public int reason;
    public int groupingMode;
    public int subscriptionId;
    public int flags;

    static {
        registerDefaultInstance(TimeRangeRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from the static default and from the new-instance case of
     * dynamicMethod.
     */
    private TimeRangeRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimeRangeRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRangeRequest.class) {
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
                // Reached by method 2 and by numbers outside 1 to 7; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
