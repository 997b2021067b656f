package unnamed;

/**
 * One entry of a RelayStats record: three counters. SwitchFunction2 kind 17 keeps only the entries
 * that SwitchedPredicate kind 1 passes (any counter above zero) before SwitchPredicate's default
 * kind drops the records left with nothing to report.
 */
public final class CounterSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CounterSnapshot DEFAULT_INSTANCE = new CounterSnapshot();
    public int primaryCount;
    public int secondaryCount;
    public int tertiaryCount;

    static {
        registerDefaultInstance(CounterSnapshot.class, DEFAULT_INSTANCE);
    }

    private CounterSnapshot() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CounterSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterSnapshot.class) {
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
