/*
 * A message with two ByteValue fields and an int count. It follows the same dispatch scheme as the
 * other message types here, with a registered default instance and a lazily built parser.
 */
package unnamed;

public final class ProtoPair extends ProtoMessage implements ProtoMessageType {
    private byte memoizedInitialized;
    private static volatile ProtoParser PARSER;
    public static final ProtoPair DEFAULT_INSTANCE = new ProtoPair();
    public ByteValue first;
    public int count;
    public ByteValue second;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        ProtoMessage.registerDefaultInstance(ProtoPair.class, DEFAULT_INSTANCE);
    }

    private ProtoPair() {
        this.memoizedInitialized = 2;
        // only loads the shared empty value
        SyntaxValue empty = SyntaxValue.EMPTY;
    }

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedInitialized;
            default:
                // Any unlisted code, 2 included, records whether arg was non-null as 1 or 0.
                this.memoizedInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // The schema info lists only strings, with no nested message class, unlike the
                // list types.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoPair();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoPair.class) {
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
