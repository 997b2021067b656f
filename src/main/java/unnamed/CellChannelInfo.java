package unnamed;

/**
 * The per-cell channel record the relay metrics build from each CellSettingsSource of a
 * CellInfoSource (ResourceRequestLiteMapper, SwitchableFunction kind 8): kind and version from the
 * mapper, the radio technology code and ten cell counters, each under its own presence bit.
 * Another message than ChannelInfo, whose seven fields hold a data stall record.
 */
public final class CellChannelInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellChannelInfo DEFAULT_INSTANCE = new CellChannelInfo();
    public int presence;
    public int kind;
    public int version;
    public int ratCode;
    public int metricA;
    public int metricB;
    public int metricC;
    public int metricD;
    public int metricE;
    public int metricF;
    public int metricG;
    public int metricH;
    public int metricI;
    public int metricJ;

    static {
        registerDefaultInstance(CellChannelInfo.class, DEFAULT_INSTANCE);
    }

    private CellChannelInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellChannelInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellChannelInfo.class) {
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
