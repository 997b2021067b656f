/*
 * A message type holding subId, issueCount and a lookbackDuration window beside an int bit field,
 * all public so callers write them directly. dynamicMethod takes the method code shifted down by
 * one and returns a constant byte, the message info, a new instance, a MessageBuilder over the
 * default, the default itself, or the lazily built parser.
 */
package unnamed;

public final class InsightMetrics extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final InsightMetrics DEFAULT_INSTANCE = new InsightMetrics();
    public int bitField0_;
    public int subId;
    public int issueCount;
    public DebounceWindow lookbackDuration;

    static {
        registerDefaultInstance(InsightMetrics.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from DEFAULT_INSTANCE and from method code 4.
     */
    private InsightMetrics() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InsightMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (InsightMetrics.class) {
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
                // Any code without a case, 2 included, ends here and throws a
                // NullPointerException, as throw null does.
                throw null;
        }
    }
}
