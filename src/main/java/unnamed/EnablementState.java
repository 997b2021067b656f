/*
 * Holds a ThresholdValue, an int code, private flags, an int list and a message that starts empty,
 * with a() returning per request code the byte 1, a jen over the default instance, a new instance,
 * a jcr, the default or a lazily made shared parser.
 */
package unnamed;

public final class EnablementState extends jcw
        implements jed {
    private static volatile jej PARSER;
    public static final EnablementState DEFAULT_INSTANCE = new EnablementState();
    public ThresholdValue value;
    public int code;
    private int flags;
    public jdc entries = EmptyIntList.a;
    public String message = "";

    static {
        jcw.A(EnablementState.class, DEFAULT_INSTANCE);
    }

    private EnablementState() {
    }

    @Override
    public final Object a(int method, Object arg) {
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Request code 2 and any code outside 1 to 7 end here, as throw
                                // null raises a NullPointerException.
                                throw null;
                            }
                            // Read once, then checked again under the lock so two racing threads
                            // cannot each install their own jcs.
                            jej parser = PARSER;
                            if (parser == null) {
                                synchronized (EnablementState.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new jcs(
                                                DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new jcr(DEFAULT_INSTANCE);
                }
                return new EnablementState();
            }
            return new jen(DEFAULT_INSTANCE,
                    "", new Object[]{"",
                            "", "", "", ""});
        }
        return (byte) 1;
    }
}
