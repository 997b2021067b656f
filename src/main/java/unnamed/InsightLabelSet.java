/*
 * Wraps one repeated list, labels, and names InsightSession as the nested class in its field
 * table. It registers its default with lol at class load and answers the base class's requests
 * through a().
 */
package unnamed;

public final class InsightLabelSet extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightLabelSet DEFAULT_INSTANCE = new InsightLabelSet();
    /**
     * Every new instance points at the same lpu.a object until the list is replaced.
     */
    public low labels = lpu.a;

    static {
        lol.D(InsightLabelSet.class, DEFAULT_INSTANCE);
    }

    private InsightLabelSet() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two entries: an empty name, then InsightSession.class for the nested message
                // type.
                Object[] objArr = {"", InsightSession.class};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightLabelSet();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read, then checked again under the lock, so only one loh
                // is ever stored.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightLabelSet.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightLabelSet insightLabelSet = DEFAULT_INSTANCE;
                            messageParser = new loh(insightLabelSet);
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
