/*
 * Defines a path loss sample with a duration code and a timestamp, built on jcw rather than
 * ProtoMessage, and answers its runtime through a(int, Object) with the same case numbers as the
 * other messages.
 */
package unnamed;

/**
 * A path loss sample of the modem metrics, as ProtoConverter reads it into a PathLossProto.
 */
public final class PathLossSample extends jcw implements jed {
    public int bitField;
    public static final PathLossSample DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int durationCode;
    public long timestamp;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the other messages here, this schema info carries an array of two
                // entries.
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", ""});
            case 3:
                return new PathLossSample();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = PathLossSample.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jcs(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Only case 6 breaks out; every other case returns or throws first, so the null
                // start value of parser is never returned.
                break;
            default:
                throw null;
        }
        return parser;
    }

    static {
        // Assigns DEFAULT_INSTANCE before handing it to jcw.A, so the registered object and the
        // field are the same instance.
        PathLossSample defaultInstance = new PathLossSample();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(PathLossSample.class, defaultInstance);
    }

    private PathLossSample() {
    }
}
