/*
 * A message type with two int fields and a list of entries that starts as the shared
 * EmptyList2.EMPTY. Its default instance is built and registered at class load. dispatchMethod
 * serves that instance, new instances, builders, schema info and a lazily made parser, chosen by
 * request code.
 */
package unnamed;

public final class CountsMessage extends MessageLite implements MessageOrBuilder {
    public static final CountsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int first;
    public int second;
    private int bitField0;
    public ProtoList entries;

    static {
    	CountsMessage instance = new CountsMessage();
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(CountsMessage.class, instance);
    }

    private CountsMessage() {
        this.entries = EmptyList2.EMPTY;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }

        Object rawInfo;
        if (i == 2) {
            // The schema array refers to IntPairMessage.class, which ties this type's description
            // to that message.
            Object[] objects = {"", "", "", "", IntPairMessage.class};
            String info = "";
            rawInfo = new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            return rawInfo;
        }

        if (i == 3) {
            return new CountsMessage();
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

        // The volatile parser is read without the lock first. The reread under the lock keeps two
        // threads from each making a LazyParser.
        MessageParser existingParser = parser;
        if (existingParser == null) {
            synchronized (CountsMessage.class) {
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
