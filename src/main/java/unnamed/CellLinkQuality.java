/*
 * Same shape as the other messages but on the jcw base: DEFAULT_INSTANCE is final yet assigned
 * only in the trailing static block, which then passes the class and that instance to jcw.A, and
 * method a answers numbered requests while caching one jcs parser. CellMetricsProto declares rssi,
 * cellId, isValid and bandwidth fields beside its linkQuality.
 */
package unnamed;

/**
 * The link quality of a cell from the modem metrics, as ProtoConverter reads it into a
 * LinkQualityProto.
 */
public final class CellLinkQuality extends jcw implements jed {
    public int bitField;
    public static final CellLinkQuality DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int rssi;
    public int cellId;
    public int rat;
    public int band;
    public boolean isValid;
    public int bandwidth;

    @Override
    public final Object a(int z, Object obj) {
        // Starts null and is returned after the switch; only case 6 assigns it, and every other
        // case returns or throws before reaching that return.
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", "", "", "", ""});
            case 3:
                return new CellLinkQuality();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = CellLinkQuality.class;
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
        // Built and assigned here rather than at the declaration, so DEFAULT_INSTANCE is already
        // set when jcw.A receives it.
        CellLinkQuality defaultInstance = new CellLinkQuality();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(CellLinkQuality.class, defaultInstance);
    }

    private CellLinkQuality() {
    }
}
