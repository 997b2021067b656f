/*
 * A message type holding subsegments, of type low and starting at lpu.a. Its default instance is
 * made in the static block, stored, and passed with the class to lol.D. Method a answers numbered
 * requests, among them a parser made once and kept in PARSER.
 */
package unnamed;

public final class SubsegmentHolder extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final SubsegmentHolder DEFAULT_INSTANCE;
    public low subsegments = lpu.a;

    static {
        // Built and stored before lol.D is called, so DEFAULT_INSTANCE is already set by the time
        // that call runs.
        SubsegmentHolder defaultInstance = new SubsegmentHolder();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(SubsegmentHolder.class, defaultInstance);
    }

    private SubsegmentHolder() {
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
                return new SubsegmentHolder();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (SubsegmentHolder.class) {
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
