/*
 * Message type with an index, a value and a timestamp plus a bitField, whose a method supplies the
 * byte 1, a jen, instances, a jcr, the default or a parser built on first use.
 */
package unnamed;

public final class RsrpSample extends jcw implements jed {
    public int bitField;
    public static final RsrpSample DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int index;
    public int value;
    public long timestamp;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The jen array holds three entries, the same count as the data fields other than
                // bitField.
                return new jen(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", ""});
            case 3:
                return new RsrpSample();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked, then rechecked under the class lock, so
                // concurrent first requests share a single jcs.
                parser = PARSER;
                if (parser == null) {
                    Class cls = RsrpSample.class;
                    synchronized (cls) {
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
        RsrpSample defaultInstance = new RsrpSample();
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(RsrpSample.class, defaultInstance);
    }

    private RsrpSample() {
    }
}
