/*
 * Represents a tally record of seven int fields and an int bit field. a(op, arg) supplies the
 * default instance, new records, a log builder, a field table or a single shared parser.
 */
package unnamed;

public final class TallyState extends lol implements lpm {
    public int bitField0_;

    private static volatile lpr PARSER;
    public static final TallyState DEFAULT_INSTANCE = new TallyState();

    public int fieldC;
    public int fieldB;
    public int fieldD;
    /**
     * Starts at -1 rather than 0, and it is the only int field here that does.
     */
    public int fieldF = -1;
    public int fieldG;
    public int fieldH;
    public int fieldE;

    static {
        lol.D(TallyState.class, DEFAULT_INSTANCE);
    }

    private TallyState() {
    }

    @Override
    public final Object a(int op, Object arg) {
        if (op == 1) {
            return (byte) 1;
        } else if (op == 6) {
            return DEFAULT_INSTANCE;
        } else if (op == 5) {
            return new log(DEFAULT_INSTANCE);
        } else if (op == 3) {
            // Holds eight positional entries, with SharedEnumVerifiers.COUNTER_SETTINGS_VERIFIER
            // at index 5, the same object and index that CounterSettings uses.
            Object[] objects = new Object[]{"", "", "", "", "", SharedEnumVerifiers.COUNTER_SETTINGS_VERIFIER, "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new TallyState();
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (TallyState.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new loh(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else {
            throw null;
        }
    }
}
