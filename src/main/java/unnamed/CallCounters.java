/*
 * Declares a message type with two int fields and a bit field, and passes its single
 * DEFAULT_INSTANCE to lol.D when the class loads. Its a method serves that instance, new
 * instances, a ProtoBuilder around it, an lpv over a two-entry array, or a loh that is built once
 * and cached in the volatile PARSER field.
 */
package unnamed;

public final class CallCounters extends ProtoMessage implements lpm {
    public int bitField0;
    private static volatile lpr PARSER;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below hands it to lol.D; moving the block above this line would pass null.
     */
    public static final CallCounters DEFAULT_INSTANCE = new CallCounters(0);
    public int attempts;
    public int successes;

    static {
        lol.D(CallCounters.class, DEFAULT_INSTANCE);
    }

    private CallCounters() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // The case is method minus one, so method 7 lands on case 6 and method 1 on case 0, which
        // returns the Byte 1 whatever arg holds; method 2 and any value outside 1 to 7 reach throw
        // null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // A new lpv is built on each request rather than cached, and each one wraps the
                // shared DEFAULT_INSTANCE.
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        ""
                });
            case 3:
                return new CallCounters(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once PARSER is set, the lone volatile read lets calls
                // skip the lock; the re-read under the class lock stops two threads that both saw
                // null from each storing a loh, and the volatile write publishes a fully built
                // one.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CallCounters.class) {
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
     * The int is not read; this constructor builds DEFAULT_INSTANCE and each instance returned by
     * case 3.
     */
    public CallCounters(int ignored) {
    }
}
