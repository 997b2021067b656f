/*
 * Holds three int readings, a float level, an extras field, a failureCount int and a bit field,
 * with one DEFAULT_INSTANCE passed to lol.D at class load and also exposed as defaultInstance. Its
 * a method serves that default, new instances, a ProtoBuilder around it, an lpv whose array ends
 * in DnsSample.class, or a loh built once and cached in PARSER.
 */
package unnamed;

public final class SignalSample extends ProtoMessage implements lpm {
    public int bitField;
    private static volatile lpr PARSER;
    /**
     * Initialized before the static block, so lol.D gets a built instance; defaultInstance is only
     * assigned later.
     */
    public static final SignalSample DEFAULT_INSTANCE = new SignalSample();
    public int rssi;
    public int rsrp;
    public int rsrq;
    public float level;
    public low extras = lpu.a;
    // Read by VoiceCallFailureInsightTask as the call failure count; its wire number (after
    // extras) is a guess: the message info is hidden.
    public int failureCount;

    static {
        lol.D(SignalSample.class, DEFAULT_INSTANCE);
    }

    private SignalSample() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // The case is method minus one, so method 5 returns a new ProtoBuilder and method 6 the
        // default; method 2 and out-of-range values end in a NullPointerException from throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // DnsSample.class is the sole non-string entry and the only reference to DnsSample
                // in this class.
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        DnsSample.class
                });
            case 3:
                return new SignalSample();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Repeating the null check under the SignalSample class lock lets only one thread
                // build the loh; the volatile write then makes it visible to the others.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (SignalSample.class) {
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

    /**
     * Last in textual order, so it is assigned after the static block and refers to the same
     * object as DEFAULT_INSTANCE; code that reads it while the static block above is still running
     * would see null.
     */
    public static final SignalSample defaultInstance = DEFAULT_INSTANCE;
}
