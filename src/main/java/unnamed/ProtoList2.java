/*
 * A message type with a header timestamp and a list of items. It answers the generic message
 * runtime through dispatch codes, and a default instance registered at class load backs its
 * builders and its lazily built parser.
 */
package unnamed;

public final class ProtoList2 extends ProtoMessage implements ProtoMessageType {
    private byte memoizedInitialized;
    private int bitField;
    private static volatile ProtoParser PARSER;
    public static final ProtoList2 DEFAULT_INSTANCE = new ProtoList2();
    public ProtoTimestamp header;
    public ProtoList items;

    static {
        ProtoMessage.registerDefaultInstance(ProtoList2.class, DEFAULT_INSTANCE);
    }

    private ProtoList2() {
        // Starts at 2, a value the setter branch of dispatch never writes, since that branch
        // stores only 0 or 1.
        this.memoizedInitialized = 2;
        EmptyProtoList protoList = EmptyProtoList.INSTANCE;
        this.items = protoList;
    }

    @Override
    public final Object dispatch(int method, Object arg) {
        // Codes are shifted down by one: 1 returns the stored flag, 3 the schema info, 4 a fresh
        // instance, 5 a builder, 6 the default instance and 7 the parser. Any other code, 2
        // included, stores 1 or 0 depending on whether arg is non-null.
        switch (method - 1) {
            case 0:
                return this.memoizedInitialized;
            default:
                this.memoizedInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoPair.class, ""});
            case 3:
                return new ProtoList2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // parser; the lock is taken only on first use.
                if (parser == null) {
                    synchronized (ProtoList2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
