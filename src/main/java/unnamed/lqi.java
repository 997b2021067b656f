package unnamed;

public final class lqi extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final lqi DEFAULT_INSTANCE;
    public static final lqi a;
    public long b;
    public int c;

    static {
        lqi defaultInstance = new lqi();
        DEFAULT_INSTANCE = defaultInstance;
        a = defaultInstance;
        lol.D(lqi.class, defaultInstance);
    }

    private lqi() {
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
                return new lqi();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (lqi.class) {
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
