/*
 * Message type wrapping one repeated items field and referring to CarrierSample.class in its jen;
 * the a method hands out the default, fresh instances, a jcr, the jen, or one shared parser.
 */
package unnamed;

public final class ItemList extends jcw implements jed {
    public static final ItemList DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    /**
     * Initialized to the shared jem.a, so a new instance starts with that value and not its own
     * list.
     */
    public jdg items = jem.a;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", CarrierSample.class});
            case 3:
                return new ItemList();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once and the lock is taken only when it is null; the
                // second read under the lock stops two threads each storing a jcs.
                jej parser2 = PARSER;
                parser = parser2;
                if (parser2 == null) {
                    Class cls = ItemList.class;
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
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(ItemList.class, defaultInstance);
    }

    private ItemList() {
    }
}
