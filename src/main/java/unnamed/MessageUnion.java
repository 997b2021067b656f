/*
 * Defines a message whose state is an Object value plus an int valueCase starting at 0. The
 * default instance is built once at class load and passed to lol.D, and the parser is made lazily
 * on first request.
 */
package unnamed;

public final class MessageUnion extends lol implements lpm {
    public static final MessageUnion DEFAULT_INSTANCE;
    private static volatile lpr PARSER = null;
    public Object value;
    public int valueCase = 0;

    static {
        unnamed.MessageUnion messageunion = new unnamed.MessageUnion();
        DEFAULT_INSTANCE = messageunion;
        lol.D(unnamed.MessageUnion.class, messageunion);
    }

    private MessageUnion() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Shifted by one: 1 gives the byte 1, 3 the lpv, 4 a new instance, 5 a log, 6 the default
        // and 7 the parser. A 2 or any other value throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array given to lpv lists six message classes after the two strings,
                // from AlertMessage to SettingsMessage2.
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", AlertMessage.class, EventMessage.class, EmptyMessage5.class, NumberLabelMessage.class, ActionMessage.class, SettingsMessage2.class});
            case 3:
                return new unnamed.MessageUnion();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy limits the fast path to one volatile read, and the re-read under
                // the class lock means only one loh is ever stored.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(unnamed.MessageUnion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                    return parser;
                }

                return parser;
            default:
                throw null;
        }
    }

}
