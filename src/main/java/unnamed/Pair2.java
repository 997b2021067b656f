package unnamed;

public final class Pair2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Pair2 DEFAULT_INSTANCE = new Pair2();
    public String label;
    public String name;
    public int value;
    public String first;
    public String second;
    public String preUpdateData;
    public String postUpdateData;
    public int configAction;
    public ConfigActionBase action;
    public int configValue;
    public int operator;

    static {
        registerDefaultInstance(Pair2.class, DEFAULT_INSTANCE);
    }

    private Pair2() {
        this.label = "";
        this.name = "";
        this.first = "";
        this.second = "";
        this.preUpdateData = "";
        this.postUpdateData = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Pair2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Pair2.class) {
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
