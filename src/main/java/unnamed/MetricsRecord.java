/*
 * Defines a message holding an int count, a boolean enabled, an int level and a long
 * durationMillis, all zero or false on a new instance. The shared default instance and the lazily
 * made parser come from the same index switch used by the other messages here.
 */
package unnamed;

public final class MetricsRecord extends lol implements lpm {
    public static final MetricsRecord DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int count;
    public boolean enabled;
    public int level;
    public long durationMillis;

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Index minus one: 1 gives the byte 1, 3 the lpv, 4 a new record, 5 a log, 6 the default
        // and 7 the parser. Any other value throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                // Uses the public constructor, the same one the static block uses for the default.
                return new MetricsRecord(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked once without a lock and again inside it, so concurrent first calls still
                // end with a single loh in PARSER.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(MetricsRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                    return parser;
                }

                return parser;
            default:
                throw null;
        }
    }

    private MetricsRecord() {
    }

    // Creates an instance; the argument is ignored.
    public MetricsRecord(int ignored) {
    }

    static {
        // The static block runs at class load even though it sits below the methods, so
        // DEFAULT_INSTANCE is set before any caller can reach it.
        MetricsRecord metricsrecord = new MetricsRecord(0);
        DEFAULT_INSTANCE = metricsrecord;
        lol.D(MetricsRecord.class, metricsrecord);
    }
}
