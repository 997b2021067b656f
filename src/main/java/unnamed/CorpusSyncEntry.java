package unnamed;

/**
 * One corpus's entry of a Geller batch sync state (StateList's items): count is the corpus's
 * FeatureName number and payload its value, a ProfileSettings (the corpus's elements and their
 * metadata) when the value case mode is 2. The first commit names this message CellularState,
 * the name of the cellular state of the Internet evaluator's state machine.
 */
public final class CorpusSyncEntry extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final CorpusSyncEntry DEFAULT_INSTANCE;
    public int mode;
    public int count;
    public Object payload;

    static {
        CorpusSyncEntry defaultInstance = new CorpusSyncEntry();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(CorpusSyncEntry.class, defaultInstance);
    }

    private CorpusSyncEntry() {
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
                return new CorpusSyncEntry();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CorpusSyncEntry.class) {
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
