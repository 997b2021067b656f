/*
 * Holds the statistics of one call as a message with a public field per value, filled in by
 * assigning the fields directly. A shared DEFAULT_INSTANCE is registered when the class loads.
 * dynamicMethod answers numbered requests for the message's parts: a new instance, a builder or
 * parser over the default instance, or the default instance itself.
 */
package unnamed;

public final class PerfStatsCallInfo extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser,
     * which is created at most once.
     */
    private static volatile ProtoParser PARSER;
    public static final PerfStatsCallInfo DEFAULT_INSTANCE = new PerfStatsCallInfo();
    public boolean isEmergency;
    public int carrierId;
    public int latencyP50;
    public int latencyP95;
    public int operatorCode;
    public int dnsReachable;
    public int callCategory;
    public int debounceMs;
    public int tcpReachable;
    public int udpReachable;
    public boolean wifiConnected;
    public boolean cellularConnected;
    public boolean vpnActive;
    public boolean roaming;
    public boolean metered;
    public float signalScore;
    public boolean suppressed;
    public int callTypeCode;
    public int causeCode;
    public int detailCode;
    public String message;
    public int isPrecise;
    public int networkType;
    public int setupDurationMillis;
    public int bitField0;
    public int disconnectReasonCode;
    public int disconnectExtraCode;
    public String disconnectExtraMessage;
    public int networkTypeLastKnown;
    public int networkTypeAtEnd;
    public float averageMos;
    public boolean noIncomingAudio;
    public int direction;
    public int bearerAtStart;
    public int bearerAtEnd;
    public int networkTypeAtStart;
    public int networkTypeAtConnected;
    public boolean isRoaming;
    public boolean hasMultiActiveSims;
    public boolean hasConcurrentCalls;
    public int networkCarrierMcc;
    public int profileClass;
    public boolean silenceNoAudio;
    public boolean badAudioQualityAroundHandover;
    public boolean recoveredAroundHandover;
    public boolean silenceAtStart;
    public boolean choppinessDetected;
    public boolean terminateBeforeActive;
    public boolean isWifiConnected;
    /** The call's duration in milliseconds; the long-call check compares it with a threshold in seconds times 1000. */
    public int callDuration;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        registerDefaultInstance(PerfStatsCallInfo.class, DEFAULT_INSTANCE);
    }

    private PerfStatsCallInfo() {
        // Both strings start as "", never null. Every other field keeps its Java default of 0,
        // false or 0.0f.
        this.message = "";
        this.disconnectExtraMessage = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The selector is shifted down by one, so method 7 reaches case 6. Selector 2, any
        // selector below 1 and any above 7 reach the default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PerfStatsCallInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PerfStatsCallInfo.class) {
                        // Read again under the lock, since another thread may have set PARSER
                        // between the first check and taking the lock.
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
