package unnamed;

public final class RadioStatePair extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RadioStatePair DEFAULT_INSTANCE = new RadioStatePair();
    public CellInfo3 start;
    public int bitField0;
    public CellInfo3 end;

    static {
        registerDefaultInstance(RadioStatePair.class, DEFAULT_INSTANCE);
    }

    private RadioStatePair() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RadioStatePair();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RadioStatePair.class) {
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
