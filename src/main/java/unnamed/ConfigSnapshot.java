/*
 * Holds a version, a name, metadata and a timestamp, and answers every request through a(int,
 * Object). By code, that method returns the shared default, a new instance, a jen or jct built on
 * the default, or a parser made once; on any other code it records a flag.
 */
package unnamed;

public final class ConfigSnapshot
        extends jcu
        implements jed {
    public int bitField;
    private static volatile jej PARSER;
    public static final ConfigSnapshot DEFAULT_INSTANCE = new ConfigSnapshot();
    public int version;
    public ElementData metadata;
    public Timestamp timestamp;
    /**
     * Starts at 2; only the fall-through path of a() sets it to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";

    static {
        A(ConfigSnapshot.class, DEFAULT_INSTANCE);
    }

    private ConfigSnapshot() {

    }

    @Override
    public final Object a(final int i,
                          final Object obj) {
        // Switches on i - 1, so a(7, x) hits case 6, while codes 0, 2 and any code above 7 fall
        // through.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;

            case 2:
                return new jen(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", ""});
            case 3:
                return new ConfigSnapshot();
            case 4:
                return new jct(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                var parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigSnapshot.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        memoizedIsInitialized = (obj == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    public static final ConfigSnapshot defaultInstance = DEFAULT_INSTANCE;
}
