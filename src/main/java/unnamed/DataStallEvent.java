/*
 * Message type for a data stall, holding counts, a duration, retry and result codes, and three
 * signal readings. A shared DEFAULT_INSTANCE is registered through lol.D when the class loads, and
 * every operation goes through a(i, obj).
 */
package unnamed;

public final class DataStallEvent extends lol implements lpm {
    public int presence;
    private static volatile lpr PARSER;
    public static final DataStallEvent DEFAULT_INSTANCE = new DataStallEvent(0);
    public int attemptCount;
    public int successCount;
    public int failureCount;
    public int durationMillis;
    public int retryCount;
    public int resultCode;
    public int rssi;
    public int rsrp;
    public int rsrq;

    static {
        lol.D(DataStallEvent.class, DEFAULT_INSTANCE);
    }

    private DataStallEvent() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Switches on i - 1: 0 gives byte 1, 2 a lpv over DEFAULT_INSTANCE, 3 a fresh instance, 4
        // a log on DEFAULT_INSTANCE, 5 the default instance, and 6 the parser. Any other value,
        // such as i = 2, throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DataStallEvent(0);
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                // The volatile read lets threads skip the lock once PARSER is set. The second read
                // inside the lock keeps two threads from each creating a parser.
                if (parser == null) {
                    synchronized (DataStallEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public DataStallEvent(int i) {
    }
}
