/*
 * Message type with two long sample fields and a presence bit field. Its a method answers numbered
 * requests for a field table, a new empty message, a builder, the shared default instance or a
 * lazily built parser.
 */
package unnamed;

public final class RecommendationLimitState extends ProtoMessage implements lpm {
    private static volatile lpr PARSER;
    public static final RecommendationLimitState DEFAULT_INSTANCE = new RecommendationLimitState();
    public int bitField;
    public long sampleDurationMs;
    public long sampleTimeMs;
    public lpi unknownFields = lpi.a;

    static {
        lol.D(RecommendationLimitState.class, DEFAULT_INSTANCE);
    }

    private RecommendationLimitState() {
    }

    @Override
    public final Object a(int method, Object arg1) {
        // Codes are one-based: 1 returns the byte 1, 3 an lpv built from the default instance and
        // a field table that references WfcCountMapDefaults, 4 a new message, 5 a builder, 6 the
        // default, 7 the parser; 2 or any other code throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", WfcCountMapDefaults.COUNT_MAP_ENTRY, ""};
                RecommendationLimitState instance = DEFAULT_INSTANCE;
                return new lpv(instance, "", objects);
            case 3:
                return new RecommendationLimitState();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr lazyParser = PARSER;
                // Double-checked locking on the volatile field creates at most one parser even
                // when threads race on first use.
                if (lazyParser == null) {
                    synchronized (RecommendationLimitState.class) {
                        lazyParser = PARSER;
                        if (lazyParser == null) {
                            lazyParser = new loh(DEFAULT_INSTANCE);
                            PARSER = lazyParser;
                        }
                    }
                }
                return lazyParser;
        }
    }
}
