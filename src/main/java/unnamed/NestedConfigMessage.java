/*
 * A message type carrying an int flags field, a nested TripleRecordMessage, an int kind, two
 * strings and an Object payload. dynamicMethod answers the generic operations: the initialized
 * flag, field info, new instances, builders, the default instance and a shared parser built on
 * first request.
 */
package unnamed;

public final class NestedConfigMessage extends MessageLite implements MessageOrBuilder {
    public static final NestedConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int flags;
    public TripleRecordMessage nested;
    public int kind = 0;
    public String title = "";
    public String subtitle = "";
    public Object payload;

    static {
        // Built and registered once when the class initializes.
        NestedConfigMessage defaultInstance = new NestedConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(NestedConfigMessage.class, defaultInstance);
    }

    private NestedConfigMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Operation n lands on case n - 1, so 3 returns field info and 7 the parser; 2 and values
        // outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Eight entries, two of them the class literals PairRecordMessage and
                // RecordTripleMessage, so the field info for this type also refers to those
                // message types.
                Object[] extraFields = {"", "", "", "", "", PairRecordMessage.class, RecordTripleMessage.class, ""};
                NestedConfigMessage defaultInstance = NestedConfigMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new NestedConfigMessage();
            case 4:
                return new MessageBuilder(NestedConfigMessage.DEFAULT_INSTANCE);
            case 5:
                return NestedConfigMessage.DEFAULT_INSTANCE;
            case 6:
                parser = NestedConfigMessage.PARSER;
                if (parser == null) {
                    // Only the first thread to find PARSER null inside the lock creates the
                    // parser; the others return the published one.
                    synchronized (NestedConfigMessage.class) {
                        parser = NestedConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(NestedConfigMessage.DEFAULT_INSTANCE);
                            NestedConfigMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }
}
