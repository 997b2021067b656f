/*
 * A message type holding a single int, count, whose behaviour is reached through dynamicMethod:
 * callers pass an operation number and get back the initialized flag, field info, a new instance,
 * a builder, the shared default instance or the parser.
 */
package unnamed;

public final class CounterMessage extends MessageLite implements MessageOrBuilder {
    public static final CounterMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int count;

    static {
        // The default instance is built and registered once, when the class initializes, so it
        // exists before any dynamicMethod call can return it.
        CounterMessage defaultInstance = new CounterMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(CounterMessage.class, defaultInstance);
    }

    private CounterMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Operations are numbered from 1, so 7 maps to case 6 (parser) and 1 to case 0, which
        // returns the byte 1; operation 2 and anything outside 1 to 7, such as 0, throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] extraFields = {""};
                CounterMessage defaultInstance = CounterMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new CounterMessage(0);
            case 4:
                return new MessageBuilder(CounterMessage.DEFAULT_INSTANCE);
            case 5:
                return CounterMessage.DEFAULT_INSTANCE;
            case 6:
                parser = CounterMessage.PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER means concurrent first calls
                    // create one parser, and later calls skip the lock.
                    synchronized (CounterMessage.class) {
                        parser = CounterMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(CounterMessage.DEFAULT_INSTANCE);
                            CounterMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * The argument is ignored; the static initializer and case 3 use this constructor to make
     * instances.
     */
    public CounterMessage(int i) {
    }
}
