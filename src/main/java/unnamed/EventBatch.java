/*
 * Holds a jdg list of events that starts as jem.a, and answers the code-driven a(int, Object)
 * dispatch. Unlike the jcu-based classes, it keeps no stored flag and builds a jcr.
 */
package unnamed;

public final class EventBatch extends jcw implements jed {
    private static volatile jej PARSER;
    public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    public static final jdw eventDescriptor;
    public jdg events = jem.a;

    static {
        A(EventBatch.class, DEFAULT_INSTANCE);
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order; reading DeviceInfo2.DEFAULT_INSTANCE first triggers DeviceInfo2's own
        // initialization.
        eventDescriptor = E(DeviceInfo2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 274192245, jfm.MESSAGE);
    }

    private EventBatch() {
    }

    @Override
    public final Object a(final int i, final Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new EventBatch();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                var parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        // Codes with no case, such as 2 or 9, end here and raise a NullPointerException.
        throw null;
    }
}
