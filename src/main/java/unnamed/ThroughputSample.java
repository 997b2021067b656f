package unnamed;

public final class ThroughputSample extends MessageLite implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ThroughputSample DEFAULT_INSTANCE = new ThroughputSample(0);
    public int bytesIn;
    public int bytesOut;
    public int durationMs;

    static {
        MessageLite.registerDefaultInstance(ThroughputSample.class, DEFAULT_INSTANCE);
    }

    private ThroughputSample() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] fieldInfo = {
                    "",
                    "",
                    "",
                };
                ThroughputSample defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ThroughputSample(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ThroughputSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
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

    public ThroughputSample(int i) {}
}
