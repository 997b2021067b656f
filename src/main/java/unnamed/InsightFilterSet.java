/*
 * Carries an ordered list of InsightEvent entries in filters, along with startIndex and endIndex
 * ints. a() gives the base class its field table, instances, builders and parser. getFiltersList
 * exposes the list to callers as a typed java.util.List.
 */
package unnamed;

public final class InsightFilterSet extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightFilterSet DEFAULT_INSTANCE = new InsightFilterSet();
    public int startIndex;
    public int endIndex;
    /**
     * Starts on the shared lpu.a object; InsightEvent.class in the field table is the nested type
     * that getFiltersList assumes for each element.
     */
    public low filters = lpu.a;

    static {
        lol.D(InsightFilterSet.class, DEFAULT_INSTANCE);
    }

    private InsightFilterSet() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", InsightEvent.class};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightFilterSet();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The double-checked read of the volatile PARSER means only the first caller,
                // under the class lock, creates the loh.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightFilterSet.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightFilterSet insightFilterSet = DEFAULT_INSTANCE;
                            messageParser = new loh(insightFilterSet);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    /** The insights of the report, top one first. */
    @SuppressWarnings("unchecked")
    public final java.util.List<InsightEvent> getFiltersList() {
        // Returns the field itself, not a copy, as a List<InsightEvent> under an unchecked
        // conversion, so its element type is assumed rather than checked.
        return filters;
    }
}
