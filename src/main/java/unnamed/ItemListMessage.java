/*
 * Protobuf-lite style message with one list field, items_, which starts as the shared empty list.
 * A static block creates the single default instance and registers it by class. dispatchMethod
 * then answers the runtime's numbered requests from that instance: a fresh copy, a builder seeded
 * from it, schema info or a lazily created parser.
 */
package unnamed;

public final class ItemListMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ItemListMessage DEFAULT_INSTANCE;
    public ProtoList items_ = EmptyProtoList.INSTANCE;

    static {
        ItemListMessage message = new ItemListMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(ItemListMessage.class, message);
    }

    private ItemListMessage() {
    }

    @Override
    public final Object dispatchMethod(int method, Object arg) {
        // Method 1 gives the byte 1, 3 gives schema info, 4 a new message, 5 a builder, 6 the
        // default instance and 7 the parser. Method 2 and every other value reach throw null,
        // which raises NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            // Double-checked locking: the volatile read skips the lock once the
                            // parser is set, and the second read under the class lock stops two
                            // threads from each creating one.
                            if (parser == null) {
                                synchronized (ItemListMessage.class) {
                                    ProtoParser created = PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ItemListMessage();
            }
            Object[] fieldInfo = {"", CbrsEmptyMessage.class};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return (byte) 1;
    }
}
