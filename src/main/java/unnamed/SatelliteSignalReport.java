package unnamed;

public final class SatelliteSignalReport extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SatelliteSignalReport DEFAULT_INSTANCE = new SatelliteSignalReport();
    public ModemDetail modemDetail;
    public int bitField;
    public SatelliteEvent2 satelliteEvent;
    public TelephonyNtnMetrics telephonyMetrics;
    public int modemState;
    public int pss;

    static {
        registerDefaultInstance(SatelliteSignalReport.class, DEFAULT_INSTANCE);
    }

    private SatelliteSignalReport() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteSignalReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteSignalReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
