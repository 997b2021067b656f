/*
 * Pairs a flags int and a count with one nested SignalSample, around a shared DEFAULT_INSTANCE
 * passed to lol.D at class load. Through a it returns a Byte, an lpv over a three-entry array, a
 * new instance, a MessageBuilder, the default, or a loh that is created on first request and
 * cached in PARSER.
 */
package unnamed;

public final class SignalSampleHolder extends ProtoMessage implements lpm {
    private static volatile lpr PARSER;
    /**
     * Made with the int constructor before the static block runs; its sample is null because Java
     * leaves object fields null and nothing here sets it.
     */
    public static final SignalSampleHolder DEFAULT_INSTANCE = new SignalSampleHolder(0);
    public int flags;
    public SignalSample sample;
    public int count;

    static {
        lol.D(SignalSampleHolder.class, DEFAULT_INSTANCE);
    }

    private SignalSampleHolder() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Method minus one gives the case, so method 3 builds an lpv and method 5 a new
        // MessageBuilder; method 2 and values below 1 or above 7 throw a NullPointerException.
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
                        ""
                });
            case 3:
                return new SignalSampleHolder(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Later calls see the stored loh without locking; first callers that race all pass
                // through the class lock, and only the first of them builds the loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (SignalSampleHolder.class) {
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
     * The int is discarded; DEFAULT_INSTANCE and each case 3 result use this constructor.
     */
    public SignalSampleHolder(int ignored) {
    }
}
