/*
 * A message type with one int field, id, driven by dynamicMethod, which maps an operation number
 * to the initialized flag, field info, a fresh instance, a builder, the default instance or the
 * shared parser.
 */
package unnamed;

public final class IdMessage extends MessageLite implements MessageOrBuilder {
    public static final IdMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int id;

    static {
        // Created and registered once during class initialization; cases 2, 4, 5 and 6 all hand
        // out or build on this instance.
        IdMessage defaultInstance = new IdMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(IdMessage.class, defaultInstance);
    }

    private IdMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Subtracting 1 makes operation 1 hit case 0 and operation 7 hit case 6; operation 2 and
        // any number outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] extraFields = {""};
                IdMessage defaultInstance = IdMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new IdMessage(0);
            case 4:
                return new MessageBuilder(IdMessage.DEFAULT_INSTANCE);
            case 5:
                return IdMessage.DEFAULT_INSTANCE;
            case 6:
                parser = IdMessage.PARSER;
                if (parser == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a parser.
                    synchronized (IdMessage.class) {
                        parser = IdMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(IdMessage.DEFAULT_INSTANCE);
                            IdMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * Ignores its argument; both the default instance and new instances from case 3 come from
     * here.
     */
    public IdMessage(int i) {
    }
}
