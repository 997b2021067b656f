/*
 * A message type with an int count and a string label. The default instance is made and registered
 * at class load. It is exposed both through getDefaultInstance and through request code 6 of
 * dispatchMethod, which also hands out new instances, builders, schema info and a lazily made
 * parser.
 */
package unnamed;

public final class LabeledMessage extends MessageLite implements MessageOrBuilder {
    public static final LabeledMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int count;
    private int bitField0;
    public String label;

    static {
    	LabeledMessage instance = new LabeledMessage();
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(LabeledMessage.class, instance);
    }

    private LabeledMessage() {
        // Setting label here means a new instance reads an empty string rather than null.
        this.label = "";
    }

    /**
     * Returns the same object that request code 6 of dispatchMethod returns.
     */
    public static LabeledMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }

        Object rawInfo;
        if (i == 2) {
            Object[] objects = {"", "", ""};
            String info = "";
            rawInfo = new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            return rawInfo;
        }

        if (i == 3) {
            return new LabeledMessage();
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

        MessageParser existingParser = parser;
        if (existingParser == null) {
            synchronized (LabeledMessage.class) {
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
