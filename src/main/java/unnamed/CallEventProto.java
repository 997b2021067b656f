/*
 * Carries one call event's fields as a message and answers the message runtime through
 * dynamicMethod, which maps an operation code to the initialized check, a new instance, a builder,
 * the default instance or the lazily created parser.
 */
package unnamed;

/** A telecom call event: the call, its state and direction, capabilities, properties and disconnect cause. */
public final class CallEventProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallEventProto DEFAULT_INSTANCE = new CallEventProto();
    /**
     * Same object as DEFAULT_INSTANCE under a second name.
     */
    public static final CallEventProto defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int subscriptionId;
    public String callId;
    public int callState;
    public int stateDetail;
    public int callDirection;
    public CallCapabilitiesProto capabilities;
    public CallPropertiesProto properties;
    public DoNotDisturbProto doNotDisturb;
    public DisconnectCauseProto disconnectCause;
    public int callType;
    public int eventType;
    public int resultCode;
    public int callCategory;

    static {
        registerDefaultInstance(CallEventProto.class, DEFAULT_INSTANCE);
    }

    private CallEventProto() {
        // callId starts as an empty string, not null, so a reader of a fresh event never gets a
        // null id.
        this.callId = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallEventProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field into a local and locks only while it is still null; the
                // second read under the lock keeps two threads from each creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallEventProto.class) {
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
