package unnamed;

/**
 * The power rail summary the relay metrics write to statsd: BatteryMetricsConverter and
 * BaseSummaryConverter fill it from a RailReport, the shuffled writer from a sample. Each field has
 * its bit in bitField, in this order: id 1, metricS 2, metricT 4, metricA to metricG 0x100 to
 * 0x4000, durationMillis 0x8000, the rails battery to wlanBt 0x10000 to 0x100000, flagA 0x200000,
 * flagB 0x400000, directlyWritten 0x800000; reasonIds is a list and has no bit.
 */
public final class ConfigMessage3 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    public static final DataCallStatsProtoDefaultInstance enumConverter = new InsightSubcategoryConverter(8);
    public int bitField;
    public int id;
    public int metricS;
    public int metricT;
    public int metricA;
    public int metricB;
    public int metricC;
    public int metricD;
    public int metricE;
    public int metricF;
    public int metricG;
    public int durationMillis;
    public int battery;
    public int modem;
    public int rffe;
    public int mmwave;
    public int wlanBt;
    public boolean flagA;
    public boolean flagB;
    public boolean directlyWritten;
    public IntList reasonIds = EmptyByteString.EMPTY;

    static {
        registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage3() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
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
