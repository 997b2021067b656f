package unnamed;

public final class iel extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final iel DEFAULT_INSTANCE = new iel();
    public static final iel a = DEFAULT_INSTANCE;
    public int d;
    public int b;
    public int c;

    static {
        registerDefaultInstance(iel.class, DEFAULT_INSTANCE);
    }

    private iel() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new iel();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (iel.class) {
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
