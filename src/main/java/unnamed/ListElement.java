/*
 * A message with no fields of its own. Its class registers a shared default instance and answers
 * the runtime's numbered requests through dynamicMethod. Its builder is a LiteBuilder rather than
 * a plain MessageBuilder.
 */
package unnamed;

/**
 * One list element of an annotated item (AnnotatedItem.elements), as AnnotatedItemConverter hands it to the element converter (ListElementConverterHolder). No caller reads a field of it.
 */
public final class ListElement extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ListElement DEFAULT_INSTANCE = new ListElement();

    static {
        // This must stay below the DEFAULT_INSTANCE initializer, which runs first in text order;
        // otherwise null would be registered.
        registerDefaultInstance(ListElement.class, DEFAULT_INSTANCE);
    }

    private ListElement() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListElement();
            case 4:
                // Request 5 hands back a LiteBuilder, the MessageBuilder subclass, over the
                // default instance.
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // On the common path the parser already exists and no lock is taken. Under the
                // lock the field is checked again, so two racing threads still share one parser.
                if (parser == null) {
                    synchronized (ListElement.class) {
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
