/*
 * Holds a call's subscription id, carrier id and slot index as a message; dynamicMethod answers
 * the message runtime with new instances, a builder, the default instance and one lazily built
 * parser.
 */
package unnamed;

public final class CallMetricsInfo2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallMetricsInfo2 DEFAULT_INSTANCE = new CallMetricsInfo2();
    public int bitField;
    public int subscriptionId;
    public int carrierId;
    /**
     * All three ids are zero until set, since ints default to zero and the constructor sets
     * nothing.
     */
    public int slotIndex;

    static {
        registerDefaultInstance(CallMetricsInfo2.class, DEFAULT_INSTANCE);
    }

    private CallMetricsInfo2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The switch works on the code minus one, so code 1 gives the initialized answer of 1 and
        // code 7 gives the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallMetricsInfo2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallMetricsInfo2.class) {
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
