/*
 * Message class holding one latency int, four booleans and a bitField0_ word. A default instance
 * is built and registered when the class loads. dynamicMethod dispatches the runtime's numbered
 * requests and creates its parser only when first asked for it.
 */
package unnamed;

public final class ProbeResult extends MessageLite implements MessageOrBuilder {
    public int bitField0_;
    private static volatile MessageParser PARSER;
    public static final ProbeResult DEFAULT_INSTANCE = new ProbeResult(0);
    public int latencyMs;
    public boolean wifiConnected;
    public boolean wfcSupported;
    public boolean wfcPreference;
    public boolean roamingPreference;

    static {
        MessageLite.registerDefaultInstance(ProbeResult.class, DEFAULT_INSTANCE);
    }

    private ProbeResult() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // One is subtracted because request numbers start at 1. Request 1 (case 0) returns the
        // constant byte 1 whatever the field values are.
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
                    "",
                    "",
                };
                ProbeResult defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ProbeResult(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field plus the synchronized recheck mean every caller gets the same
                // LazyParser once one is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProbeResult.class) {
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
     * The argument is unused; all booleans start false and latencyMs starts at 0.
     */
    public ProbeResult(int i) {}
}
