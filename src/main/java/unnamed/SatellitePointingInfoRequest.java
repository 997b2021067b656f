/*
 * Request message with no fields. It is the request type for the server-streaming info call built
 * in SatelliteUtils.getInfoMethod. Its a(int, Object) gives an lpv with a null table for request 3
 * and a log for request 5. The static block sets DEFAULT_INSTANCE before the defaultInstance alias
 * at the end of the class is initialized.
 */
package unnamed;

public final class SatellitePointingInfoRequest extends lol implements lpm {
    public static final SatellitePointingInfoRequest DEFAULT_INSTANCE;
    private static volatile lpr PARSER;

    static {
        SatellitePointingInfoRequest satellitePointingInfoRequest = new SatellitePointingInfoRequest(0);
        DEFAULT_INSTANCE = satellitePointingInfoRequest;
        lol.D(SatellitePointingInfoRequest.class, satellitePointingInfoRequest);
    }

    private SatellitePointingInfoRequest() {
    }

    public SatellitePointingInfoRequest(int i) {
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
                SatellitePointingInfoRequest satellitePointingInfoRequest = DEFAULT_INSTANCE;
                return new lpv(satellitePointingInfoRequest, "", null);
            case 3:
                return new SatellitePointingInfoRequest(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                // Double-checked locking on the class monitor ensures only one loh is assigned to
                // the volatile PARSER.
                synchronized (SatellitePointingInfoRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new loh(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }

    /**
     * Static fields initialize in text order after the static block, so this alias is already the
     * non-null DEFAULT_INSTANCE.
     */
    public static final SatellitePointingInfoRequest defaultInstance = DEFAULT_INSTANCE;
}
