/*
 * Holds level and a private retryCount as a message whose numbered operations run through a(). The
 * shared default instance is built, registered with lol.D and then exposed under a second name,
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class LevelReport extends lol implements lpm {
    private static volatile lpr parser;
    public static final LevelReport defaultInstance = new LevelReport(0);

    public int level;
    private int retryCount;

    static {
        lol.D(LevelReport.class, defaultInstance);
    }

    private LevelReport() {}

    // Returns the result of the numbered message operation.
    @Override
    public final Object a(int method, Object arg) {
        // Subtracting one turns methods 1 to 7 into cases 0 to 6; case 1 has no branch, so method
        // 2 falls through to throw null like any unknown number.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                String defaultStringInstance = "";
                return new lpv(defaultInstance, defaultStringInstance, objects);

            case 3:
                return new LevelReport(0);

            case 4:
                log builder = new log(defaultInstance);
                return builder;
            case 5:
                return defaultInstance;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (LevelReport.class) {
                        lpr parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new loh(defaultInstance);
                            parser = parser1;
                        }
                        return parser1;
                    }
                }
                return parser2;
        }
        throw null;
    }

    public LevelReport(int i) {}

    /**
     * Declared after defaultInstance, so it picks up the same already-built object; placed above
     * that field, it would be null.
     */
    public static final LevelReport DEFAULT_INSTANCE = defaultInstance;
}
