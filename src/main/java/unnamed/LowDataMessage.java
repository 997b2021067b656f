/*
 * Message type with a single data field. It follows the same numbered dispatch in a() as
 * IntPayloadMessage: byte 1, an lpv, new instances, a log, DEFAULT_INSTANCE, and a lazily created
 * loh parser.
 */
package unnamed;

public final class LowDataMessage extends lol implements lpm {
    public static final LowDataMessage DEFAULT_INSTANCE;
    private static volatile lpr parser;
    public low data;

    static {
        DEFAULT_INSTANCE = new LowDataMessage();

        lol.D(LowDataMessage.class, DEFAULT_INSTANCE);
    }

    private LowDataMessage() {
        // Every new instance, DEFAULT_INSTANCE included, starts with data set to lpu.a rather than
        // null.
        data = lpu.a;
    }

    @Override
    public final Object a(final int method, final Object arg) {
        switch (method - 1) {
            case 0:
                return ((byte) 1);
            case 2:
                // Unlike the int message, objs here includes IntPayloadMessage.class next to the
                // string entry.
                final Object[] objs = {"", IntPayloadMessage.class};
                return new lpv(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new LowDataMessage();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as the other messages: the volatile read is
                // rechecked under the class lock, so only one loh is ever stored.
                lpr parser = LowDataMessage.parser;
                if (parser == null) {
                    synchronized (LowDataMessage.class) {
                        parser = LowDataMessage.parser;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            LowDataMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
