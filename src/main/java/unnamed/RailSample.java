/*
 * Message type whose a method turns a selector into the byte 1, a jen, a new or default instance,
 * a jcr, or a parser created once and cached in PARSER.
 */
package unnamed;

public final class RailSample extends jcw implements jed {
    public int bitField;
    public int sampleIndex;
    public static final RailSample DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int railId;
    public long timestampMillis;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third jen entry is ValueFilter.KIND_20, where the other entries are strings.
                return new jen(DEFAULT_INSTANCE, "", new Object[] {"", "", ValueFilter.KIND_20, ""});
            case 3:
                return new RailSample();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is reread under the class lock so
                // only one jcs is ever stored.
                parser = PARSER;
                if (parser == null) {
                    Class cls = RailSample.class;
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
        RailSample defaultInstance = new RailSample();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(RailSample.class, defaultInstance);
    }

    /**
     * Instances come only from a and the static initializer.
     */
    private RailSample() {
    }
}
