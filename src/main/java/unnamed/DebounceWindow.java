/*
 * A message with a long seconds field and an int nanos field. Its single default instance is made
 * in the static block, published as DEFAULT_INSTANCE and a, and registered. dynamicMethod serves
 * its operations and builds a parser lazily.
 */
package unnamed;

public final class DebounceWindow extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DebounceWindow DEFAULT_INSTANCE;
    public static final DebounceWindow a;
    public long seconds;
    public int nanos;

    static {
        // One local instance feeds both final fields and the registration, so all three refer to
        // the same object.
        DebounceWindow defaultInstance = new DebounceWindow();
        DEFAULT_INSTANCE = defaultInstance;
        a = defaultInstance;
        registerDefaultInstance(DebounceWindow.class, defaultInstance);
    }

    private DebounceWindow() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DebounceWindow();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked on the volatile PARSER, so concurrent callers share one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DebounceWindow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Number 2 and any unknown number end here with a NullPointerException.
                throw null;
        }
    }
}
