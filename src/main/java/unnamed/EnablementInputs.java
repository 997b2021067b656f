/*
 * Holds two int thresholds, a float ratio, a nested ThresholdSet and an int list, and serves the
 * request codes of the a() override: 1 gives the byte 1, 3 a jen over the default instance, 4 a
 * new instance, 5 a jcr, 6 the default and 7 a parser shared by all callers.
 */
package unnamed;

public final class EnablementInputs extends jcw
        implements jed {
    /**
     * Volatile so the jcs built under the class lock is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile jej PARSER;
    public static final EnablementInputs DEFAULT_INSTANCE = new EnablementInputs();

    public int rsrpThreshold;
    public int rssnrThreshold;
    public float ratio;
    public ThresholdSet state;
    public jdc entries = EmptyIntList.a;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initialisers run in textual order,
        // so jcw.A never receives null.
        jcw.A(EnablementInputs.class, DEFAULT_INSTANCE);
    }

    private EnablementInputs() {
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
                                throw null;
                            }
                            jej parser = PARSER;
                            if (parser == null) {
                                synchronized (EnablementInputs.class) {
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
                return new EnablementInputs();
            }
            return new jen(DEFAULT_INSTANCE,
                    "", new Object[]{"",
                            "", "", "", ""});
        }
        return (byte) 1;
    }
}
