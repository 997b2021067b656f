/*
 * A message type built on jcw with nine int fields. Its method a picks a result by z minus one:
 * the byte 1, a jen over the default instance, a new BandSample, a jcr over the default, the
 * default itself, or a cached jcs parser. The static block at the end builds the default instance
 * and passes it, with the class, to jcw.A.
 */
package unnamed;

/**
 * A band sample of the modem metrics, as ProtoConverter reads it into a BandSampleProto.
 */
public final class BandSample extends jcw implements jed {
    public int bitField;
    public static final BandSample DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int id;
    public int pci;
    public int earfcn;
    public int mode;
    public int signalLevel;
    public int connectionType;
    public int count;
    public int index;

    @Override
    public final Object a(int z, Object obj) {
        // This starts null so that case 6, which breaks instead of returning, reaches the shared
        // return below with the cached or newly built parser.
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
                return new BandSample();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = BandSample.class;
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
        BandSample defaultInstance = new BandSample();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(BandSample.class, defaultInstance);
    }

    private BandSample() {
    }
}
