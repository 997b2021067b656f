/*
 * Carries five int fields and a nested DebounceWindow, with a single shared DEFAULT_INSTANCE
 * handed to lol.D when the class loads. Everything else goes through a, which answers with a Byte,
 * that default, a new instance, a new log, an lpv over a six-entry array, or the one loh kept in
 * PARSER.
 */
package unnamed;

public final class CallMetrics extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Declared ahead of the static block, so it is already built when lol.D receives it; its
     * detail stays null because no code in this class sets it.
     */
    public static final CallMetrics DEFAULT_INSTANCE = new CallMetrics(0);
    public int flags;
    public int count;
    public int peak;
    public int total;
    public int average;
    public DebounceWindow detail;

    static {
        lol.D(CallMetrics.class, DEFAULT_INSTANCE);
    }

    private CallMetrics() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Cases run from method minus one, so method 4 yields a new CallMetrics, while method 2 or
        // anything below 1 or above 7 throws a NullPointerException via throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Rebuilt on every request; DEFAULT_INSTANCE is the only object these results
                // share.
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new CallMetrics(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is created lazily: the unlocked volatile check serves later calls, and
                // the second check under the CallMetrics class lock keeps first callers that race
                // from storing two loh objects.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * The argument is ignored; DEFAULT_INSTANCE and each case 3 result come through here.
     */
    public CallMetrics(int ignored) {
    }
}
