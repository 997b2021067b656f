/*
 * Message type with a single headers field of type low, which starts as the shared lpu.a.
 * ensureHeaders swaps in lol.w's result whenever the list's c() check is false, and a() dispatches
 * by id like the other messages of this kind.
 */
package unnamed;

public final class HeaderHolder extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final HeaderHolder DEFAULT_INSTANCE;
    /**
     * Every instance, the default included, points at the same lpu.a object until ensureHeaders
     * replaces it.
     */
    public low headers = lpu.a;

    static {
        HeaderHolder defaultInstance = new HeaderHolder();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(HeaderHolder.class, defaultInstance);
    }

    private HeaderHolder() {
    }

    /**
     * Reads the field once into list, so that the check and the argument passed to lol.w are the
     * same object. While c() stays true, calls leave the field as it is.
     */
    public final void ensureHeaders() {
        low list = headers;
        if (!list.c()) {
            headers = lol.w(list);
        }
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                // This new instance also starts at lpu.a, because the constructor sets nothing.
                return new HeaderHolder();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderHolder.class) {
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
}
