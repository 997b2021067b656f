/*
 * Message with a single int field, state_. Its a(int, Object) returns byte 1, an lpv with one
 * empty entry, a new instance, a ProtoBuilder, DEFAULT_INSTANCE, or a lazily shared loh for
 * requests 1 and 3 through 7. SatelliteUtils.getInfoMethod uses it as the response type of the
 * server-streaming call.
 */
package unnamed;

public final class SatellitePointingInfo extends ProtoMessage implements lpm {
    public static final SatellitePointingInfo DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int state_;

    static {
        SatellitePointingInfo satellitePointingInfo = new SatellitePointingInfo(0);
        DEFAULT_INSTANCE = satellitePointingInfo;
        lol.D(SatellitePointingInfo.class, satellitePointingInfo);
    }

    private SatellitePointingInfo() {
    }

    public SatellitePointingInfo(int i) {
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
                // One entry for the single field state_.
                Object[] objects = {""};
                SatellitePointingInfo satellitePointingInfo = DEFAULT_INSTANCE;
                return new lpv(satellitePointingInfo, "", objects);
            case 3:
                return new SatellitePointingInfo(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                // Second check under the lock: only the first thread to get here builds the loh,
                // and later threads return the stored one.
                synchronized (SatellitePointingInfo.class) {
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
