package unnamed;

public final class PhenotypeRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PhenotypeRequest DEFAULT_INSTANCE = new PhenotypeRequest();
    public int bitField0;
    public String buildId;
    public String debugOverride;

    static {
        registerDefaultInstance(PhenotypeRequest.class, DEFAULT_INSTANCE);
    }

    private PhenotypeRequest() {
        this.buildId = "";
        this.debugOverride = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PhenotypeRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PhenotypeRequest.class) {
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
