/*
 * Holds two time ints, a nested RadioSample, a result int and an events field, with one
 * DEFAULT_INSTANCE given to lol.D on load. The a method returns that default, new instances, a
 * log, an lpv whose array ends in ProbeSchedule.class, or a loh that is created once and kept in
 * PARSER.
 */
package unnamed;

public final class CallSummary extends lol implements lpm {
    private static volatile lpr PARSER;
    /**
     * Built by the no-argument constructor, like every case 3 result, and it exists before the
     * static block because field initializers and static blocks run in textual order.
     */
    public static final CallSummary DEFAULT_INSTANCE = new CallSummary();
    public int startTime;
    public int endTime;
    public RadioSample signal;
    public int result;
    /**
     * Starts as the lpu.a reference on each instance, so all fresh instances share it until
     * reassigned.
     */
    public low events = lpu.a;

    static {
        lol.D(CallSummary.class, DEFAULT_INSTANCE);
    }

    private CallSummary() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Case is method minus one, so method 3 builds a new lpv and method 7 returns the cached
        // loh; method 2 and values outside 1 to 7 end in a NullPointerException.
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
                        "",
                        ProbeSchedule.class
                });
            case 3:
                return new CallSummary();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // After the first build, a single unlocked volatile read returns the cached loh;
                // the locked re-check guards the window where two threads both saw null.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallSummary.class) {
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
