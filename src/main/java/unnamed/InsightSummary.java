/*
 * Holds a public count and a private level, describes itself through a() with a two-entry field
 * table, and registers its default with lol when the class loads.
 */
package unnamed;

public final class InsightSummary extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Assigned before the static block runs, so lol.D is given this instance rather than null.
     */
    public static final InsightSummary DEFAULT_INSTANCE = new InsightSummary(0);
    public int count;
    private int level;

    static {
        lol.D(InsightSummary.class, DEFAULT_INSTANCE);
    }

    private InsightSummary() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        // The request number is shifted down by one. For example, i == 1 returns the byte 1, i ==
        // 4 a new instance and i == 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                InsightSummary insightSummary = DEFAULT_INSTANCE;
                return new lpv(insightSummary, "", objArr);
            case 3:
                return new InsightSummary(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked again inside the lock, so two first callers
                // cannot each store a loh.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightSummary.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightSummary insightSummary2 = DEFAULT_INSTANCE;
                            messageParser = new loh(insightSummary2);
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

    /**
     * The argument is ignored; this only offers a public way to make an empty instance.
     */
    public InsightSummary(int i) {
    }
}
