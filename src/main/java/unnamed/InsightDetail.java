/*
 * Holds a public count and a private offset, describes itself to the base class through a() with a
 * two-entry field table, and registers its shared default at class load.
 */
package unnamed;

public final class InsightDetail extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Assigned before the static block runs, so lol.D is handed this instance and not null.
     */
    public static final InsightDetail DEFAULT_INSTANCE = new InsightDetail(0);
    public int count;
    private int offset;

    static {
        lol.D(InsightDetail.class, DEFAULT_INSTANCE);
    }

    private InsightDetail() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        // Requests arrive one-based, so i is shifted down by one. For example, i == 3 gives the
        // field table, i == 5 a builder and i == 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                InsightDetail insightDetail = DEFAULT_INSTANCE;
                return new lpv(insightDetail, "", objArr);
            case 3:
                return new InsightDetail(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightDetail.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightDetail insightDetail2 = DEFAULT_INSTANCE;
                            messageParser = new loh(insightDetail2);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Request 2, or any number past 7, throws a NullPointerException here.
                throw null;
        }
    }

    /**
     * The argument is unused; this gives a public way to create an empty instance.
     */
    public InsightDetail(int i) {
    }
}
