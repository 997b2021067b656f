/*
 * Message type for a call drop stats request: a subscription, start and end times, a category,
 * call type, granularity, breakdown level and flags. Its DEFAULT_INSTANCE is registered at class
 * load, and dynamicMethod serves new instances, MessageBuilders, the default and one lazily made
 * parser.
 */
package unnamed;

public final class CallDropStatsRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallDropStatsRequest DEFAULT_INSTANCE = new CallDropStatsRequest();
    public int subscriptionId;
    public ProtoTimestamp startTime;
    public ProtoTimestamp endTime;
    public int flags;
    public int subId;
    public int category;
    public int callType;
    public int granularity;
    public int breakdownLevel;

    static {
        registerDefaultInstance(CallDropStatsRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so every int field starts at 0 and both timestamps start null.
     */
    private CallDropStatsRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallDropStatsRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The volatile field is checked again under the class lock, so concurrent first
                // callers share one parser.
                if (parser == null) {
                    synchronized (CallDropStatsRequest.class) {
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
