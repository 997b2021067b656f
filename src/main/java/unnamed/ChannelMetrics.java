/*
 * Declares ten int values and an int bitField; method a answers numbered requests with a constant
 * byte, a jen from the default instance, a new instance, a jcr around the default instance, the
 * default instance, or one jcs made on first use.
 */
package unnamed;

/**
 * The channel metrics of the modem, as ProtoConverter reads them into a ChannelMetricsProto.
 */
public final class ChannelMetrics extends jcw implements jed {
    public int bitField;
    public static final ChannelMetrics DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        // Subtracting one maps requests 1, 3, 4, 5, 6 and 7 to these cases; request 2 or any other
        // number falls to the default and throws.
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ChannelMetrics();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // PARSER is volatile and rechecked under the class lock, so racing first calls
                // build one jcs.
                if (parser == null) {
                    Class cls = ChannelMetrics.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jcs(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw null;
        }
        // Only case 6 reaches here, after parser was filled.
        return parser;
    }

    static {
        ChannelMetrics defaultInstance = new ChannelMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(ChannelMetrics.class, defaultInstance);
    }

    private ChannelMetrics() {
    }
}
