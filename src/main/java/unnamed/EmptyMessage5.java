/*
 * Defines a message with an Object value and an int valueCase that start as null and 0, and one
 * shared default instance built at class load and passed to lol.D.
 */
package unnamed;

public final class EmptyMessage5 extends lol implements lpm {
    public static final EmptyMessage5 DEFAULT_INSTANCE;
    private static volatile lpr PARSER = null;
    public Object value;
    public int valueCase = 0;

    static {
        unnamed.EmptyMessage5 emptymessage5 = new unnamed.EmptyMessage5();
        DEFAULT_INSTANCE = emptymessage5;
        lol.D(unnamed.EmptyMessage5.class, emptymessage5);
    }

    private EmptyMessage5() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // The index is shifted by one. An argument of 1 gives the byte 1, 3 the lpv, 4 a fresh
        // instance, 5 a log, 6 the default and 7 the parser. An argument of 2 or any other value
        // reaches throw null, which is a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new unnamed.EmptyMessage5();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the fast path costs one read.
                // The second read under the lock stops two threads from each building a loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(unnamed.EmptyMessage5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }
}
