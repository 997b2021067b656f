/*
 * A message type with one list field, items, that starts as the shared EmptyList2.EMPTY. Its
 * default instance is built and registered at class load. dispatchMethod serves that instance, new
 * instances, builders, schema info and a parser made on first request.
 */
package unnamed;

public final class ListMessage extends MessageLite implements MessageOrBuilder {
    public static final ListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public ProtoList items;

    static {
    	ListMessage instance = new ListMessage();
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(ListMessage.class, instance);
    }

    private ListMessage() {
        this.items = EmptyList2.EMPTY;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }

        Object rawInfo;
        if (i == 2) {
            // The schema array refers to RangeMessage.class, so a change to RangeMessage also
            // reaches this type's description.
            Object[] objects = {"", RangeMessage.class};
            String info = "";
            rawInfo = new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            return rawInfo;
        }

        if (i == 3) {
            return new ListMessage();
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

        // The parser is created with double-checked locking: the lock is taken only while no
        // parser exists yet.
        MessageParser existingParser = parser;
        if (existingParser == null) {
            synchronized (ListMessage.class) {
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
