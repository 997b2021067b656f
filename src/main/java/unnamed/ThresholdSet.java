/*
 * Holds an int id and three floats, with a() returning per request code the byte 1, a jen whose
 * argument array has four entries, a new instance, a jcr, the default instance or one lazily built
 * parser.
 */
package unnamed;

public final class ThresholdSet extends jcw
        implements jed {
    private static volatile jej PARSER;
    public static final ThresholdSet DEFAULT_INSTANCE = new ThresholdSet();
    public int id;
    public float lowThreshold;
    public float highThreshold;
    public float hysteresis;

    static {
        jcw.A(ThresholdSet.class, DEFAULT_INSTANCE);
    }

    private ThresholdSet() {
    }

    @Override
    public final Object a(int method, Object arg) {
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Any request code other than 1 and 3 to 7 throws a
                                // NullPointerException through throw null.
                                throw null;
                            }
                            jej parser = PARSER;
                            if (parser == null) {
                                synchronized (ThresholdSet.class) {
                                    // Rechecked under the class lock so only one jcs is ever
                                    // stored, even when threads race.
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new jcs(
                                                DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new jcr(DEFAULT_INSTANCE);
                }
                return new ThresholdSet();
            }
            return new jen(DEFAULT_INSTANCE,
                    "", new Object[]{"",
                            "", "", ""});
        }
        return (byte) 1;
    }
}
