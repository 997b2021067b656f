/*
 * Gathers two ProtoTimestamp fields, five int counts and a flags int into a message with one
 * shared DEFAULT_INSTANCE that lol.D receives at class load. The a method, keyed by method minus
 * one, yields a Byte, an lpv over an eight-entry array, a new instance, a log around the default,
 * the default, or the loh cached in PARSER. The loh is built on the first such request and reused
 * afterwards.
 */
package unnamed;

public final class CallStateStats extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Constructed before the static block in textual order; setupStates and activeStates on it
     * stay null since no constructor assigns them.
     */
    public static final CallStateStats DEFAULT_INSTANCE = new CallStateStats(0);
    public int flags;
    public ProtoTimestamp setupStates;
    public ProtoTimestamp activeStates;
    public int holdCount;
    public int mutedCount;
    public int handoverCount;
    public int durationMillis;
    public int dropCount;

    static {
        lol.D(CallStateStats.class, DEFAULT_INSTANCE);
    }

    private CallStateStats() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Method 2 maps to case 1 and, like 0, negatives and values over 7, reaches throw null,
        // raising a NullPointerException; method 6 maps to case 5 and returns the shared default.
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
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new CallStateStats(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A thread that finds PARSER null takes the class lock and checks again, so a
                // second thread waiting on the lock reuses the loh the first one stored instead of
                // making another.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallStateStats.class) {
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
     * Ignores its int; DEFAULT_INSTANCE and every case 3 result are built here.
     */
    public CallStateStats(int ignored) {
    }
}
