/*
 * Records a metric with failureCount, sampleCount and count ints and two DebounceWindow bounds,
 * start and end. a() answers the base class's requests and builds one parser lazily.
 */
package unnamed;

public final class InsightMetric extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightMetric DEFAULT_INSTANCE = new InsightMetric(0);
    /**
     * Object fields such as end and start stay null until set, while the int fields start at 0.
     */
    public DebounceWindow end;
    public int failureCount;
    public int sampleCount;
    public DebounceWindow start;
    public int count;

    static {
        lol.D(InsightMetric.class, DEFAULT_INSTANCE);
    }

    private InsightMetric() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                // Request 4 gives a fresh instance through the int constructor, matching how
                // DEFAULT_INSTANCE is built.
                return new InsightMetric(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A second check under the class lock stops two first callers from each storing
                // their own loh.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightMetric.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightMetric insightMetric = DEFAULT_INSTANCE;
                            messageParser = new loh(insightMetric);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    /**
     * The argument is ignored; the public constructor only allows an empty instance to be created.
     */
    public InsightMetric(int i) {
    }
}
