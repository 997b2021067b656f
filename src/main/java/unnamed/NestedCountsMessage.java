/*
 * A message type with an int count and a nested CountsMessage. The default instance is made at
 * class load through the int constructor and then registered. dispatchMethod answers request codes
 * with that instance, fresh instances, builders, schema info or a parser created on first use.
 */
package unnamed;

public final class NestedCountsMessage extends MessageLite implements MessageOrBuilder {
    public static final NestedCountsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int count;
    /**
     * Nothing in this class sets counts, so the default instance and every instance from request
     * code 4 hold null here.
     */
    public CountsMessage counts;
    private int bitField0;

    static {
    	NestedCountsMessage instance = new NestedCountsMessage(0);
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(NestedCountsMessage.class, instance);
    }

    private NestedCountsMessage() {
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
            return new NestedCountsMessage(0);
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
            synchronized (NestedCountsMessage.class) {
                existingParser = parser;
                if (existingParser == null) {
                    existingParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = existingParser;
                }
            }
        }
        return existingParser;
    }

    /**
     * The argument is unused. This constructor and the private one both leave count at 0 and
     * counts at null.
     */
    public NestedCountsMessage(int i) {
    }
}
