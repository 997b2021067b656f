/*
 * Holds a bits int and six int readings, and answers numbered requests in a(int, Object), built on
 * jcw and jed rather than ProtoMessage. The static block creates DEFAULT_INSTANCE, assigns the
 * final field once and passes it with the class to jcw.A. Method 7 hands out one jcs parser, made
 * on first use.
 */
package unnamed;

/**
 * A signal report of one cell from the modem metrics, as ProtoConverter reads it into a
 * SignalReportProto.
 */
public final class CellSignalReport extends jcw implements jed {
    public int bits;
    public static final CellSignalReport DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int id;
    public int pci;
    public int earfcn;
    public int band;
    public int rsrp;
    public int rsrq;

    @Override
    public final Object a(int z, Object obj) {
        // Starts null and is returned after the switch. Only case 6 assigns it; every other
        // handled case returns early.
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Method 3 builds a jen from DEFAULT_INSTANCE, the string and a six-entry array.
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", "", "", "", ""});
            case 3:
                return new CellSignalReport();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = CellSignalReport.class;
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
        CellSignalReport defaultInstance = new CellSignalReport();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(CellSignalReport.class, defaultInstance);
    }

    private CellSignalReport() {
    }
}
