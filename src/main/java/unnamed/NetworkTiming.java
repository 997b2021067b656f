/*
 * A message type with two int fields and one shared default instance. dynamicMethod is its single
 * dispatch point: by request number it returns a flag, layout info, a new empty instance, a
 * builder, the default instance or a lazily made parser.
 */
package unnamed;

public final class NetworkTiming extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkTiming DEFAULT_INSTANCE = new NetworkTiming();
    /**
     * A second name for the same object as DEFAULT_INSTANCE, not a copy, because it is assigned
     * after DEFAULT_INSTANCE is built.
     */
    public static final NetworkTiming defaultInstance = DEFAULT_INSTANCE;
    public int presenceBits;
    public int durationMs;

    static {
        // Runs after the field initializers above, so the instance it registers is already built.
        registerDefaultInstance(NetworkTiming.class, DEFAULT_INSTANCE);
    }

    private NetworkTiming() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkTiming();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkTiming.class) {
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
