/*
 * A message type for call audio stats with int ids, timestamps, a CallAudioSummary, an
 * AudioIssueCounts, a general ProtoMessage field and a ProtoList of categoryStats. The constructor
 * replaces only categoryStats with the shared empty list. dynamicMethod serves instances, builders
 * and a shared parser by method number.
 */
package unnamed;

public final class CallAudioStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallAudioStats DEFAULT_INSTANCE = new CallAudioStats();
    public int bitField;
    public int subId;
    public CallAudioSummary summary;
    public int carrierId;
    public ProtoList categoryStats;
    /**
     * Both timestamps, summary, stats and issueCounts start null, since no initializer sets them.
     */
    public ProtoTimestamp startTime;
    public ProtoTimestamp endTime;
    public int subscriptionId;
    public int bitField0_;
    public int caseIndex;
    public ProtoMessage stats;
    public AudioIssueCounts issueCounts;

    static {
        registerDefaultInstance(CallAudioStats.class, DEFAULT_INSTANCE);
    }

    private CallAudioStats() {
        // Gives each new instance, DEFAULT_INSTANCE included, the shared EmptyProtoList.EMPTY, so
        // categoryStats is non-null from the start.
        this.categoryStats = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 1 maps to case 0 and method 7 to case 6. Method 2 and any other number throw a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallAudioStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // A null volatile read is followed by a locked recheck, so the parser is built once
            // and shared.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallAudioStats.class) {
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
