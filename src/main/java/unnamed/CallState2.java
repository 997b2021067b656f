package unnamed;

public final class CallState2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallState2 DEFAULT_INSTANCE = new CallState2();
    public int isVideoCall;
    public boolean singleNotifyCallEndCallback;
    public int disconnectCause;
    public int preciseDisconnectCause;
    public int connectTime;
    public boolean badCallQuality;
    public boolean hasUserFeedback;
    public boolean incoming;
    public int endState;
    public int setupDelaySeconds;
    public int signalCount;
    public int badMarginalCount;
    public boolean congested;
    public boolean serviceEnabled;
    public boolean toggleFlag;
    public int emergencyWifiState;
    public int callType;
    public int startRadioState;
    public int endRadioState;
    public int serviceState;
    public CallCategory2 callStateCategory;
    public int feedbackRating;
    public int feedbackIssue;
    public int codecType;
    public int feedbackTimeMs;
    public String feedbackText;
    public int feedbackCallType;
    public int startCallType;
    public int startTime;
    public boolean statusActive;
    public int statusPriority;
    public int statusWeight;
    public int mediaCount;
    public int mediaLevel;
    public int mediaMode;
    public int mediaIndex;
    public boolean mediaEnabled;
    public boolean mediaFlag;
    public int mediaKind;
    public int mediaDurationSecs;
    public int mediaInactivity;
    public int mediaDuplicates;
    public int voiceFrames;
    public int noDataFrames;
    public int avgJitter;
    public int maxJitter;
    public String callLabel;
    public int callMode;
    public int serviceDelay;
    public int serviceRetries;
    public int serviceTimeout;
    public int serviceLevel;
    public int serviceWindow;
    public int toggleKind;
    public int congestionType;
    public int backOffSecs;
    public boolean signalEnabled;
    public int signalLevel;
    public int signalIndex;
    public int signalTimestamp;
    public int strengthChannel;
    public int strengthIndex;
    public int strengthQuality;
    public int strengthRssi;
    public boolean marginalCoverage;
    public int badMarginalMask;
    public int timingStep;
    public int timingLevel;
    public int timingElapsed;
    public SetupLatencyInfo setupLatency;
    public CallDropInfo callDropInfo;
    public EmergencyCallInfo emergencyCallInfo;
    public EmergencyScanInfo emergencyScanInfo;
    public RlfRecoveryInfo rlfRecoveryInfo;
    public HandoverInfo handoverInfo;
    public boolean forced;

    static {
        registerDefaultInstance(CallState2.class, DEFAULT_INSTANCE);
    }

    private CallState2() {
        this.feedbackText = "";
        this.callLabel = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallState2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallState2.class) {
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
