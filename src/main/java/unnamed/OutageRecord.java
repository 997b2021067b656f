/*
 * Defines a message type on ProtoMessage holding a type int and a long timestampMillis, with a
 * private bit field. The static block registers DEFAULT_INSTANCE. dynamicMethod returns that
 * instance, a new object, a MessageBuilder, a three-entry descriptor or a lazily built parser.
 */
package unnamed;

public final class OutageRecord extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final OutageRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    public long timestampMillis;
    public int type;

    static {
        OutageRecord defaultInstance = new OutageRecord(0);
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(OutageRecord.class, defaultInstance);
    }

    private OutageRecord() {
    }

    public OutageRecord(int i) {
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int method, Object arg1) {
        // Request numbers are shifted down by one before the switch. Method 2 and numbers above 7
        // hit the default and raise a NullPointerException from throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new OutageRecord(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read outside the lock and the repeated read inside it keep the
                // parser to a single LazyParser instance.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OutageRecord.class) {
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
