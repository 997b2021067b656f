/*
 * Message type with a single repeated items field whose a method, like the other message types
 * here, maps a numbered request to an instance, a jcr, a jen, the default or a parser.
 */
package unnamed;

public final class CkiSource extends jcw implements jed {
    public static final CkiSource DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    /**
     * Starts as the shared jem.a value rather than a fresh list, so every new instance holds the
     * same reference.
     */
    public jdg items = jem.a;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The jen array refers to CkiItem.class after a single other entry.
                return new jen(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", CkiItem.class});
            case 3:
                return new CkiSource();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = CkiSource.class;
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
                // Selector values other than 1 and 3 to 7 end here in a NullPointerException.
                throw null;
        }
        return parser;
    }

     static {
        CkiSource defaultInstance = new CkiSource();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(CkiSource.class, defaultInstance);
    }

    private CkiSource() {
    }
}
