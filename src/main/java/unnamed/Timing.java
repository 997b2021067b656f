/*
 * Holds a type, flags, a delay and a list of categories on a message type with one default
 * instance, registered when the class loads; dynamicMethod returns that instance, new instances, a
 * jcr over it, message info or a parser made once.
 */
package unnamed;

public final class Timing extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Timing DEFAULT_INSTANCE = new Timing();
    public int type_;
    public int bitField0_;
    public boolean enabled_;
    public int delay_;
    /**
     * Every instance starts with EmptyIntList.a as its list rather than null.
     */
    public jdc categories_ = EmptyIntList.a;

    static {
        registerDefaultInstance(Timing.class, DEFAULT_INSTANCE);
    }

    private Timing() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Timing();
            case 4:
                // The builder case returns a jcr over the default instance, not a MessageBuilder.
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Timing.class) {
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
