/*
 * A message type with a long field b and an int field c, built on the jcw base: its a method
 * serves the runtime's numbered requests with jen info, jcr builders, jcs parsers and one default
 * instance registered through A at class load.
 */
package unnamed;

public final class jfa extends jcw implements jed {
    private static volatile jej PARSER;
    public static final jfa DEFAULT_INSTANCE;
    public long b;
    public int c;

    static {
        jfa defaultInstance = new jfa();
        DEFAULT_INSTANCE = defaultInstance;
        A(jfa.class, defaultInstance);
    }

    private jfa() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(DEFAULT_INSTANCE, "", null);
            case 3:
                return new jfa();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copies the volatile field to a local so the fast path reads it once; the locked
                // re-read ensures only one jcs is made.
                jej parser = PARSER;
                if (parser == null) {
                    synchronized (jfa.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jcs(DEFAULT_INSTANCE);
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
