/*
 * Message record gathering one call session's state: flags, ids, a reason code, an operator name,
 * a timestamp and nested records such as CallInfo and the signal, service and time-range messages.
 * The shared default and every instance dispatch creates come from the private no-argument
 * constructor, so each starts with an empty operator name and a timestamp of -1. dispatch routes a
 * numeric selector to metadata, construction, a builder, the default or a parser cached in PARSER.
 */
package unnamed;

public final class CallSessionSnapshot extends MessageLite implements MessageOrBuilder {
    public static final CallSessionSnapshot DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public boolean isEmergency_;
    public boolean isRoaming_;
    public CallInfo callInfo_;
    public Measurement3 measurement_;
    public NetworkData networkData_;
    public int reason_;
    public boolean videoEnabled_;
    public int carrierId_;
    public ServiceStateInfo serviceStateInfo_;
    public PrimarySignalInfo primarySignalInfo_;
    public SecondarySignalInfo secondarySignalInfo_;
    public int slotIndex_;
    public Measurement2 scaleMeasurement_;
    public ServiceStatus serviceStatus_;
    public Availability availability_;
    public TimeRange timeRange_;
    public CallConnectionState connectionState_;
    public String operatorName_ = "";
    /**
     * Starts at -1L rather than Java's zero default, so an untouched instance reads differently
     * from a timestamp of zero.
     */
    public long timestampNanos_ = -1L;

    static {
        CallSessionSnapshot callSessionSnapshot = new CallSessionSnapshot();
        DEFAULT_INSTANCE = callSessionSnapshot;
        MessageLite.registerDefaultInstance(CallSessionSnapshot.class, callSessionSnapshot);
    }

    private CallSessionSnapshot() {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two CounterKind values hold fixed positions, three slots apart, among the
                // string slots; SHARED_SESSION_VERIFIER also appears in SessionMessage's table.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", CounterKind.CALL_SESSION_VERIFIER, "", "", "", CounterKind.SHARED_SESSION_VERIFIER, "", "", ""};
                CallSessionSnapshot callSessionSnapshot = DEFAULT_INSTANCE;
                return new RawMessageInfo(callSessionSnapshot, "", objArr);
            case 3:
                return new CallSessionSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once into a local; only first callers take the class
                // lock, and the recheck inside it stops two threads from each installing a
                // LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallSessionSnapshot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
