/*
 * A message type with a float weight and a private int bitField. dynamicMethod answers generic
 * operations by number, returning the initialized flag, field info, a new instance, a builder, the
 * default instance or a single shared parser.
 */
package unnamed;

public final class WeightMessage extends MessageLite implements MessageOrBuilder {
    public static final WeightMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    public float weight;

    static {
        // Class initialization creates and registers the default instance returned by case 5.
        WeightMessage defaultInstance = new WeightMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(WeightMessage.class, defaultInstance);
    }

    private WeightMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Operation numbers start at 1: 4 builds a new instance through case 3, and 2 or any value
        // outside 1 to 7 throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Two entries describe this type's fields for RawMessageInfo.
                Object[] extraFields = {"", ""};
                WeightMessage defaultInstance = WeightMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new WeightMessage(0);
            case 4:
                return new MessageBuilder(WeightMessage.DEFAULT_INSTANCE);
            case 5:
                return WeightMessage.DEFAULT_INSTANCE;
            case 6:
                parser = WeightMessage.PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER ensures concurrent first calls
                    // still share one parser.
                    synchronized (WeightMessage.class) {
                        parser = WeightMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(WeightMessage.DEFAULT_INSTANCE);
                            WeightMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * The argument is not used; this constructor backs the default instance and case 3.
     */
    public WeightMessage(int i) {
    }
}
