/*
 * A message type with no fields of its own, whose single dispatch method a turns an operation code
 * into a fixed result. Those results are a shared default instance built at class load, a fresh
 * instance, a builder, a descriptor, or a parser created on first request and reused after that.
 */
package unnamed;

public final class EmptyScorerMessage extends lol implements lpm {

    @Override
    public final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyScorerMessage(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = EmptyScorerMessage.parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each
                // publishing their own parser.
                if (parser == null) {
                    synchronized (EmptyScorerMessage.class) {
                        parser = EmptyScorerMessage.parser;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            EmptyScorerMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
    public static final EmptyScorerMessage DEFAULT_INSTANCE;

    private EmptyScorerMessage() {
    }

    public EmptyScorerMessage(int i) {
    }

    private volatile static lpr parser;

    static {
        // The default instance is assigned once, at class load, before any case of a can return or
        // wrap it.
        EmptyScorerMessage emptyScorerMessage = new EmptyScorerMessage(0);
        DEFAULT_INSTANCE = emptyScorerMessage;
        D(EmptyScorerMessage.class, emptyScorerMessage);
    }
}
