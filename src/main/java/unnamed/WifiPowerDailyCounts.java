package unnamed;

public final class WifiPowerDailyCounts extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiPowerDailyCounts DEFAULT_INSTANCE = new WifiPowerDailyCounts();
    public int poModemOffRequestsIdle;
    public int bitField0_;
    public int poModemOffCancelledRequestsIdle;
    public int btCellularTransitions;
    public int poModemOnDueToWifiLostRequestsIdle;
    public int cellularCallsAtCallInitiation;
    public int poModemOnCancelledRequestsIdle;
    public int modemOffEventsIdle;
    public int poModemOnRequestsIdle;
    public int poModemOnDueToImsUnregAndNotRecoveringRequests;
    public int modemOnEventsIdle;
    public int vowifiCallsAtCallInitiation;
    public int poModemOnDueToImsNotRegOverWifiRequests;
    public int btWifiTransitions;

    static {
        registerDefaultInstance(WifiPowerDailyCounts.class, DEFAULT_INSTANCE);
    }

    private WifiPowerDailyCounts() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiPowerDailyCounts();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiPowerDailyCounts.class) {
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
