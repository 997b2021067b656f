/*
 * Defines a message type on top of MessageLite with int fields count and flags, reached through
 * invokeMethod. When the class loads, one default instance is created and registered. invokeMethod
 * returns that instance, fresh instances, builders, message info or a cached parser, and the
 * DEFAULT_INSTANCE constant exposes the same default object under a second name.
 */
package unnamed;

public final class ValueMessage extends MessageLite implements MessageOrBuilder {
    private ValueMessage() {
    }
    public static final ValueMessage defaultInstance;

    private int count;

    /**
     * Null until the parser is first asked for; volatile so its publication is seen by every
     * thread.
     */
    private static volatile MessageParser PARSER;

    public int flags;

    static {
        defaultInstance = new ValueMessage(0);
        MessageLite.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }

    /**
     * Returns the value for the requested operation: the initialization flag,
     * the message info, a new instance, a builder, the default instance or the parser.
     */
    @Override
    public final Object invokeMethod(int methodToInvoke, Object arg1) {
        // The shift by one sends operation 1 to case 0 and operation 7 to the parser case; any
        // number without a case throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // These two entries go with the descriptor string into RawMessageInfo.
                Object[] objects = new Object[]{
                        "",
                        "",
                };
                return new RawMessageInfo(defaultInstance,
                        "", objects);
            case 3:
                return new ValueMessage(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser PARSER = this.PARSER;
                if (PARSER == null) {
                    // Checking again under the class lock keeps concurrent first callers from
                    // building separate parsers.
                    synchronized (ValueMessage.class) {
                        PARSER = this.PARSER;
                        if (PARSER == null) {
                            PARSER = new LazyParser(defaultInstance);
                            this.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw new NullPointerException();
        }
    }

    public ValueMessage(int i) {
    }

    /**
     * Declared after the static block, so it is set only after defaultInstance has been built.
     */
    public static final ValueMessage DEFAULT_INSTANCE = defaultInstance;
}
