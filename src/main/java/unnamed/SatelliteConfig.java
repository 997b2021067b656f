/*
 * A message holding a version, a mode, a nested SignalMetrics and an int list. Each scalar or
 * nested field has a presence bit in bitField: 1 for version, 2 for mode, 4 for qualityMetrics.
 * The static setters set those bits, and dispatch serves the shared default instance, copies,
 * builders and a lazily built parser.
 */
package unnamed;

public final class SatelliteConfig extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SatelliteConfig DEFAULT_INSTANCE = new SatelliteConfig();
    public int bitField;
    public int version;
    public int mode;
    public SignalMetrics qualityMetrics;
    public IntListField items = ProtoIntArrayList.a;

    static {
        ProtoMessage.registerDefaultInstance(SatelliteConfig.class, DEFAULT_INSTANCE);
    }

    private SatelliteConfig() {
    }

    /**
     * Writes version and sets bit 1. After this, setDefaultMode and setQualityMetrics, bitField is
     * 1 | 2 | 4 = 7.
     */
    public static void setVersion(SatelliteConfig satelliteConfig, int value) {
        satelliteConfig.bitField |= 1;
        satelliteConfig.version = value;
    }

    public static void setQualityMetrics(SatelliteConfig satelliteConfig, SignalMetrics value) {
        // Calling getClass() on a null value throws NullPointerException before any field changes,
        // so a rejected call leaves the message as it was.
        value.getClass();
        satelliteConfig.qualityMetrics = value;
        satelliteConfig.bitField |= 4;
    }

    /**
     * Stores whatever ProtoEnums.toNumber returns for 3 as the mode, then sets presence bit 2.
     */
    public static void setDefaultMode(SatelliteConfig satelliteConfig) {
        satelliteConfig.mode = ProtoEnums.toNumber(3);
        satelliteConfig.bitField |= 2;
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object frameworkMessage) {
        MessageParser parser;
        // Same scheme as the other messages: the code minus one selects the case, and 1 yields the
        // byte 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SatelliteConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock and cached in the volatile
                // PARSER for later calls.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (SatelliteConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw null;
        }
    }
}
