/*
 * Message type with four long time fields, an int flags field and an AccessProfileRecord detail.
 * It uses the same pattern as the other messages: a static DEFAULT_INSTANCE, numbered dispatch in
 * a(), and a lazily created parser.
 */
package unnamed;

public final class TimedMessage extends lol implements lpm {
    public static final TimedMessage DEFAULT_INSTANCE;
    private static volatile lpr parser;
    public AccessProfileRecord detail;
    public int flags;
    public long firstTime;
    public long fourthTime;
    public long secondTime;
    public long thirdTime;

    static {
        // DEFAULT_INSTANCE is created before it is passed to lol.D, so a() can return it from the
        // very first call.
        DEFAULT_INSTANCE = new TimedMessage(0);

        lol.D(TimedMessage.class, DEFAULT_INSTANCE);
    }

    private TimedMessage() {
    }

    @Override
    public final Object a(final int method, final Object arg) {
        // After the shift by one, codes 1, 3, 4, 5, 6 and 7 return byte 1, an lpv, a new instance,
        // a log, DEFAULT_INSTANCE and the parser; code 2 and anything else throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return ((byte) 1);
            case 2:
                final Object[] objs = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new lpv(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new TimedMessage(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is rechecked under the class lock, so racing first callers
                // share one loh.
                lpr parser = TimedMessage.parser;
                if (parser == null) {
                    synchronized (TimedMessage.class) {
                        parser = TimedMessage.parser;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            TimedMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public TimedMessage(int i) {
    }
}
