/*
 * Message type with a bit field, two ints and two booleans, reached by the runtime through
 * numbered dynamicMethod dispatch and the registered default instance.
 */
package unnamed;

public final class ToggleConfig extends ProtoMessage implements ProtoMessageType {
    public int bitField0;
    private static volatile ProtoParser PARSER;
    public static final ToggleConfig DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;
    public boolean e;

    static {
        ToggleConfig toggleConfig = new ToggleConfig();
        DEFAULT_INSTANCE = toggleConfig;
        ProtoMessage.registerDefaultInstance(ToggleConfig.class, toggleConfig);
    }

    private ToggleConfig() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // With i equal to methodToInvoke minus one, 1 maps to the byte 1, 3 to message info, 4 to
        // a new instance, 5 to a builder, 6 to the default instance and 7 to the parser.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                // The re-check inside the lock matters, because another thread may
                                // have set PARSER between the first read and acquiring the lock.
                                synchronized (ToggleConfig.class) {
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
                return new ToggleConfig();
            }
            // The message info array has four entries and no verifier objects.
            Object[] objArr = {"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
