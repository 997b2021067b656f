/*
 * A message type with an int flags field, a nested WeightMessage, int kind and count, and two
 * Object fields, sampleKey and sampleValue. dynamicMethod answers the generic operations: the
 * initialized flag, field info, new instances, builders, the default instance and a shared parser
 * built on first request.
 */
package unnamed;

public final class WeightedSampleMessage extends MessageLite implements MessageOrBuilder {
    public static final WeightedSampleMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int flags;
    public WeightMessage weight;
    public int kind = 0;
    public int count = 0;
    public Object sampleKey;
    public Object sampleValue;

    static {
        // Built and registered once, when the class initializes.
        WeightedSampleMessage defaultInstance = new WeightedSampleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(WeightedSampleMessage.class, defaultInstance);
    }

    private WeightedSampleMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Case n handles operation n + 1: 3 returns field info and 7 the parser, while operation 2
        // and values outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Six entries describe this type's fields for RawMessageInfo.
                Object[] extraFields = {"", "", "", "", "", ""};
                WeightedSampleMessage defaultInstance = WeightedSampleMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new WeightedSampleMessage();
            case 4:
                return new MessageBuilder(WeightedSampleMessage.DEFAULT_INSTANCE);
            case 5:
                return WeightedSampleMessage.DEFAULT_INSTANCE;
            case 6:
                parser = WeightedSampleMessage.PARSER;
                if (parser == null) {
                    // The class lock with a second null check keeps parser creation to one
                    // instance even under concurrent first calls.
                    synchronized (WeightedSampleMessage.class) {
                        parser = WeightedSampleMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(WeightedSampleMessage.DEFAULT_INSTANCE);
                            WeightedSampleMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }
}
