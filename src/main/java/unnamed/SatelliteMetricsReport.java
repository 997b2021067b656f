package unnamed;

public final class SatelliteMetricsReport extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SatelliteMetricsReport DEFAULT_INSTANCE = new SatelliteMetricsReport();
    public int bitField0;
    public ExtraInfo extraInfo;
    public ReportMessage telephonyStats;
    public int i;
    public int b;

    static {
        registerDefaultInstance(SatelliteMetricsReport.class, DEFAULT_INSTANCE);
    }

    private SatelliteMetricsReport() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteMetricsReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteMetricsReport.class) {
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
