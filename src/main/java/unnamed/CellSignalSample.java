/*
 * Holds a bitField int and eight int readings, and answers numbered requests through a(int,
 * Object) on the jcw base. The static block builds DEFAULT_INSTANCE, assigns the final field once
 * and then passes it to jcw.A.
 */
package unnamed;

/**
 * A signal sample of one cell from the modem metrics, as ProtoConverter reads it into a
 * SignalSampleProto.
 */
public final class CellSignalSample extends jcw implements jed {
    public int bitField;
    public static final CellSignalSample DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int id;
    public int pci;
    public int earfcn;
    public int band;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int cqi;

    @Override
    public final Object a(int z, Object obj) {
        // Returned after the switch, so it carries the parser for method 7. The other cases return
        // directly or throw, so none of them returns it while null.
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", "", "", "", "", "", ""});
            case 3:
                return new CellSignalSample();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = CellSignalSample.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jcs(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Uses break, not return, to leave the switch, so the shared return below hands
                // back the parser that was found or just stored.
                break;
            default:
                throw null;
        }
        return parser;
    }

    static {
        CellSignalSample defaultInstance = new CellSignalSample();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(CellSignalSample.class, defaultInstance);
    }

    private CellSignalSample() {
    }
}
