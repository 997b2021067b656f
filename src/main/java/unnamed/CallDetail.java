/*
 * Holds a flags int, a nested CallStatsSummary and a count, with one shared DEFAULT_INSTANCE
 * registered through lol.D at class load. The a method returns that instance, new instances, a log
 * around it, an lpv over a three-entry array, or a loh that is cached in PARSER after the first
 * request for it.
 */
package unnamed;

public final class CallDetail extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Object fields start null in Java, so sample is null on this default and on every case 3
     * result until something assigns it.
     */
    public static final CallDetail DEFAULT_INSTANCE = new CallDetail(0);
    public int flags;
    public CallStatsSummary sample;
    public int count;

    static {
        lol.D(CallDetail.class, DEFAULT_INSTANCE);
    }

    private CallDetail() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // With method minus one as the case, method 6 returns DEFAULT_INSTANCE and method 5 a new
        // log; method 2 and out-of-range values end in throw null and a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        ""
                });
            case 3:
                return new CallDetail(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading PARSER once into a local keeps the common path to one volatile read; the
                // null check repeats under the CallDetail class lock, so at most one loh is ever
                // stored.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallDetail.class) {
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

    public CallDetail(int ignored) {
    }
}
