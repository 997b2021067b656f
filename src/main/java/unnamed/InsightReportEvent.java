package unnamed;

public final class InsightReportEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final InsightReportEvent DEFAULT_INSTANCE = new InsightReportEvent();
    public InsightFilterSet report;
    public int bits;

    /**
     * The insights log as an extension of the telephony event (InsightGenerationCallback logs it
     * with CONNECTIVITY_HEALTH_INSIGHTS_LOG). No code of the first commit fixes its field number,
     * so it takes the one after the highest in use (1046).
     */
    public static final ExtensionInfo REPORT_FIELD;

    static {
        registerDefaultInstance(InsightReportEvent.class, DEFAULT_INSTANCE);
        REPORT_FIELD = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1047, FieldType.MESSAGE);
    }

    private InsightReportEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InsightReportEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (InsightReportEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
