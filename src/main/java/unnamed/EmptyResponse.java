package unnamed;

/**
 * A field-less message type: its shared default instance is created and passed to lol.D at class
 * load. Method a returns that instance, fresh copies, a log wrapper or a lazily created lpr,
 * depending on the code.
 */
public final class EmptyResponse extends lol implements lpm {
    private static volatile lpr parser;
    public static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse(0);

    static {
        lol.D(EmptyResponse.class, DEFAULT_INSTANCE);
    }

    private EmptyResponse() {
    }

    /**
     * The int argument is ignored, so both constructors build the same empty object.
     */
    public EmptyResponse(int i) {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new lpv is built on each call, with a null object array because the type has
                // no fields.
                return new lpv(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyResponse(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = parser;
                if (messageParser == null) {
                    synchronized (EmptyResponse.class) {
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
