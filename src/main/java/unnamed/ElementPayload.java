/*
 * A message type holding one lnn field that starts at lnn.d; dynamicMethod serves the runtime's
 * one-based requests, including a parser created on first request and kept.
 */
package unnamed;

public final class ElementPayload extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ElementPayload DEFAULT_INSTANCE = new ElementPayload();
    /** The element's bytes. */
    public lnn data = lnn.d;


    static {
        // Registration follows the field initializer in source order, so DEFAULT_INSTANCE is
        // already built.
        registerDefaultInstance(ElementPayload.class, DEFAULT_INSTANCE);
    }

    private ElementPayload() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each call returns a new instance, unlike case 5, which always hands back the
                // shared DEFAULT_INSTANCE.
                return new ElementPayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ElementPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every later request returns this same parser, since PARSER is only ever set from
                // null here.
                return parser;
            }
            default:
                throw null;
        }
    }
}
