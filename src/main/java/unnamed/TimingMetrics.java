/*
 * Declares six int values and a bit field on a jcw subclass whose one default instance is made in
 * the static block and handed to jcw.A; the method a answers numbered requests with that instance,
 * new instances, a jcr, a jen or a jcs parser cached in PARSER.
 */
package unnamed;

/**
 * The timing metrics of the modem, as ProtoConverter reads them into a TimingMetricsProto.
 */
public final class TimingMetrics extends jcw implements jed {
    public int bitField;
    public static final TimingMetrics DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;

    @Override
    public final Object a(int z, Object obj) {
        // Starts null; only case 6 sets it, leaves the switch by break and returns it after the
        // switch.
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", "", "", "", ""});
            case 3:
                return new TimingMetrics();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = TimingMetrics.class;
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
        return parser;
    }

    static {
        // DEFAULT_INSTANCE is a blank final, assigned here exactly once before jcw.A is called
        // with the instance.
        TimingMetrics defaultInstance = new TimingMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(TimingMetrics.class, defaultInstance);
    }

    private TimingMetrics() {
    }
}
