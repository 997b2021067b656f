/*
 * A two-field message, flags and threshold, built on the same pattern as the other messages. A
 * default instance is registered on load, and dynamicMethod gives out that instance, new empty
 * rules, a ProtoBuilder, a RawMessageInfo or one shared parser.
 */
package unnamed;

/** A log limit for one event type: active when bit 1 of flags is set, reached at threshold events. */
public final class LogLimitRule extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LogLimitRule DEFAULT_INSTANCE = new LogLimitRule();
    public int flags;
    public long threshold;

    static {
        registerDefaultInstance(LogLimitRule.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so outside code gets fresh rules through dynamicMethod(4). A new rule starts with
     * flags and threshold both at zero.
     */
    private LogLimitRule() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LogLimitRule();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogLimitRule.class) {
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
