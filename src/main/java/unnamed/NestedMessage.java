/*
 * Holds a label string, a MessageRegistry reference, an int of flags and a private bitField. The
 * default instance is registered with lol, and a returns it, fresh instances, a log wrapper or a
 * lazily built lpr.
 */
package unnamed;

public final class NestedMessage extends lol implements lpm {
    private static volatile lpr parser;
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
    public String label = "";
    /**
     * Stays null until set, because neither the constructor nor an initializer assigns it, unlike
     * label, which starts empty.
     */
    public MessageRegistry registry;
    private int bitField;
    public int flags;

    static {
        lol.D(NestedMessage.class, DEFAULT_INSTANCE);
    }

    private NestedMessage() {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NestedMessage();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once the parser exists this path takes no lock; the first callers queue on the
                // class lock and check again.
                lpr messageParser = parser;
                if (messageParser == null) {
                    synchronized (NestedMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new loh(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
