/*
 * Holds a payload typed as plain Object and an int kind that starts at 0, with the numbered a()
 * dispatch of the other message types; its jen argument array ends with ThresholdPayload.class.
 */
package unnamed;

public final class ThresholdValue extends jcw
        implements jed {
    private static volatile jej PARSER;
    public static final ThresholdValue DEFAULT_INSTANCE = new ThresholdValue();

    /**
     * Nothing in this class assigns payload or kind after construction; both keep their starting
     * values unless other code sets them.
     */
    public Object payload;
    public int kind = 0;

    static {
        jcw.A(ThresholdValue.class, DEFAULT_INSTANCE);
    }

    private ThresholdValue() {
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
                                // Codes outside 1 and 3 to 7 throw NullPointerException via throw
                                // null.
                                throw null;
                            }
                            jej parser = PARSER;
                            if (parser == null) {
                                synchronized (ThresholdValue.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        // Built at most once per class under the lock and
                                        // published through the volatile field.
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
                return new ThresholdValue();
            }
            return new jen(DEFAULT_INSTANCE,
                    "", new Object[]{"",
                            "", ThresholdPayload.class});
        }
        return (byte) 1;
    }
}
