/*
 * Pairs an int reasonNumber with a nested CallSnapshot, callStats, as a ProtoMessage whose shared
 * DEFAULT_INSTANCE is registered when the class loads. New instances, a MessageBuilder, the
 * default and a parser created on first request all come from dynamicMethod.
 */
package unnamed;

public final class CallStatsEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallStatsEntry DEFAULT_INSTANCE = new CallStatsEntry();
    public int reasonNumber;
    public int bitField;
    public CallSnapshot callStats;

    static {
        registerDefaultInstance(CallStatsEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances arise only as DEFAULT_INSTANCE or from case 3 of dynamicMethod.
     */
    private CallStatsEntry() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallStatsEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallStatsEntry.class) {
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
                // Reached by any code outside the listed cases; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
