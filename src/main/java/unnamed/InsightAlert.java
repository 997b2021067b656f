/*
 * Defines a message whose single payload field holds one of two kinds, with severity recording
 * which kind is present. Static setup registers DEFAULT_INSTANCE with lol, and a() answers the
 * base class's numbered requests for a field table, new instances, builders and one shared parser.
 * The Builder writes payload and severity together, so the two never disagree when set through it.
 */
package unnamed;

public final class InsightAlert extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightAlert DEFAULT_INSTANCE = new InsightAlert();
    /**
     * 0 means no payload; setCallInsights sets 1 and setSubcategories sets 2.
     */
    public int severity = 0;
    public Object payload;

    static {
        // Runs after DEFAULT_INSTANCE is initialised, because static initialisers run in textual
        // order, so lol.D receives a built instance, not null.
        lol.D(InsightAlert.class, DEFAULT_INSTANCE);
    }

    private InsightAlert() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", InsightEventSet.class, InsightSubcategoryList.class};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightAlert();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read into a local, then checked again under the class
                // lock, so concurrent first calls create only one loh.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightAlert.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightAlert insightAlert = DEFAULT_INSTANCE;
                            messageParser = new loh(insightAlert);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Sets the payload to one of its two kinds: call insight subcategories (InsightEventSet, case
     * 1) or mobile data subcategories (InsightSubcategoryList, case 2); severity holds the case.
     */
    public static final class Builder extends log {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        private InsightAlert mutable() {
            if (!b.G()) {
                m();
            }
            return (InsightAlert) b;
        }

        public Builder setCallInsights(InsightEventSet value) {
            InsightAlert alert = mutable();
            alert.payload = value;
            alert.severity = 1;
            return this;
        }

        /**
         * Reads b without mutable(). After setCallInsights, severity is 1, so this returns
         * InsightSubcategoryList.DEFAULT_INSTANCE rather than the stored set.
         */
        public InsightSubcategoryList getSubcategories() {
            InsightAlert alert = (InsightAlert) b;
            return alert.severity == 2 ? (InsightSubcategoryList) alert.payload : InsightSubcategoryList.DEFAULT_INSTANCE;
        }

        /**
         * Replaces any InsightEventSet already in payload, since both kinds share that field. It
         * returns void, so unlike setCallInsights it cannot be chained.
         */
        public void setSubcategories(InsightSubcategoryList value) {
            InsightAlert alert = mutable();
            alert.payload = value;
            alert.severity = 2;
        }
    }
}
