/*
 * Holds enabled, level and score as a message dispatched through a(). Method 1 gives byte 1,
 * method 4 a fresh all-default instance, method 5 a log builder over the default, method 6 the
 * default itself and method 7 a shared parser.
 */
package unnamed;

public final class FlagStatus extends ProtoMessage implements lpm {
    private static volatile lpr parser;
    public static final FlagStatus defaultInstance = new FlagStatus(0);

    public boolean enabled;
    public int level;
    public int score;

    static {
        // Must follow the defaultInstance declaration, since static initializers run top to bottom
        // and an earlier call would pass null.
        lol.D(FlagStatus.class, defaultInstance);
    }

    private FlagStatus() {}

    // Returns the result of the numbered message operation.
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                String defaultStringInstance = "";
                return new lpv(defaultInstance, defaultStringInstance, objects);

            case 3:
                return new FlagStatus(0);

            case 4:
                log builder = new log(defaultInstance);
                return builder;
            case 5:
                return defaultInstance;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (FlagStatus.class) {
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
        // Reached for method 2 and any number outside 1 and 3 to 7; throwing null raises a
        // NullPointerException.
        throw null;
    }

    public FlagStatus(int i) {}
}
