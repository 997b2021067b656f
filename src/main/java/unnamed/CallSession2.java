/*
 * Pairs a session id and a state with a nested CallStatsSummary, an events field of type low and a
 * bit field, around one shared DEFAULT_INSTANCE passed to lol.D on load. Through a it hands out
 * that default, new instances, a log, an lpv whose array ends in CallDetail.class, or a single loh
 * cached in PARSER.
 */
package unnamed;

public final class CallSession2 extends lol implements lpm {
    public int bitField;
    private static volatile lpr PARSER;
    public static final CallSession2 DEFAULT_INSTANCE = new CallSession2();
    public int sessionId;
    public int state;
    public CallStatsSummary summary;
    /**
     * Set on each instance to the lpu.a reference, so the default and each new instance share it
     * until one is given another value.
     */
    public low events = lpu.a;

    static {
        lol.D(CallSession2.class, DEFAULT_INSTANCE);
    }

    private CallSession2() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Method minus one selects the case: method 7 gives the cached loh and method 4 a new
        // CallSession2; method 2 or anything outside 1 to 7 throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        CallDetail.class
                });
            case 3:
                return new CallSession2();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without locking; only when it is null does the
                // code take the class lock, check again and build the loh, so later calls never
                // block.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallSession2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
