/*
 * Message record with two long fields, startNanos_ and endNanos_, both -1 until set. The default
 * instance and every instance from dispatch(4) come from the one private constructor, and dispatch
 * also provides metadata, builders and a lazily cached parser.
 */
package unnamed;

public final class TimeRange extends MessageLite implements MessageOrBuilder {
    public static final TimeRange DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public long endNanos_;
    public long startNanos_;

    static {
        TimeRange timeRange = new TimeRange();
        DEFAULT_INSTANCE = timeRange;
        MessageLite.registerDefaultInstance(TimeRange.class, timeRange);
    }

    /**
     * This is the only constructor, so a fresh record reads -1 for both ends rather than 0.
     */
    private TimeRange() {
        this.startNanos_ = -1L;
        this.endNanos_ = -1L;
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                TimeRange timeRange = DEFAULT_INSTANCE;
                return new RawMessageInfo(timeRange, "", objArr);
            case 3:
                return new TimeRange();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile cache once; on a miss, the lock and second check make sure
                // just one LazyParser is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
