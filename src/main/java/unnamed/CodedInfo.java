package unnamed;

public final class CodedInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CodedInfo DEFAULT_INSTANCE = new CodedInfo();
    public CodedInfo message;
    public int bitField;
    public boolean flag;

    static {
        registerDefaultInstance(CodedInfo.class, DEFAULT_INSTANCE);
    }

    private CodedInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CodedInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CodedInfo.class) {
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
