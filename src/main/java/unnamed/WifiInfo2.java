/*
 * A protocol message holding five int fields, whose machinery the base class reaches only through
 * dynamicMethod, which returns a flag, message info, a new message, a builder, the default
 * instance or a lazily built parser.
 */
package unnamed;

public final class WifiInfo2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiInfo2 DEFAULT_INSTANCE = new WifiInfo2();
    public int failureCode;
    public int bitField;
    public int valueA;
    public int valueB;
    public int valueC;

    static {
        // This runs after the field initializer above, so DEFAULT_INSTANCE already exists when it
        // is registered under this class.
        registerDefaultInstance(WifiInfo2.class, DEFAULT_INSTANCE);
    }

    private WifiInfo2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The number is shifted down by one: method 1 gives the byte 1, 4 a new empty message, 6
        // the default and 7 the parser, while 2 and any unlisted number reach throw null, a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiInfo2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiInfo2.class) {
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
