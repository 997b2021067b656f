package unnamed;

public final class CounterEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CounterEnvelope DEFAULT_INSTANCE = new CounterEnvelope();
    public SatelliteCounters counters;
    public int bitField;

    static {
        registerDefaultInstance(CounterEnvelope.class, DEFAULT_INSTANCE);
    }

    private CounterEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CounterEnvelope();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterEnvelope.class) {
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
