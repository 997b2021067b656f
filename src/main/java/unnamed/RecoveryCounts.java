/*
 * Message type holding recovery success and failure counts, a duration in seconds, a dual-SIM
 * status and two signal readings. DEFAULT_INSTANCE is registered through lol.D on class load, and
 * every operation goes through a(i, obj).
 */
package unnamed;

public final class RecoveryCounts extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final RecoveryCounts DEFAULT_INSTANCE = new RecoveryCounts(0);
    public int bitField0_;
    public int successCount_;
    public int failureCount_;
    public int durationSeconds;
    public int dsdsStatus;
    public int rsrp;
    public int rsrq;

    static {
        lol.D(RecoveryCounts.class, DEFAULT_INSTANCE);
    }

    private RecoveryCounts() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Switches on i - 1: 0 gives byte 1, 2 a lpv over DEFAULT_INSTANCE, 3 a fresh instance, 4
        // a log builder, 5 the default instance, and 6 the parser. Any other value throws
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new RecoveryCounts(0);
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                // Double-checked creation on the volatile PARSER, so at most one parser is created
                // even when threads race here.
                if (parser == null) {
                    synchronized (RecoveryCounts.class) {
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

    public RecoveryCounts(int i) {
    }
}
