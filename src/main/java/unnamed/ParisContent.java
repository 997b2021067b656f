/*
 * Defines a message with one list field, entries_, that the message runtime drives through
 * dynamicMethod: given an operation number it returns the default instance, a new instance, a
 * builder, schema info or a parser shared by all callers.
 */
package unnamed;

public final class ParisContent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ParisContent DEFAULT_INSTANCE = new ParisContent();
    public low entries_ = lpu.a;

    static {
        // Runs after DEFAULT_INSTANCE is built, since the field initializers above it run first,
        // so the registered instance is never null.
        registerDefaultInstance(ParisContent.class, DEFAULT_INSTANCE);
    }

    private ParisContent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps operation 7 to case 6, the parser; operation 2 has no case and,
        // like any number outside 1 to 7, throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ParisContent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParisContent.class) {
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
