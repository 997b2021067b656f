/*
 * Defines a message type with no fields, registered with lol through a shared default instance.
 * Method a returns that instance, new empty copies, a log around it or a lazily built lpr.
 */
package unnamed;

public final class EmptyMessage4 extends lol implements lpm {
    private static volatile lpr parser;
    public static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4(0);

    static {
        lol.D(EmptyMessage4.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage4() {
    }

    /**
     * Takes an int that it ignores; this public constructor builds both the default instance and
     * the copies returned for code 4.
     */
    public EmptyMessage4(int i) {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyMessage4(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy saves a second volatile read on the fast path, and the recheck
                // inside the lock keeps loh to a single instance.
                lpr messageParser = parser;
                if (messageParser == null) {
                    synchronized (EmptyMessage4.class) {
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
