/*
 * Describes a query with offset, limit and trigger ints, a ProtoTimestamp window and a repeated
 * tags list. Its field table names InsightDetails as the nested class. a() supplies instances,
 * builders and the shared parser.
 */
package unnamed;

public final class InsightQuery extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightQuery DEFAULT_INSTANCE = new InsightQuery();
    public int offset;
    /**
     * Stays null until set; unlike the int fields, it has no zero default.
     */
    public ProtoTimestamp window;
    public int limit;
    /**
     * Starts on the shared lpu.a object, like the lists in the other messages.
     */
    public low tags = lpu.a;
    public int trigger;

    static {
        lol.D(InsightQuery.class, DEFAULT_INSTANCE);
    }

    private InsightQuery() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", InsightDetails.class};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightQuery();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is copied to a local and checked again under the class lock,
                // so one loh serves all callers.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightQuery.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightQuery insightQuery = DEFAULT_INSTANCE;
                            messageParser = new loh(insightQuery);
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
