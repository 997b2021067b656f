/*
 * Declares no data fields of its own; dynamicMethod is its only behaviour, answering the message
 * runtime with the default instance, new empty instances, a builder, or one parser built under the
 * class lock and cached in PARSER.
 */
package unnamed;

/**
 * One item of the modem's cell info list (ItemListMessage.items_), as ItemListConverter hands it to its item converter.
 */
public final class CellInfoListItem extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellInfoListItem DEFAULT_INSTANCE = new CellInfoListItem();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order, so the registered instance is never null.
        registerDefaultInstance(CellInfoListItem.class, DEFAULT_INSTANCE);
    }

    private CellInfoListItem() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellInfoListItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellInfoListItem.class) {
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
                // Reached by method 2 and by any code below 1 or above 7; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
