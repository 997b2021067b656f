/*
 * Defines a fieldless message kind whose instances come only from the registered default or from
 * dynamicMethod, which hands out the readiness byte, the message info, new instances, a
 * MessageBuilder or the shared parser by request code.
 */
package unnamed;

/**
 * One converted cell info item, as ItemListConverter adds it to ConvertedItemList.items.
 */
public final class ConvertedListItem extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedListItem DEFAULT_INSTANCE = new ConvertedListItem();

    static {
        registerDefaultInstance(ConvertedListItem.class, DEFAULT_INSTANCE);
    }

    private ConvertedListItem() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedListItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two racing threads from each making
                // one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConvertedListItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
