/*
 * A message type with no fields whose generic operations go through dynamicMethod, which returns
 * the initialized flag, field info, new instances, builders, the default instance or a shared
 * parser created on demand.
 */
package unnamed;

public final class SentinelMessage extends MessageLite implements MessageOrBuilder {
    public static final SentinelMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The default instance exists from class initialization onward and is registered under
        // SentinelMessage.class.
        SentinelMessage defaultInstance = new SentinelMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(SentinelMessage.class, defaultInstance);
    }

    private SentinelMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Operation numbers are shifted down by 1: 5 gives a MessageBuilder, 6 the default
        // instance; 2 and values outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // With no fields, the object array passed to RawMessageInfo is null.
                SentinelMessage defaultInstance = SentinelMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\0\0", null);
            case 3:
                return new SentinelMessage(0);
            case 4:
                return new MessageBuilder(SentinelMessage.DEFAULT_INSTANCE);
            case 5:
                return SentinelMessage.DEFAULT_INSTANCE;
            case 6:
                parser = SentinelMessage.PARSER;
                if (parser == null) {
                    // Only one parser is ever published, because the null check is repeated while
                    // holding the class lock.
                    synchronized (SentinelMessage.class) {
                        parser = SentinelMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(SentinelMessage.DEFAULT_INSTANCE);
                            SentinelMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * The argument is ignored; this constructor makes the default instance and the instances
     * returned by case 3.
     */
    public SentinelMessage(int i) {
    }
}
