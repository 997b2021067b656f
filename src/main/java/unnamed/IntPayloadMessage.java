/*
 * Message type with seven int fields and a bit field. Its shared DEFAULT_INSTANCE is created and
 * passed to lol.D in the static block before any call to a(). The a() dispatcher answers numbered
 * requests with that instance, fresh instances, a log built on it, or a lazily created parser.
 */
package unnamed;

public final class IntPayloadMessage extends lol implements lpm {
    public int bitField0_;
    public static final IntPayloadMessage DEFAULT_INSTANCE;
    private static volatile lpr parser;
    public int primaryValue;
    public int quaternaryValue;
    public int quinaryValue;
    public int secondaryValue;
    public int senaryValue;
    public int septenaryValue;
    public int tertiaryValue;

    static {
        DEFAULT_INSTANCE = new IntPayloadMessage(0);

        lol.D(IntPayloadMessage.class, DEFAULT_INSTANCE);
    }

    private IntPayloadMessage() {
    }

    @Override
    public final Object a(final int method, final Object arg) {
        // Codes are shifted down by one: code 1 returns byte 1, code 3 the lpv built from
        // DEFAULT_INSTANCE and objs, 4 a new instance, 5 a new log, 6 DEFAULT_INSTANCE and 7 the
        // parser. Code 2 and any other code reach default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return ((byte) 1);
            case 2:
                final Object[] objs = {
                        "",
                        "",
                        "",
                        lux.l,
                        "",
                        "",
                        "",
                        "",
                        lux.k
                };
                return new lpv(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new IntPayloadMessage(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read without the lock and then
                // rechecked inside it. Concurrent first callers therefore create exactly one loh,
                // and later calls skip synchronization.
                lpr parser = IntPayloadMessage.parser;
                if (parser == null) {
                    synchronized (IntPayloadMessage.class) {
                        parser = IntPayloadMessage.parser;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            IntPayloadMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public IntPayloadMessage(int i) {
    }
}
