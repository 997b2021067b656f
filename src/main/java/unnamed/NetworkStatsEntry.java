/*
 * A message type declaring counts, access-network ints and several DebounceWindow sub-messages
 * under two naming sets: plain names, and trailing-underscore names with bitField0_. dynamicMethod
 * does not touch these fields. It only serves the runtime's numbered requests: a constant, message
 * info, new entries, builders, the registered default and a single lazily built parser.
 */
package unnamed;

public final class NetworkStatsEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkStatsEntry DEFAULT_INSTANCE = new NetworkStatsEntry();
    public int accessNetwork;
    /**
     * In a new entry the DebounceWindow fields such as this one start null and every int starts at
     * 0.
     */
    public DebounceWindow connected;
    public DebounceWindow validationFailed;
    public DebounceWindow pdnSetupFailure;
    public int attempts;
    public int disconnects;
    public int failures;
    public int validationFailures;
    public DebounceWindow duration;
    public int accessNetwork_;
    public int bitField0_;
    public DebounceWindow elapsedDuration_;
    public DebounceWindow lastDuration_;
    public DebounceWindow peakDuration_;
    public int count_;
    public int failureCount_;
    public int successCount_;
    public int retryCount_;

    static {
        registerDefaultInstance(NetworkStatsEntry.class, DEFAULT_INSTANCE);
    }

    private NetworkStatsEntry() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // No case reads arg, so the result depends only on the request number.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkStatsEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkStatsEntry.class) {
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
