/*
 * A message type holding a header and a list of elements; instances come only from this class, as
 * the default instance or fresh ones that dynamicMethod hands out with a LiteBuilder and a shared
 * parser.
 */
package unnamed;

/**
 * One annotated item of a container message (ContainerMessage.items), as its converter
 * (AnnotatedItemConverter) reads it: a header, present when bit 1 of bitField0 is set, and its
 * list elements.
 */
public final class AnnotatedItem extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final AnnotatedItem DEFAULT_INSTANCE = new AnnotatedItem();
    public int bitField0;
    public ItemHeader header;
    public LiteList elements = lpu.a;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already set when it is
        // registered.
        registerDefaultInstance(AnnotatedItem.class, DEFAULT_INSTANCE);
    }

    private AnnotatedItem() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids are shifted by one: id 1 gives the byte 1, ids 3 to 7 give the objects below, and id
        // 2 or any other id reaches default, whose throw null raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AnnotatedItem();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AnnotatedItem.class) {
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
