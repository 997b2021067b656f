/*
 * Defines a flat message of ten int and four boolean fields whose dispatch method a(int, Object)
 * hands out the default instance, a fresh instance, a log builder, message info built by lpv, or a
 * parser created once and cached.
 */
package unnamed;

public final class DataPoint extends lol implements lpm {
    private static volatile lpr parser;
    public static final DataPoint DEFAULT_INSTANCE = new DataPoint(0);
    // Field names are looked up by name from the message info, so they stay short.
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so lol.D receives a non-null instance.
        lol.D(DataPoint.class, DEFAULT_INSTANCE);
    }

    private DataPoint() {
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Passed unchanged to lpv together with the default instance, so adding, removing
                // or reordering entries changes the message info it builds.
                Object[] objArr = {"", "", "", EnumVerifiers.DATA_POINT_FIELD2_VERIFIER, "", "",
                        CommonEnumVerifiers.DATA_POINT_FIELD4_VERIFIER, "", "", EnumVerifiers.DATA_POINT_FIELD6_VERIFIER,
                        "", EnumVerifiers.DATA_POINT_FIELD6_VERIFIER, "", "", "", "", "", ""};
                DataPoint defaultInstance = DEFAULT_INSTANCE;
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new DataPoint(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (DataPoint.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }

    /**
     * The int argument is ignored; this is the constructor used for both the default instance and
     * new-instance requests.
     */
    public DataPoint(int unused) {
    }
}
