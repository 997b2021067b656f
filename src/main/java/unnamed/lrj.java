package unnamed;

/**
 * One corpus's entry of a Geller read response (lsg): d is the corpus's FeatureName number and c
 * its value, an lrk when the value case b is 2.
 */
public final class lrj extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final lrj DEFAULT_INSTANCE;
    public int d;
    public int b;
    public Object c;

    static {
        lrj defaultInstance = new lrj();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(lrj.class, defaultInstance);
    }

    private lrj() {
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
                return new lrj();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (lrj.class) {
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
