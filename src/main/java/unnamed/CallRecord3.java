/*
 * Describes a record with three int fields, a nested SignalSample, an events list and a flags int,
 * and gives its one DEFAULT_INSTANCE to lol.D at load time. The a method returns that instance,
 * new instances from the no-argument constructor, a new MessageBuilder, an lpv, or a loh created
 * once and cached in PARSER.
 */
package unnamed;

public final class CallRecord3 extends ProtoMessage implements lpm {
    public int flags;
    private static volatile lpr PARSER;
    public static final CallRecord3 DEFAULT_INSTANCE = new CallRecord3();
    public int subId;
    public int endTime;
    public int direction;
    public SignalSample signal;
    /**
     * Every instance, DEFAULT_INSTANCE included, starts out holding the same lpu.a reference.
     */
    public ProtoList events = lpu.a;

    static {
        lol.D(CallRecord3.class, DEFAULT_INSTANCE);
    }

    private CallRecord3() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // The case is method minus one: method 5 gives a new MessageBuilder around the default and
        // method 7 the cached loh, while method 2 or any value outside 1 to 7 ends in a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // SignalSampleSet.class is the one non-string entry and the only reference to
                // SignalSampleSet in this class.
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        SignalSampleSet.class
                });
            case 3:
                return new CallRecord3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first null test runs without a lock for speed, and the test is repeated
                // under the CallRecord3 class lock so that two first callers cannot each store
                // their own loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallRecord3.class) {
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
