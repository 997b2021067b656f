/*
 * Carries an int count and an Object payload. The default instance is registered with lol at class
 * load, and a returns it, fresh instances, a log wrapper or a lazily built lpr.
 */
package unnamed;

public final class SimpleResultMessage extends lol implements lpm {
    private static volatile lpr parser;
    public static final SimpleResultMessage DEFAULT_INSTANCE = new SimpleResultMessage();
    public int count = 0;
    /**
     * Untyped and null by default, while count starts at 0.
     */
    public Object payload;

    static {
        lol.D(SimpleResultMessage.class, DEFAULT_INSTANCE);
    }

    private SimpleResultMessage() {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        // Subtracting one shifts codes 1 to 7 onto cases 0 to 6; code 2 and unknown codes reach
        // throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SimpleResultMessage();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = parser;
                // Uses two null checks: one without a lock and one under the class lock.
                if (messageParser == null) {
                    synchronized (SimpleResultMessage.class) {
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
