/*
 * Declares a message with no fields, whose field table passes null for the field list. a() gives
 * the base class instances, builders and one shared parser, and the static block registers the
 * default with lol.
 */
package unnamed;

public final class InsightStatus extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Built with the int constructor, whose argument is ignored, so it equals an instance from the
     * private constructor.
     */
    public static final InsightStatus DEFAULT_INSTANCE = new InsightStatus(0);

    static {
        lol.D(InsightStatus.class, DEFAULT_INSTANCE);
    }

    private InsightStatus() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                InsightStatus insightStatus = DEFAULT_INSTANCE;
                // A null array, since there are no fields to list.
                return new lpv(insightStatus, "", null);
            case 3:
                return new InsightStatus(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A second check under the class lock keeps the parser to one loh even when first
                // calls race.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightStatus.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightStatus insightStatus2 = DEFAULT_INSTANCE;
                            messageParser = new loh(insightStatus2);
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
     * The argument is unused.
     */
    public InsightStatus(int i) {
    }
}
