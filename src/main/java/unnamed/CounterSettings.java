/*
 * Represents a settings record of nine int fields plus an int bit field. a(op, arg) answers each
 * request with the default instance, a new instance, a log builder, a field table or a shared
 * parser.
 */
package unnamed;

public final class CounterSettings extends lol implements lpm {
    public int bitField0_;

    private static volatile lpr PARSER;
    public static final CounterSettings DEFAULT_INSTANCE = new CounterSettings();

    public int fieldC;
    public int fieldG;
    public int fieldB;
    public int fieldD;
    /**
     * Defaults to -1, not 0, in DEFAULT_INSTANCE and in every new instance.
     */
    public int fieldF = -1;
    public int fieldH;
    public int fieldI;
    public int fieldE;
    public int fieldJ;

    static {
        lol.D(CounterSettings.class, DEFAULT_INSTANCE);
    }

    private CounterSettings() {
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
            Object[] objects = new Object[]{"", "", "", "", "", SharedEnumVerifiers.COUNTER_SETTINGS_VERIFIER, "", "", "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new CounterSettings();
        } else if (op == 7) {
            lpr parser = PARSER;
            // Double-checked creation: the volatile PARSER is read once without locking, then read
            // again under the class lock, so two racing threads still end up storing a single loh.
            if (parser == null) {
                synchronized (CounterSettings.class) {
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
