/*
 * A two-value message, a boolean flag and an int kind, beside a bit word. Like the other messages
 * here, it registers one default instance at class load and serves instances, builders and its
 * parser through dynamicMethod.
 */
package unnamed;

public final class ToggleProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ToggleProto DEFAULT_INSTANCE = new ToggleProto();
    public int bitField0;
    public boolean flag;
    /**
     * All three fields start at Java defaults (0 and false), because the private constructor
     * assigns nothing.
     */
    public int kind;

    static {
        registerDefaultInstance(ToggleProto.class, DEFAULT_INSTANCE);
    }

    private ToggleProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ToggleProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is created lazily and shared: the double check under the class lock means
            // at most one is built even when threads race.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ToggleProto.class) {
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
                // Operation 2, and any number the switch does not list, ends in a
                // NullPointerException.
                throw null;
        }
    }
}
