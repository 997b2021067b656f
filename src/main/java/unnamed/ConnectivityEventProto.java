package unnamed;

public final class ConnectivityEventProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectivityEventProto DEFAULT_INSTANCE = new ConnectivityEventProto();
    public int bitField;
    public long timestamp;
    public int eventVersion;
    public int eventType;
    public ImsRecoveryProto imsRecovery;
    public int bitField0;
    public SimStatusProto simStatus;
    public ConnectionProto activeConnection;
    public long timestampMs;
    public String detail;
    public String networkOperator;
    public String simOperator;
    public int simCarrierId;
    public String apnTypes;
    public NetworkTypeProto networkTypes;
    public RoamingInfo roamingInfo;
    public ProtoList labels;
    public int issueId;
    public int slotIndex;
    public boolean multiSim;
    public String carrierConfigVersion;
    public int featureFlags;
    public int callType;
    public RadioStatePairProto radioStates;
    public int serviceState;
    public CallStateCategoryProto callStateCategory;
    public CallQualityProto callQuality;
    public EmergencyWifiProto emergencyWifi;
    public CallDetailsProto callDetails;
    public CallSetupInfo callSetupInfo;

    static {
        registerDefaultInstance(ConnectivityEventProto.class, DEFAULT_INSTANCE);
    }

    private ConnectivityEventProto() {
        this.detail = "";
        this.networkOperator = "";
        this.simOperator = "";
        this.apnTypes = "";
        this.labels = EmptyProtoList.EMPTY;
        this.carrierConfigVersion = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectivityEventProto();
            case 4:
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityEventProto.class) {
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
