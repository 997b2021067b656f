/*
 * Message type with three int fields and no verifier objects in its message info, exposed to the
 * runtime through the numbered dynamicMethod dispatch shared by the other message classes.
 */
package unnamed;

public final class TimerConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TimerConfig DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    static {
        // Registration hands the default instance to ProtoMessage, keyed by class, during class
        // initialization.
        TimerConfig timerConfig = new TimerConfig();
        DEFAULT_INSTANCE = timerConfig;
        ProtoMessage.registerDefaultInstance(TimerConfig.class, timerConfig);
    }

    private TimerConfig() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // Lazily creates one DefaultInstanceParser per class, using
                            // double-checked locking on the volatile PARSER field.
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (TimerConfig.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                // Number 4 returns a fresh empty TimerConfig, separate from DEFAULT_INSTANCE, so
                // changes to it never touch the shared default.
                return new TimerConfig();
            }
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
