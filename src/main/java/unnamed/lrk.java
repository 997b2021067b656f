package unnamed;

/**
 * The data of one corpus in a Geller read response (lrj's value in case 2): b its elements and c the
 * extra entries that came with them; a is the empty instance read when the entry holds none.
 */
public final class lrk extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final lrk DEFAULT_INSTANCE;
    public low b = lpu.a;
    public low c = lpu.a;

    static {
        lrk defaultInstance = new lrk();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(lrk.class, defaultInstance);
    }

    private lrk() {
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
                return new lrk();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (lrk.class) {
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

    public static final lrk a = DEFAULT_INSTANCE;
}
