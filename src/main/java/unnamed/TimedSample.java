/*
 * Holds a timestamp, a duration and a jby kind, and follows the common a(int, Object) dispatch
 * with a jcr and no stored flag.
 */
package unnamed;

public final class TimedSample extends jcw implements jed {
    private static volatile jej PARSER;
    public static final TimedSample DEFAULT_INSTANCE = new TimedSample();
    public int timestampMillis;
    public int durationMillis;
    /**
     * Starts as the shared jby.b value rather than null.
     */
    public jby kind = jby.b;

    static {
        A(TimedSample.class, DEFAULT_INSTANCE);
    }

    private TimedSample() {
    }

    @Override
    public final Object a(final int i, final Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", ""});
            case 3:
                return new TimedSample();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                var parser = PARSER;
                if (parser == null) {
                    synchronized (TimedSample.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        // Because this runs under the class lock, at most one jcs is ever stored,
                        // and every caller of a(7, x) gets that same object.
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        throw null;
    }
}
