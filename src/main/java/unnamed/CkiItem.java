/*
 * Message type of seven int fields whose a method serves a shared default instance, fresh
 * instances, a jcr, a jen describing it, and one lazily built parser.
 */
package unnamed;

public final class CkiItem extends jcw implements jed {
    public static final CkiItem DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int itemId;
    public int kind;
    public int length;
    public int hits;
    public int offset;
    public int rank;
    public int score;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The jen array has seven entries, the same count as the declared int fields.
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new CkiItem();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and reread under the class lock, so racing first calls build
                // only one jcs and later calls skip the lock.
                parser = PARSER;
                if (parser == null) {
                    Class cls = CkiItem.class;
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
        CkiItem defaultInstance = new CkiItem();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(CkiItem.class, defaultInstance);
    }

    /**
     * Private, so only a and the static block create instances.
     */
    private CkiItem() {
    }
}
