/*
 * Bundles four int fields and two String fields with one shared DEFAULT_INSTANCE registered
 * through lol.D when the class loads. The a method returns a Byte, an lpv over a six-entry array,
 * a new instance, a MessageBuilder around the default, the default itself, or a loh built on first
 * request and cached in PARSER.
 */
package unnamed;

public final class CallSessionInfo extends ProtoMessage implements lpm {
    private static volatile lpr PARSER;
    public static final CallSessionInfo DEFAULT_INSTANCE = new CallSessionInfo();
    public int extraCode;
    public int count;
    /**
     * Both String fields start non-null on every instance, DEFAULT_INSTANCE included.
     */
    public String reason = "";
    public String extraMessage = "";
    public int durationMillis;
    public int flags;

    static {
        lol.D(CallSessionInfo.class, DEFAULT_INSTANCE);
    }

    private CallSessionInfo() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // The case equals method minus one, so method 6 returns DEFAULT_INSTANCE and method 1 the
        // Byte 1; method 2 and out-of-range ids end in a NullPointerException from throw null.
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
                        ""
                });
            case 3:
                return new CallSessionInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked before and after taking the CallSessionInfo class lock, so a racing
                // first call cannot overwrite an already published loh; the volatile field makes
                // the stored loh visible to other threads once built.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallSessionInfo.class) {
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
