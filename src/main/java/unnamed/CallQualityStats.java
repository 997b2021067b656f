/*
 * Groups two ProtoTimestamp fields and five int measurements with a flags int, sharing one
 * DEFAULT_INSTANCE that lol.D receives at class load. Callers reach everything else through a,
 * which maps method minus one to a Byte, an lpv over an eight-entry array, a fresh instance, a log
 * around the default, the default itself, or the lazily made loh in PARSER. That loh is made once
 * and reused by all later callers.
 */
package unnamed;

public final class CallQualityStats extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Built during class initialization before the static block runs; its two ProtoTimestamp
     * fields remain null because neither constructor sets them.
     */
    public static final CallQualityStats DEFAULT_INSTANCE = new CallQualityStats(0);
    public int flags;
    public ProtoTimestamp uplinkSamples;
    public ProtoTimestamp downlinkSamples;
    public int jitterMillis;
    public int latencyMillis;
    public int bitrate;
    public int packetLoss;
    public int dropCount;

    static {
        lol.D(CallQualityStats.class, DEFAULT_INSTANCE);
    }

    private CallQualityStats() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Method 3 maps to case 2 and builds a new lpv each time; method 2, zero, negatives and
        // values above 7 all reach throw null and surface as a NullPointerException.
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
                return new CallQualityStats(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If two threads see null together, only the first into the synchronized block
                // creates the loh; the second re-reads PARSER inside the lock and returns that
                // same object.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallQualityStats.class) {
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
     * Takes an int and drops it; used for DEFAULT_INSTANCE and for every case 3 result.
     */
    public CallQualityStats(int ignored) {
    }
}
