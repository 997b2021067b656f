/*
 * Holds two int-list fields, spans and tags, each starting at ProtoIntArrayList.a, and one
 * dispatch method, a, that turns an operation id into a constant, a new instance, the shared
 * default instance or objects built over that default.
 */
package unnamed;

public final class SpanInfo extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final SpanInfo DEFAULT_INSTANCE;
    public IntListField spans = ProtoIntArrayList.a;
    public IntListField tags = ProtoIntArrayList.a;

    static {
        // The default instance is built and passed to lol.D once, while the class initializes, so
        // every case below that returns or wraps DEFAULT_INSTANCE finds it set.
        SpanInfo defaultInstance = new SpanInfo();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(SpanInfo.class, defaultInstance);
    }

    private SpanInfo() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SpanInfo();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read outside the lock and read again inside it, so callers that race
                // here build only one parser; volatile lets every thread see the stored one.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (SpanInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // An id with no case, such as method 2, ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
