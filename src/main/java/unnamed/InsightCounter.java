/*
 * Declares a message with no fields of its own. Its field table passes null for the field list,
 * and a() supplies the base class with instances, builders and a shared parser on request.
 */
package unnamed;

public final class InsightCounter extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * The int argument is ignored, so InsightCounter(0) builds the same empty message as the
     * private no-argument constructor.
     */
    public static final InsightCounter DEFAULT_INSTANCE = new InsightCounter(0);

    static {
        lol.D(InsightCounter.class, DEFAULT_INSTANCE);
    }

    private InsightCounter() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                InsightCounter insightCounter = DEFAULT_INSTANCE;
                // The object array is null because there are no fields to describe.
                return new lpv(insightCounter, "", null);
            case 3:
                return new InsightCounter(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again inside the class lock, so racing first
                // callers still create only one loh.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightCounter.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightCounter insightCounter2 = DEFAULT_INSTANCE;
                            messageParser = new loh(insightCounter2);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any request number other than 1 and 3 to 7 ends here, 2 included; throw null
                // raises a NullPointerException.
                throw null;
        }
    }

    public InsightCounter(int i) {
    }
}
