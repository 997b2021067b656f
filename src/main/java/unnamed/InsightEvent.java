/*
 * Holds one insight event: an int type number in code, several int fields, an untyped message
 * object and a repeated int list in tags. Its field table names InsightMetric and DataSpeedStats
 * as nested types. Unlike its siblings it extends ProtoMessage and hands out ProtoBuilder
 * builders, and InsightFilterSet keeps a list of these events.
 */
package unnamed;

public final class InsightEvent extends ProtoMessage implements lpm {
    public int bitField0;
    private static volatile lpr PARSER;
    public static final InsightEvent DEFAULT_INSTANCE = new InsightEvent();
    public Object message;
    public int retries;
    public int code;
    public int mode = 0;
    public int kind;
    /**
     * Every new event starts on the single shared ProtoIntArrayList.a object, not a list of its
     * own.
     */
    public IntListField tags = ProtoIntArrayList.a;

    static {
        lol.D(InsightEvent.class, DEFAULT_INSTANCE);
    }

    private InsightEvent() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", InsightMetric.class, DataSpeedStats.class};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightEvent();
            case 4:
                // Builders here are ProtoBuilder rather than the log used by the other messages.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checking the volatile PARSER again inside the lock keeps a second thread from
                // replacing a parser the first thread already stored.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightEvent insightEvent = DEFAULT_INSTANCE;
                            messageParser = new loh(insightEvent);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    /** The number of the insight's InsightType. */
    public final int getInsightTypeValue() {
        // The raw int is returned with no enum lookup, so unknown numbers pass through unchanged.
        return code;
    }
}
