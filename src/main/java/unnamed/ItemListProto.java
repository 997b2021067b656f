/*
 * Holds one list of items that every instance starts with as the shared EmptyProtoList.EMPTY. Code
 * that adds items must call ensureItemsIsMutable first, so that the write goes to a list this
 * instance owns. dynamicMethod answers the protobuf runtime's requests, and its parser is built
 * once on demand.
 */
package unnamed;

public final class ItemListProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ItemListProto DEFAULT_INSTANCE = new ItemListProto();
    public ProtoList items;

    static {
        registerDefaultInstance(ItemListProto.class, DEFAULT_INSTANCE);
    }

    private ItemListProto() {
        // All instances, DEFAULT_INSTANCE too, point at this one empty list, so writing to it in
        // place would reach every one of them.
        this.items = EmptyProtoList.EMPTY;
    }

    /** Replaces a frozen items list by a modifiable copy before it is changed. */
    public final void ensureItemsIsMutable() {
        // A list that is already modifiable is kept, so repeated calls copy at most once.
        if (!items.isModifiable()) {
            items = ProtoMessage.mutableCopyOf(items);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request codes are shifted down by one; any code without a case raises a
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemListProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListProto.class) {
                        // Checked again under the lock so only the first caller to get here builds
                        // the parser; the volatile write makes it visible to the rest.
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
