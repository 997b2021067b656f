/*
 * A message type with an int threshold and a list of details. The default instance is made and
 * registered at class load. dispatchMethod hands out that instance, new instances, builders,
 * schema info or a lazily created parser.
 */
package unnamed;

public final class ThresholdMessage extends MessageLite implements MessageOrBuilder {
    public static final ThresholdMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField0;
    public int threshold;
    public ProtoList details;

    static {
    	ThresholdMessage instance = new ThresholdMessage();
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(ThresholdMessage.class, instance);
    }

    private ThresholdMessage() {
        // Every instance, the default one included, starts with threshold 30 rather than 0, so a
        // fresh instance reads 30.
        this.threshold = 30;
        this.details = EmptyList2.EMPTY;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }

        Object rawInfo;
        if (i == 2) {
            // The schema array refers to NestedCountsMessage.class, which links this type's
            // description to that message.
            Object[] objects = {"", "", "", NestedCountsMessage.class};
            String info = "";
            rawInfo = new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            return rawInfo;
        }

        if (i == 3) {
            return new ThresholdMessage();
        }

        if (i == 4) {
            rawInfo = new MessageBuilder(DEFAULT_INSTANCE);
            return rawInfo;
        }

        if (i == 5) {
            return DEFAULT_INSTANCE;
        }

        if (i != 6) {
            throw null;
        }

        // One LazyParser is made under the class lock and reused for all later requests.
        MessageParser existingParser = parser;
        if (existingParser == null) {
            synchronized (ThresholdMessage.class) {
                existingParser = parser;
                if (existingParser == null) {
                    existingParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = existingParser;
                }
            }
        }
        return existingParser;
    }
}
