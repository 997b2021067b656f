/*
 * Defines a message with an int number and a String label, one default instance registered through
 * lol.D, and a parser created on first request under a class lock.
 */
package unnamed;

public final class NumberLabelMessage extends lol implements lpm {
    public static final NumberLabelMessage DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int number;
    public String label;

    private NumberLabelMessage() {
        // The label starts as an empty string, so it is never null on a fresh instance or on the
        // default.
        this.label = "";
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Shifted by one: 1 gives the byte 1, 3 the lpv, 4 a new message, 5 a log, 6 the default
        // and 7 the parser. Any other value throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NumberLabelMessage();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A single volatile read serves later calls. The locked re-check means two first
                // callers cannot both store a parser.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(NumberLabelMessage.class) {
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

    static {
        unnamed.NumberLabelMessage numberlabelmessage = new unnamed.NumberLabelMessage();
        DEFAULT_INSTANCE = numberlabelmessage;
        lol.D(unnamed.NumberLabelMessage.class, numberlabelmessage);
    }
}
