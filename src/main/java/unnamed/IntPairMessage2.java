/*
 * Defines a message type on top of MessageLite with int fields count and flags, reached through
 * invokeMethod. When the class loads, one default instance is created and registered. invokeMethod
 * hands out that instance, new instances, builders, message info, or a parser that is built once
 * on first request.
 */
package unnamed;

public final class IntPairMessage2 extends MessageLite implements MessageOrBuilder {
    private IntPairMessage2() {
    }
    public static final IntPairMessage2 defaultInstance;

    private int count;

    /**
     * Null until the parser case first runs; volatile so every thread sees the parser once it is
     * published.
     */
    private static volatile MessageParser PARSER;

    public int flags;

    static {
        defaultInstance = new IntPairMessage2(0);
        MessageLite.registerDefaultInstance(IntPairMessage2.class, defaultInstance);
    }

    /**
     * Returns the value for the requested operation: the initialization flag,
     * the message info, a new instance, a builder, the default instance or the parser.
     */
    @Override
    public final Object invokeMethod(int methodToInvoke, Object arg1) {
        // After the shift by one, operation 1 is case 0 and operation 7 is the parser case; any
        // number without a case throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two entries travel with the descriptor string into RawMessageInfo.
                Object[] objects = new Object[]{
                        "",
                        "",
                };
                return new RawMessageInfo(defaultInstance,
                        "", objects);
            case 3:
                return new IntPairMessage2(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser PARSER = this.PARSER;
                if (PARSER == null) {
                    // Rechecking under the class lock means only one parser is ever stored, even
                    // when several threads race past the first null check.
                    synchronized (IntPairMessage2.class) {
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

    public IntPairMessage2(int i) {
    }
}
