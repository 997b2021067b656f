/*
 * A request message carrying ints for subId, subscriptionId, category, callType, granularity,
 * breakdownLevel and flags, plus start and end timestamps. Its dynamicMethod returns a marker
 * byte, message info, new instances, MessageBuilders, the default instance or a parser built on
 * first use.
 */
package unnamed;

public final class CallAudioStatsRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallAudioStatsRequest DEFAULT_INSTANCE = new CallAudioStatsRequest();
    public int subId;
    /**
     * startTime and endTime stay null on new instances, and every int field starts at zero,
     * because the constructor assigns nothing.
     */
    public ProtoTimestamp startTime;
    public ProtoTimestamp endTime;
    public int category;
    public int callType;
    public int granularity;
    public int breakdownLevel;
    public int subscriptionId;
    public int flags;

    static {
        // Registered after DEFAULT_INSTANCE is constructed, which the textual order of the static
        // initializers guarantees.
        registerDefaultInstance(CallAudioStatsRequest.class, DEFAULT_INSTANCE);
    }

    private CallAudioStatsRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallAudioStatsRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is stored in the volatile PARSER under the class lock after a second null
            // check, so racing callers all receive the same object.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallAudioStatsRequest.class) {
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
