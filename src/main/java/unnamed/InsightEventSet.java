/*
 * Holds a repeated list of call insight subcategory numbers. The list is filled through a builder
 * one CallInsightSubcategory at a time, then built into a message that
 * InsightAlert.Builder.setCallInsights can carry. Because addSubcategories stores each constant's
 * a() number, the list holds ints, not enum objects.
 */
package unnamed;

public final class InsightEventSet extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final IntToEnumConverter CONVERTER = new InsightSubcategoryConverter(1);
    public static final InsightEventSet DEFAULT_INSTANCE = new InsightEventSet();
    /**
     * Starts as the shared ProtoIntArrayList.a; addSubcategories swaps it for lol.w(events) before
     * the first write whenever events.c() is false.
     */
    public IntListField events = ProtoIntArrayList.a;

    static {
        lol.D(InsightEventSet.class, DEFAULT_INSTANCE);
    }

    private InsightEventSet() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        // The locals are declared once ahead of the switch and reused, but each case still returns
        // directly.
        Object[] objArr;
        Object rawMessageInfo;
        lpr messageParser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{""};
                rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                rawMessageInfo = new InsightEventSet();
                return rawMessageInfo;
            case 4:
                rawMessageInfo = new log(DEFAULT_INSTANCE);
                return rawMessageInfo;
            case 5:
                rawMessageInfo = DEFAULT_INSTANCE;
                return rawMessageInfo;
            case 6:
                // The volatile field is copied to a local and checked again under the class lock,
                // so at most one loh is ever stored.
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightEventSet.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new loh(DEFAULT_INSTANCE);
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

    /** Adds call insight subcategories by number. */
    public static final class Builder extends log {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addSubcategories(CallInsightSubcategory value) {
            // m() runs first whenever b.G() is false, so the following reads and writes go to the
            // b left after that call.
            if (!b.G()) {
                m();
            }
            InsightEventSet set = (InsightEventSet) b;
            // Without this swap, g would be called on the ProtoIntArrayList.a object that every
            // fresh set, and every InsightEvent's tags, starts on.
            if (!set.events.c()) {
                set.events = lol.w(set.events);
            }
            // Appends the number: adding CALL_DROP appends 2, and adding UNRECOGNIZED appends
            // whatever lox.b() returns.
            set.events.g(value.a());
            return this;
        }

        /**
         * Returns j() cast to InsightEventSet, ready to pass to
         * InsightAlert.Builder.setCallInsights.
         */
        public InsightEventSet build() {
            return (InsightEventSet) j();
        }
    }
}
