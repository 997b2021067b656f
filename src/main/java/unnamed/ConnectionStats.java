/*
 * Holds one connection's counters, timestamps, host and state label in public fields, starting
 * from empty strings and shared empty lists. A single shared empty instance is created at class
 * load. dynamicMethod is the one entry point for generic message code. It maps a numeric request
 * to the cached initialization flag, a field description, a new or default instance, a builder or
 * the shared parser.
 */
package unnamed;

public final class ConnectionStats extends GeneratedMessageBase implements ProtoMessageType {
    public static final ConnectionStats DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int activeRequests;
    public String host = "";
    public int latencyMs;
    public long openedAt;
    public long closedAt;
    public long lastActivityAt;
    public int rateCount;
    public SyntaxType requestKinds = SyntaxValue.EMPTY;
    public int retryCount;
    public StatsDetails details;
    public int window;
    /**
     * Holds 2 until dynamicMethod's default branch records 0 or 1; case 0 returns whatever is
     * stored.
     */
    private byte memoizedIsInitialized = 2;
    public String stateLabel = "";

    static {
        ConnectionStats connectionStats = new ConnectionStats();
        DEFAULT_INSTANCE = connectionStats;
        ProtoMessage.registerDefaultInstance(ConnectionStats.class, connectionStats);
    }

    private ConnectionStats() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Codes are shifted down by one, so methodToInvoke 4 reaches case 3 and yields a new empty
        // message.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", "", "", EnumVerifiers.PRIMARY_STATE_VERIFIER, "", EnumVerifiers.SECONDARY_STATE_VERIFIER, "", "", "", "", ""};
                return new RawMessageInfo(ConnectionStats.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConnectionStats();
            case 4:
                return new MessageBuilder2(ConnectionStats.DEFAULT_INSTANCE);
            case 5:
                return ConnectionStats.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the unlocked read skips the lock
                // once a parser exists, and the recheck inside the lock stops two threads from
                // each creating one.
                ProtoParser parser = ConnectionStats.PARSER;
                if (parser == null) {
                    synchronized (ConnectionStats.class) {
                        parser = ConnectionStats.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ConnectionStats.DEFAULT_INSTANCE);
                            ConnectionStats.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code without its own case, such as 2, lands here, sets the flag from whether
                // arg0 is null and returns null.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
