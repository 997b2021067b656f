/*
 * Defines a message of nine int fields, dispatching requests in a(int, Object) to the default
 * instance, a new ThermalSample, a log builder, lpv message info or one cached loh parser.
 */
package unnamed;

public final class ThermalSample extends lol implements lpm {
    private static volatile lpr parser;
    public static final ThermalSample DEFAULT_INSTANCE = new ThermalSample(0);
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

    static {
        lol.D(ThermalSample.class, DEFAULT_INSTANCE);
    }

    private ThermalSample() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Subtracting one maps code 1 to case 0, which returns the byte 1; code 2 and any unknown
        // code fall to throw null, raising NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Holds two verifiers among empty strings, SAMPLE_FIELD4_VERIFIER, shared with
                // PowerSample, and THERMAL_SAMPLE_FIELD6_VERIFIER; the array goes to lpv
                // unchanged.
                Object[] objArr = {"", "", "", "", "", CommonEnumVerifiers.SAMPLE_FIELD4_VERIFIER, "", "",
                        CommonEnumVerifiers.THERMAL_SAMPLE_FIELD6_VERIFIER, "", ""};
                ThermalSample defaultInstance = DEFAULT_INSTANCE;
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new ThermalSample(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (ThermalSample.class) {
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
     * The int argument is ignored.
     */
    public ThermalSample(int unused) {
    }
}
