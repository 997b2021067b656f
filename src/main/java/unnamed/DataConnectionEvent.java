/*
 * Defines one data-connection event message. It covers build and radio identity, operator and
 * carrier ids, connection and failure causes, signal readings and the APN. It also holds the
 * toggles that can block data, such as airplane mode, SIM, mobile data, roaming, Wi-Fi and the
 * saver modes, and some of them have a DebounceWindow for how long they lasted. The constructor
 * gives every string an empty value and gives labels EmptyProtoList.EMPTY, while nested messages
 * start null. dynamicMethod answers methods 1 and 3 to 7, with a ProtoBuilder and a lazily cached
 * parser.
 */
package unnamed;

public final class DataConnectionEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataConnectionEvent DEFAULT_INSTANCE = new DataConnectionEvent();
    /**
     * The same object as DEFAULT_INSTANCE under a second name. It is assigned after
     * DEFAULT_INSTANCE in textual order, so it is never null once the class has loaded.
     */
    public static final DataConnectionEvent defaultInstance = DEFAULT_INSTANCE;
    public int presenceBits;
    public String radioVersion;
    public String buildId;
    public ImsRecoveryProto imsRecovery;
    public SignalInfo2 activeConnection;
    public String detail;
    public long timestampMs;
    public String networkOperator;
    public String simOperator;
    public int simCarrierId;
    public String apnTypes;
    public NetworkTypeProto networkTypes;
    public int roamingInfo;
    /**
     * Starts as the shared EmptyProtoList.EMPTY rather than null, so reading it on a fresh event
     * needs no null check.
     */
    public ProtoList labels;
    public int count;
    public int issueId;
    public int callType;
    public CellPair radioStates;
    public CallDetailsProto callDetails;
    public ProtoTimestamp timestamp;
    public int loggingEventType;
    public int accessNetwork;
    public int subId;
    public int carrierId;
    public boolean isInRoaming;
    public int connectionState;
    public boolean isDefaultNetwork;
    public boolean isConnectionValidated;
    public int internetConnectionFailCause;
    public int dataFailCause;
    public int ssrsrpRsrpRscpRssi;
    public int ssrsrqRsrqEcno;
    public int sssinrRssnr;
    public int signalLevel;
    public int lastConnectionState;
    public DebounceWindow lastConnectionStateDuration;
    public int apnSettingType;
    public ApnSetting2 apnSetting;
    public boolean isAirplaneModeEnabled;
    public boolean isSimUnavailable;
    public boolean isMobileDataDisabled;
    public boolean isDataRoamingDisabled;
    public boolean isWifiEnabled;
    public boolean isDataSaverEnabled;
    public boolean isBatterySaverEnabled;
    public DebounceWindow airplaneModeEnabledDuration;
    public DebounceWindow simNotAvailableDuration;
    public DebounceWindow dataDisabledDuration;
    public DebounceWindow dataRoamingDisabledDuration;
    public boolean isNetworkOos;
    public DebounceWindow networkOosDuration;
    public int eventLevel;
    public int presenceBits1;

    static {
        registerDefaultInstance(DataConnectionEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * The default instance and every dynamicMethod(4, ...) result come from this constructor, so
     * all of them start with these string and list values.
     */
    private DataConnectionEvent() {
        this.radioVersion = "";
        this.buildId = "";
        this.detail = "";
        this.networkOperator = "";
        this.simOperator = "";
        this.apnTypes = "";
        this.labels = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 4 reaches case 3 and returns a new event, method 5 reaches case 4 and returns a
        // builder, and a number with no case, such as 2, throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataConnectionEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The locked re-read of PARSER means two threads racing here still end with one
                // shared parser.
                if (parser == null) {
                    synchronized (DataConnectionEvent.class) {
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
