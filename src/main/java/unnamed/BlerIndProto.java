/*
 * A message type of three int fields whose dynamicMethod serves numbered requests: 1 gives a fixed
 * byte, 3 message info over DEFAULT_INSTANCE, 4 a fresh instance, 5 a builder, 6 the default
 * instance and 7 a parser made once.
 */
package unnamed;

public final class BlerIndProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BlerIndProto DEFAULT_INSTANCE = new BlerIndProto();
    public int uplinkBler;
    public int presenceBits;
    public int downlinkBler;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        registerDefaultInstance(BlerIndProto.class, DEFAULT_INSTANCE);
    }

    private BlerIndProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BlerIndProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BlerIndProto.class) {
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
                // Request numbers 2, 0 and anything above 7 land here and throw
                // NullPointerException.
                throw null;
        }
    }
}
