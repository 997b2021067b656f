/*
 * Message type with three doubles: azimuth, distance and elevation. Its a(int, Object) gives an
 * lpv with three empty entries for request 3, a new instance for 4, a log for 5, DEFAULT_INSTANCE
 * for 6, and for 7 a loh built once under the class lock and then cached in the volatile PARSER.
 */
package unnamed;

public final class SatellitePosition2 extends lol implements lpm {
    public static final SatellitePosition2 DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public double azimuth_;
    public double distance_;
    public double elevation_;

    static {
        SatellitePosition2 satellitePosition2 = new SatellitePosition2(0);
        DEFAULT_INSTANCE = satellitePosition2;
        lol.D(SatellitePosition2.class, satellitePosition2);
    }

    private SatellitePosition2() {
    }

    public SatellitePosition2(int i) {
    }

    @Override
    public final Object a(int i, Object obj) {
        lpr parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // One entry per double field.
                Object[] objects = {"", "", ""};
                SatellitePosition2 satellitePosition2 = DEFAULT_INSTANCE;
                return new lpv(satellitePosition2, "", objects);
            case 3:
                return new SatellitePosition2(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                synchronized (SatellitePosition2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new loh(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
