package unnamed;

public final class PersonalisedCallMetric extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PersonalisedCallMetric DEFAULT_INSTANCE = new PersonalisedCallMetric();
    public BandKey call;
    public int bitField;
    public ConfigSnapshot config;
    public ProtoList subscriptionStats;

    static {
        registerDefaultInstance(PersonalisedCallMetric.class, DEFAULT_INSTANCE);
    }

    private PersonalisedCallMetric() {
        this.subscriptionStats = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PersonalisedCallMetric();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PersonalisedCallMetric.class) {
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
