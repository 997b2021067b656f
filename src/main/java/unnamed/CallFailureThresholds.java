/*
 * Carries two integer thresholds as a message; dynamicMethod answers the message runtime with new
 * instances, a builder, the shared default instance and one lazily built parser.
 */
package unnamed;

public final class CallFailureThresholds extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallFailureThresholds DEFAULT_INSTANCE = new CallFailureThresholds();
    // Read by VoiceCallFailureInsightTask: the failure count that triggers an insight and the
    // window the insight reports. The message info is hidden, so their wire numbers are a guess.
    public int minTriggerCount;
    /**
     * Both thresholds are zero until set, as ints default to zero and the constructor assigns
     * nothing.
     */
    public int windowSeconds;


    static {
        registerDefaultInstance(CallFailureThresholds.class, DEFAULT_INSTANCE);
    }

    private CallFailureThresholds() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // A fresh instance for the runtime to fill, not the shared default instance.
                return new CallFailureThresholds();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallFailureThresholds.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every call after the first returns the same parser stored in PARSER.
                return parser;
            }
            default:
                // Code 2 and any code outside 1 and 3 to 7 land here and throw a
                // NullPointerException.
                throw null;
        }
    }
}
