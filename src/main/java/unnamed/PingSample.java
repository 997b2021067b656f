/*
 * Message class with three int fields. Like the other message classes here, it registers a default
 * instance when loaded and answers the runtime's numbered dynamicMethod requests.
 */
package unnamed;

public final class PingSample extends MessageLite implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PingSample DEFAULT_INSTANCE = new PingSample(0);
    public int pingMs;
    public int pingLoss;
    public int pingCount;

    static {
        // Must follow DEFAULT_INSTANCE in textual order, so registration sees the built instance
        // rather than null.
        MessageLite.registerDefaultInstance(PingSample.class, DEFAULT_INSTANCE);
    }

    private PingSample() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Cases 0 to 6 correspond to request numbers 1 to 7. Request 7 (case 6) returns the
        // parser, creating it on first use.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] fieldInfo = {
                    "",
                    "",
                    "",
                };
                PingSample defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new PingSample(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PingSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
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

    /**
     * Leaves pingMs, pingLoss and pingCount at 0 whatever its argument.
     */
    public PingSample(int i) {}
}
