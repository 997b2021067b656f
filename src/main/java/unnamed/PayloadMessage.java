/*
 * Message type that registers a shared default instance when the class loads and answers requests
 * through a, keyed by ordinal. Depending on the ordinal it returns a byte flag, a descriptor built
 * from empty strings, a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class PayloadMessage extends lol implements lpm {
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage(0);
    private static volatile lpr PARSER;
    public Config details;
    public int bits;

    private PayloadMessage() {
    }

    public PayloadMessage(int unused) {
    }

    // Generated-message operations selected by ordinal.
    @Override
    public final Object a(int i, Object argument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                var objectArray = new Object[2];
                objectArray[0] = "";
                objectArray[1] = "";
                return new lpv(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new PayloadMessage(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when threads race.
                if (PARSER == null) {
                    synchronized (PayloadMessage.class) {
                        if (PARSER == null) {
                            PARSER = new loh(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Ordinal 2 (i - 1 is 1) and any unlisted ordinal end here with a
                // NullPointerException.
                throw null;
        }
    }

    static {
        lol.D(PayloadMessage.class, DEFAULT_INSTANCE);
    }

}
