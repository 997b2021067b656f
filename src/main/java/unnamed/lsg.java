package unnamed;

/**
 * A Geller read response as the corpus loading step (MultiTaskFunction 7) reads it: b holds one
 * entry (lrj) per corpus, in response order.
 */
public final class lsg extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final lsg DEFAULT_INSTANCE;
    public low b = lpu.a;

    static {
        lsg defaultInstance = new lsg();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(lsg.class, defaultInstance);
    }

    private lsg() {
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
                return new lsg();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (lsg.class) {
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
