/*
 * Holds int counters, three double rates, three ProtoMap reason tables and nested AudioStatsProto
 * and LongCallStatsProto messages as a ProtoMessage; CallRecordProto.snapshot and
 * CallStatsEntry.callStats hold instances of it. DEFAULT_INSTANCE, also published as EMPTY, is
 * registered when the class loads, and dynamicMethod supplies new instances, a MessageBuilder and
 * the parser.
 */
package unnamed;

public final class CallSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallSnapshot DEFAULT_INSTANCE = new CallSnapshot();
    public static final CallSnapshot EMPTY = DEFAULT_INSTANCE;
    public int duration;
    public int count;
    public int energy;
    public int dropCount;
    public int setupFailureCount;
    public int normalCallCount;
    public ProtoMap normalCallEndReasons;
    public ProtoMap setupFailureReasons;
    public ProtoMap dropReasons;
    public int bitField;
    public AudioStatsProto audioStats;
    public LongCallStatsProto longCallStats;
    public int totalCount;
    public double dropRate;
    public double setupFailureRate;
    public double callFailureRate;
    public int successCount;
    public int failCount;

    static {
        registerDefaultInstance(CallSnapshot.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts each reason map as ProtoMap.EMPTY instead of null, so DEFAULT_INSTANCE and every
     * instance that dynamicMethod creates have all three maps set from the outset.
     */
    private CallSnapshot() {
        this.normalCallEndReasons = ProtoMap.EMPTY;
        this.setupFailureReasons = ProtoMap.EMPTY;
        this.dropReasons = ProtoMap.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // dynamicMethod(7, null) maps to case 6 and returns the lazily built parser; an unlisted
        // code throws NullPointerException from throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallSnapshot.class) {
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
