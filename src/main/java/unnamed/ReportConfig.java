/*
 * Message type holding an index, a cell measurement and repeated samples; a maps a selector to the
 * byte 1, a jen, a new or default instance, a jcr, or a shared parser.
 */
package unnamed;

public final class ReportConfig extends jcw implements jed {
    public static final ReportConfig DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int index;
    public CellMeasurement cell;
    /**
     * Begins as the shared jem.a value, the same reference in every new instance.
     */
    public jdg samples = jem.a;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four jen entries, with RsrpSample.class as the last.
                return new jen(DEFAULT_INSTANCE, "", new Object[] {"", "", "", RsrpSample.class});
            case 3:
                return new ReportConfig();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = ReportConfig.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jcs(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw null;
        }
        return parser;
    }

     static {
        ReportConfig reportConfig = new ReportConfig();
        // The default is published before jcw.A registers it.
        DEFAULT_INSTANCE = reportConfig;
        jcw.A(ReportConfig.class, reportConfig);
    }

    private ReportConfig() {
    }
}
