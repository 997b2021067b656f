/*
 * Holds one insight session: three ints, a private flags field, a state int set to 0, and details,
 * an untyped object. Its field table lists sixteen nested message classes, from SessionPayload to
 * ValueMessage. a() hands the base class that table, new instances, builders and a lazily built
 * shared parser.
 */
package unnamed;

public final class InsightSession extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightSession DEFAULT_INSTANCE = new InsightSession();
    public int state = 0;
    public int first;
    public int second;
    public Object details;
    public int third;
    private int flags;

    static {
        lol.D(InsightSession.class, DEFAULT_INSTANCE);
    }

    private InsightSession() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Six empty name entries come first, then sixteen classes. This table is what ties
                // InsightSequence, InsightCounter, InsightStatus, InsightDetail and InsightSummary
                // to this message.
                Object[] objArr = {"", "", "", "", "", "", SessionPayload.class, ConnectionCounts.class, ApnSettingFailure.class, SignalFailure.class, RatDegradation.class, OutageRecord.class, InsightSequence.class, InsightCounter.class, InsightStatus.class, InsightDetail.class, EmptyMessage2.class, StringPairMessage.class, IntFieldMessage.class, InsightSummary.class, IntPairMessage2.class, ValueMessage.class};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightSession();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = PARSER;
                // The volatile PARSER is read, then checked again under the class lock, so
                // concurrent first calls create only one loh.
                if (messageParser == null) {
                    synchronized (InsightSession.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightSession insightSession = DEFAULT_INSTANCE;
                            messageParser = new loh(insightSession);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Request 2, or any number past 7, throws a NullPointerException.
                throw null;
        }
    }
}
