/*
 * Declares a message type with no fields of its own whose behaviour comes through dynamicMethod:
 * one shared default instance is registered when the class loads, and each request code returns a
 * fresh instance, a builder, the default instance or a lazily made parser.
 */
package unnamed;

/**
 * The converted form of a ListElement (ConvertedAnnotatedItem.elements), as ListElementConverter builds it. No caller reads a field of it.
 */
public final class ConvertedListElement extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedListElement DEFAULT_INSTANCE = new ConvertedListElement();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order;
        // moving this block above the field would register null.
        registerDefaultInstance(ConvertedListElement.class, DEFAULT_INSTANCE);
    }

    private ConvertedListElement() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedListElement();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConvertedListElement.class) {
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
                // Request code 2, and any code outside 1 and 3 to 7, ends here; throw null raises
                // NullPointerException.
                throw null;
        }
    }
}
