/*
 * Defines a message type on ProtoMessage with count, errorCount and rank ints, two DebounceWindow
 * fields and a public bit field. The static block registers DEFAULT_INSTANCE with ProtoMessage.
 * dynamicMethod answers requests from the base class, and unlike the other messages here it hands
 * out a ProtoBuilder rather than a MessageBuilder for method 5.
 */
package unnamed;

public final class DataSpeedStats extends ProtoMessage implements ProtoMessageOrBuilder {
    public int bitField0;
    public static final DataSpeedStats DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int count;
    public DebounceWindow endTime;
    public int errorCount;
    public int rank;
    public DebounceWindow startTime;

    static {
        DataSpeedStats defaultInstance = new DataSpeedStats(0);
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(DataSpeedStats.class, defaultInstance);
    }

    private DataSpeedStats() {
    }

    public DataSpeedStats(int i) {
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int method, Object arg1) {
        // Requests are numbered from 1, so case k serves method k + 1. The descriptor in case 2
        // carries five entries.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new DataSpeedStats(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: the volatile read is repeated under the
                // class lock before a LazyParser is built and stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataSpeedStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
