/*
 * A message type holding flags, count, limit and a data value. Its dispatch method a returns, by
 * operation code, a descriptor, a new instance, a MessageBuilder, the shared default instance, or
 * a parser that is created on first request and shared after that.
 */
package unnamed;

public final class ScorerSettings extends ProtoMessage implements lpm {

    @Override
    public final Object a(int methodToInvoke, Object arg0) {
        // The code is lowered by one before the switch. Code 1 gives the byte 1, and codes 3 to 7
        // give the descriptor over the four-entry array, a new instance, a builder, the default
        // instance and the parser. Code 2 and any other code throw NullPointerException through
        // throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "",};
                return new lpv(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScorerSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = ScorerSettings.parser;
                if (parser == null) {
                    // The volatile read avoids the lock once set; rereading inside the lock keeps
                    // racing threads from each storing a different parser.
                    synchronized (ScorerSettings.class) {
                        parser = ScorerSettings.parser;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            ScorerSettings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public int flags;

    public static final ScorerSettings DEFAULT_INSTANCE;
    public int count;
    public int limit;
    public lnn data;

    private ScorerSettings() {
        // data starts as lnn.d rather than null, so the default instance and every new one begin
        // with the same value.
        data = lnn.d;
    }

    private volatile static lpr parser;

    static {
        // Built once at class load, so DEFAULT_INSTANCE is set before a can return it or hand it
        // to the builder or parser.
        ScorerSettings scorerSettings = new ScorerSettings();
        DEFAULT_INSTANCE = scorerSettings;
        D(ScorerSettings.class, scorerSettings);
    }
}
