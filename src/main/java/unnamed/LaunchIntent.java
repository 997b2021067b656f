/*
 * A single-string message whose runtime hooks sit in dynamicMethod; getAction reads the public
 * action field, which starts non-null.
 */
package unnamed;

/** The UI a call test request asks to launch: the intent action, which is all the service copies. */
public final class LaunchIntent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LaunchIntent DEFAULT_INSTANCE = new LaunchIntent();
    public String action = "";

    static {
        // Runs after DEFAULT_INSTANCE's initializer, as static initializers run in textual order,
        // so the instance registered here is never null.
        registerDefaultInstance(LaunchIntent.class, DEFAULT_INSTANCE);
    }

    private LaunchIntent() {
    }

    public String getAction() {
        return action;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LaunchIntent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER is read once into a local; only a null result takes the
                // class lock, where it is checked again so that one parser is built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchIntent.class) {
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
