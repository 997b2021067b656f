/*
 * Proto message holding a single repeated or list-typed bytes field. It registers its default
 * instance at class load and answers the runtime's numbered requests in a, keeping one lazily
 * built parser.
 */
package unnamed;

public final class BytesHolder extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final BytesHolder DEFAULT_INSTANCE;
    /**
     * Starts as lpu.a on every instance, including the default instance.
     */
    public low bytes = lpu.a;

    static {
        // Built, assigned and registered inside one block, so lol.D always receives the same
        // non-null object that DEFAULT_INSTANCE holds.
        BytesHolder defaultInstance = new BytesHolder();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(BytesHolder.class, defaultInstance);
    }

    private BytesHolder() {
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
                return new BytesHolder();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: at most one loh parser is built,
                // and later calls skip the lock.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (BytesHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises NullPointerException for request numbers with no case.
                throw null;
        }
    }
}
