package unnamed;

public final class FailureStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FailureStatus DEFAULT_INSTANCE = new FailureStatus();
    public int bitField0_;
    public boolean bugreportGenerated;
    public boolean wasEverSuccess;

    static {
        registerDefaultInstance(FailureStatus.class, DEFAULT_INSTANCE);
    }

    private FailureStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FailureStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FailureStatus.class) {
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
