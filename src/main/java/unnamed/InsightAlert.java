package unnamed;

public final class InsightAlert extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightAlert DEFAULT_INSTANCE = new InsightAlert();
    public int severity = 0;
    public Object payload;

    static {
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
}
