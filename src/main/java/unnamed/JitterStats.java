package unnamed;

public final class JitterStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final JitterStats DEFAULT_INSTANCE = new JitterStats();
    public int bitField0;
    public boolean detected;
    public int level;
    public int count;

    static {
        registerDefaultInstance(JitterStats.class, DEFAULT_INSTANCE);
    }

    private JitterStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new JitterStats();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (JitterStats.class) {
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
