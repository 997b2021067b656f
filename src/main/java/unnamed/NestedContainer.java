/*
 * Defines a message with one low field, content, described to lpv alongside MessageUnion as its
 * only message class. It has a single default instance passed to lol.D and a lazily made parser.
 */
package unnamed;

public final class NestedContainer extends lol implements lpm {
    public static final NestedContainer DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public low content;

    private NestedContainer() {
        // Content starts as the shared lpu.a value, so a new instance never starts with null
        // content.
        this.content = lpu.a;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Argument 1 gives the byte 1, 3 the lpv, 4 a new container, 5 a log, 6 the default and 7
        // the parser. Any other value throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", MessageUnion.class});
            case 3:
                return new NestedContainer();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The value is re-read inside the synchronized block, so only the first of several
                // racing callers creates the loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(NestedContainer.class) {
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
        unnamed.NestedContainer nestedcontainer = new unnamed.NestedContainer();
        DEFAULT_INSTANCE = nestedcontainer;
        lol.D(unnamed.NestedContainer.class, nestedcontainer);
    }
}
