/*
 * Defines a message type on ProtoMessage that has no fields of its own, so its descriptor is built
 * with a null array. A static block registers DEFAULT_INSTANCE. dynamicMethod returns that
 * instance, copies, a MessageBuilder or a shared LazyParser by request number.
 */
package unnamed;

public final class EmptyMessage3 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final EmptyMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyMessage3 defaultInstance = new EmptyMessage3(0);
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(EmptyMessage3.class, defaultInstance);
    }

    private EmptyMessage3() {
    }

    public EmptyMessage3(int i) {
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int method, Object arg1) {
        // Only methods 1 and 3 to 7 have cases. Every other number ends at throw null, which
        // raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage3(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read inside the synchronized block stops two threads from each
                // creating and storing their own LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
