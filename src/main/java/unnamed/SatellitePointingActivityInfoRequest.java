/*
 * Request message with no fields that extends lol directly. Its a(int, Object) follows the same
 * numbered dispatch as the other message types. For request 3 it builds an lpv with a null object
 * table, and for request 5 it returns a log. SatelliteUtils.getActivityInfoMethod uses
 * DEFAULT_INSTANCE as the request type of the unary call.
 */
package unnamed;

public final class SatellitePointingActivityInfoRequest extends lol implements lpm {
    public static final SatellitePointingActivityInfoRequest DEFAULT_INSTANCE;
    private static volatile lpr PARSER;

    static {
        // The default instance comes from the public int constructor and is passed with the class
        // to lol.D during class initialization.
        SatellitePointingActivityInfoRequest satellitePointingActivityInfoRequest = new SatellitePointingActivityInfoRequest(0);
        DEFAULT_INSTANCE = satellitePointingActivityInfoRequest;
        lol.D(SatellitePointingActivityInfoRequest.class, satellitePointingActivityInfoRequest);
    }

    private SatellitePointingActivityInfoRequest() {
    }

    public SatellitePointingActivityInfoRequest(int i) {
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
                SatellitePointingActivityInfoRequest satellitePointingActivityInfoRequest = DEFAULT_INSTANCE;
                // With no fields there is nothing to list, so the object table passed to lpv is
                // null instead of an array.
                return new lpv(satellitePointingActivityInfoRequest, "", null);
            case 3:
                return new SatellitePointingActivityInfoRequest(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                // PARSER is checked again inside the class lock, so two threads that both saw null
                // still store a single loh.
                synchronized (SatellitePointingActivityInfoRequest.class) {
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
