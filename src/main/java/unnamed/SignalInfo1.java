package unnamed;

public final class SignalInfo1 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SignalInfo1 DEFAULT_INSTANCE = new SignalInfo1();


    static {
        registerDefaultInstance(SignalInfo1.class, DEFAULT_INSTANCE);
    }

    private SignalInfo1() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalInfo1();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalInfo1.class) {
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
