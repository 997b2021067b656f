package unnamed;

public final class PdnSample extends ProtoMessage implements lpm {
    public int bitField0_;
    public int bitField1_;
    private static volatile lpr PARSER;
    public static final PdnSample DEFAULT_INSTANCE;

    static {
        PdnSample defaultInstance = new PdnSample();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(PdnSample.class, defaultInstance);
    }

    private PdnSample() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PdnSample();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (PdnSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final PdnSample defaultInstance = DEFAULT_INSTANCE;
}
