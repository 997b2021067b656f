/*
 * Stand-in for a message of Geller (Google's internal sync library, under its shrunk name), which
 * no registry serves: the value each requested corpus is registered with in Geller (Geller.g)
 * before its request is made (MultiTaskFunction 6); a is its empty instance, the only one the first
 * commit uses, and no field of it is read.
 */
package unnamed;

public final class lvu extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final lvu DEFAULT_INSTANCE;

    static {
        lvu defaultInstance = new lvu();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(lvu.class, defaultInstance);
    }

    private lvu() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new lvu();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (lvu.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final lvu a = DEFAULT_INSTANCE;
}
