/*
 * A message type with no fields of its own; dynamicMethod answers the generic operations,
 * returning the initialized flag, field info, new instances, builders, the default instance or a
 * shared parser.
 */
package unnamed;

public final class MarkerMessage extends MessageLite implements MessageOrBuilder {
    public static final MarkerMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The single default instance is made and registered during class initialization.
        MarkerMessage defaultInstance = new MarkerMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(MarkerMessage.class, defaultInstance);
    }

    private MarkerMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // With the shift by 1, operation 4 reaches case 3 and builds a new instance, while
        // operation 2 and anything outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Having no fields, this type passes a null object array to RawMessageInfo.
                Object[] args3 = null;
                MarkerMessage defaultInstance = MarkerMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\0\0", (Object[]) args3);
            case 3:
                return new MarkerMessage(0);
            case 4:
                return new MessageBuilder(MarkerMessage.DEFAULT_INSTANCE);
            case 5:
                return MarkerMessage.DEFAULT_INSTANCE;
            case 6:
                parser = MarkerMessage.PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile field yields exactly one parser even
                    // when several threads ask for it first at the same time.
                    synchronized (MarkerMessage.class) {
                        parser = MarkerMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(MarkerMessage.DEFAULT_INSTANCE);
                            MarkerMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    public MarkerMessage(int i) {
    }
}
