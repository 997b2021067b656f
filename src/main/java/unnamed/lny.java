package unnamed;

public final class lny extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final lny DEFAULT_INSTANCE;
    public static final lny a;
    public long b;
    public int c;

    static {
        lny defaultInstance = new lny();
        DEFAULT_INSTANCE = defaultInstance;
        a = defaultInstance;
        lol.D(lny.class, defaultInstance);
    }

    private lny() {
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
                return new lny();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (lny.class) {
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
