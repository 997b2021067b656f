/*
 * Message class with a nested RadioSample endpoint and two int fields, and no bitmask field. Its
 * default instance is registered when the class loads. dynamicMethod returns schema, instances,
 * builders, that default instance or a lazily created parser, chosen by request number.
 */
package unnamed;

public final class ProbeTarget extends MessageLite implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ProbeTarget DEFAULT_INSTANCE = new ProbeTarget(0);
    /**
     * Stays null on new targets until assigned, while protocol and port start at 0.
     */
    public RadioSample endpoint;
    public int protocol;
    public int port;

    static {
        MessageLite.registerDefaultInstance(ProbeTarget.class, DEFAULT_INSTANCE);
    }

    private ProbeTarget() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request 5 (case 4) wraps the default instance in a new MessageBuilder each time.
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
                ProbeTarget defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ProbeTarget(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // A lock-free read comes first, then a recheck under the class lock, so only one
                // parser is ever published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProbeTarget.class) {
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

    public ProbeTarget(int i) {}
}
