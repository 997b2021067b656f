/*
 * Defines a message type with no declared fields on top of MessageLite, which reaches it through
 * invokeMethod. When the class loads, one default instance is built and registered. invokeMethod
 * then hands out that instance, fresh instances, builders or a lazily made parser, depending on
 * the number asked for.
 */
package unnamed;

public final class EmptyMessage2 extends MessageLite implements MessageOrBuilder {
    private EmptyMessage2() {
    }
    public static final EmptyMessage2 defaultInstance;
    /**
     * Stays null until the parser case first runs; volatile so a parser published by one thread is
     * seen by the others.
     */
    private static volatile MessageParser PARSER;

    static {
        defaultInstance = new EmptyMessage2(0);
        MessageLite.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
    }

    /**
     * Returns the value for the requested operation: the initialization flag,
     * the message info, a new instance, a builder, the default instance or the parser.
     */
    @Override
    public final Object invokeMethod(int methodToInvoke, Object arg1) {
        // The operation number is shifted down by one before the switch, so operation 1 reaches
        // case 0 and operation 7 reaches the parser case; numbers with no case throw
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance,
                        "", null);
            case 3:
                return new EmptyMessage2(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser PARSER = this.PARSER;
                if (PARSER == null) {
                    // The second read under the class lock keeps two threads that both saw null
                    // from each building a parser.
                    synchronized (EmptyMessage2.class) {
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

    public EmptyMessage2(int i) {
    }

    /**
     * Points at the same object as defaultInstance, so both names can be used.
     */
    public static final EmptyMessage2 DEFAULT_INSTANCE = defaultInstance;
}
