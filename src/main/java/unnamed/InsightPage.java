/*
 * Defines a message with two repeated lists, headers and footers, and three ints, size, total and
 * page. Its field table names InsightAlert and InsightDetails as nested types. The Builder writes
 * size and total as raw ints and hands each filter builder to addParent. build() then returns the
 * finished InsightPage through j().
 */
package unnamed;

public final class InsightPage extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightPage DEFAULT_INSTANCE = new InsightPage();
    public low headers = lpu.a;
    public low footers = lpu.a;
    public int size;
    public int total;
    public int page;

    static {
        lol.D(InsightPage.class, DEFAULT_INSTANCE);
    }

    private InsightPage() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven entries, two of which name the nested message classes InsightAlert and
                // InsightDetails.
                Object[] objArr = {"", "", "", "", InsightAlert.class, "", InsightDetails.class};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightPage();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightPage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightPage insightPage = DEFAULT_INSTANCE;
                            messageParser = new loh(insightPage);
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
     * Builds an insight generation request as the recovery services fill it (the insight service
     * reads it back in InsightServiceImpl): the client source number in size, the request mode
     * number in total and the insight filters (InsightAlert) in headers.
     */
    public static final class Builder extends log {
        /**
         * Public, unlike the other builders here, so callers create it with new instead of a
         * newBuilder() factory.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Each setter calls this, so m() runs whenever b.G() is false before a field changes.
         */
        private InsightPage mutable() {
            if (!b.G()) {
                m();
            }
            return (InsightPage) b;
        }

        /**
         * No range check: any int, including a negative one, is stored as given.
         */
        public Builder setClientSourceValue(int value) {
            mutable().size = value;
            return this;
        }

        public Builder setRequestModeValue(int value) {
            mutable().total = value;
            return this;
        }

        /**
         * Takes the filter's builder rather than a built message and passes it straight to
         * addParent, without going through mutable().
         */
        public Builder addFilters(log filter) {
            addParent(filter);
            return this;
        }

        public InsightPage build() {
            // Returns j() cast to InsightPage.
            return (InsightPage) j();
        }
    }
}
