/*
 * Message type pairing an int index with a CkiSource, served through a, which maps z minus one
 * onto the byte 1, a jen, a new instance, a jcr, the default or a parser.
 */
package unnamed;

public final class MetricsHolder extends jcw implements jed {

    private static volatile jej PARSER;
    public static final MetricsHolder DEFAULT_INSTANCE;
    public int index;
    public CkiSource source;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;

        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new MetricsHolder();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Fast path: once PARSER is set, callers return it without taking the class lock.
                if (parser == null) {
                    Class cls = MetricsHolder.class;
                    synchronized (cls) {
                        // Rereading inside the lock means a jcs built by another thread is reused
                        // rather than replaced.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jcs(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw null;
        }
        return parser;
    }

     static {
        MetricsHolder defaultInstance = new MetricsHolder();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(MetricsHolder.class, defaultInstance);
    }

    private MetricsHolder() {
    }
}
