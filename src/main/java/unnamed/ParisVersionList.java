package unnamed;

public final class ParisVersionList extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ParisVersionList DEFAULT_INSTANCE = new ParisVersionList();


    static {
        registerDefaultInstance(ParisVersionList.class, DEFAULT_INSTANCE);
    }

    private ParisVersionList() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ParisVersionList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParisVersionList.class) {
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
