package unnamed;

public final class RsrqProto extends ProtoMessage implements ProtoMessageType {
    public int bits;
    public int value;
    private static volatile ProtoParser PARSER;
    public static final RsrqProto DEFAULT_INSTANCE = new RsrqProto();
    public static final RsrqProto defaultInstance = DEFAULT_INSTANCE;


    static {
        registerDefaultInstance(RsrqProto.class, DEFAULT_INSTANCE);
    }

    private RsrqProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RsrqProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RsrqProto.class) {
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
