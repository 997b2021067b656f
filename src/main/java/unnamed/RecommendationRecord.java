/*
 * Holds a count and a start and end time in milliseconds as a message type. Its one shared default
 * instance is built and registered when the class loads. Other code reaches creation, building,
 * parsing and schema data only through dynamicMethod, which picks its result from a small integer
 * selector.
 */
package unnamed;

public final class RecommendationRecord extends ProtoMessage implements ProtoMessageType {
    public static final RecommendationRecord DEFAULT_INSTANCE;
    /**
     * Built lazily by dynamicMethod and shared by every caller; volatile, so the double-checked
     * read never sees a half-built parser.
     */
    private static volatile ProtoParser PARSER;
    public int count;
    public long startTimeMillis;
    public long endTimeMillis;

    static {
        RecommendationRecord recommendationRecord = new RecommendationRecord();
        DEFAULT_INSTANCE = recommendationRecord;
        ProtoMessage.registerDefaultInstance(RecommendationRecord.class, recommendationRecord);
    }

    private RecommendationRecord() {
    }

    /**
     * Subtracts one from the selector and picks by the result: 0 gives byte 1, 2 schema info, 3 a
     * new empty record, 4 a jcr on the default, 5 the default and 6 the parser. For example,
     * selector 7 gives the parser, while selector 2 and any value outside 1 to 7 end in a
     * NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i != 6) {
                        throw null;
                    }
                    ProtoParser protoParser = PARSER;
                    if (protoParser == null) {
                        synchronized (RecommendationRecord.class) {
                            protoParser = PARSER;
                            if (protoParser == null) {
                                protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = protoParser;
                            }
                        }
                    }
                    return protoParser;
                }
                return new jcr(DEFAULT_INSTANCE);
            }
            return new RecommendationRecord();
        }
        Object[] objects_ = new Object[]{"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects_);
    }
}
