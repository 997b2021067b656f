package unnamed;

public final class ParisDelta extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ParisDelta DEFAULT_INSTANCE = new ParisDelta();
    public static final ParisDelta defaultInstance = DEFAULT_INSTANCE;
    public ByteString2 entries;

    static {
        registerDefaultInstance(ParisDelta.class, DEFAULT_INSTANCE);
    }

    private ParisDelta() {
        this.entries = ByteString2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ParisDelta();
            case 4:
                return new ParisDeltaBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParisDelta.class) {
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
