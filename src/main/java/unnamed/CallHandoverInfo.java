/*
 * A two-field message whose dynamicMethod gives the message runtime its initialized answer, new
 * instances, builders, the default instance and a shared parser.
 */
package unnamed;

/**
 * The call's handover summary in its audio detail: whether the call lasted past the long-call
 * threshold, and how long it lasted.
 */
public final class CallHandoverInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallHandoverInfo DEFAULT_INSTANCE = new CallHandoverInfo();
    public int bitField;
    public boolean isLongCall;
    /**
     * duration stays zero and isLongCall false until set, since the constructor assigns neither.
     */
    public int duration;

    static {
        // Registering binds this class to DEFAULT_INSTANCE, which its field initializer has
        // already built because static code runs in text order.
        registerDefaultInstance(CallHandoverInfo.class, DEFAULT_INSTANCE);
    }

    private CallHandoverInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallHandoverInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The unlocked check keeps later calls off the lock; the recheck inside it stops a
                // second thread from replacing a parser the first just stored.
                if (parser == null) {
                    synchronized (CallHandoverInfo.class) {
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
