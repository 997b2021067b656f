/*
 * Message type pairing an int index with an ItemList; its a method returns the byte 1, a jen, a
 * fresh or default instance, a jcr, or a parser built once under a class lock.
 */
package unnamed;

public final class ItemHolder extends jcw implements jed {

    public static final ItemHolder DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int index;
    public ItemList list;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;

        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two entries in the jen array, the same count as the two instance fields.
                return new jen(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ItemHolder();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = ItemHolder.class;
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
                // Also reached for z of 2, since there is no case 1.
                throw null;
        }
        return parser;
    }

     static {
        ItemHolder defaultInstance = new ItemHolder();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration with jcw.A runs once, when the class is first initialized.
        jcw.A(ItemHolder.class, defaultInstance);
    }

    private ItemHolder() {
    }
}
