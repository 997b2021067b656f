/*
 * Carries a flat set of int counters, durations and last-seen reasons for connection, scan,
 * mobility, ROHC and idle activity, plus three bit-field words, as a message type. The default
 * instance is built by a field initializer and mirrored in a second public field, and the static
 * block then registers it. dynamicMethod is the only entry point for creating, building and
 * parsing instances.
 */
package unnamed;

public final class SignalStats extends ProtoMessage implements ProtoMessageType {
    /**
     * Filled lazily under the class lock by dynamicMethod; volatile, so a thread that reads it as
     * non-null sees a fully constructed parser.
     */
    private static volatile ProtoParser PARSER;
    public static final SignalStats DEFAULT_INSTANCE = new SignalStats();
    /**
     * Same object as DEFAULT_INSTANCE. It is assigned after that field in textual order, so it is
     * never null once the class is initialized.
     */
    public static final SignalStats defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public int rrcConnectionSuccessCount;
    public int attachRegRetryCount;
    public int overheatingUaiSentCount;
    public int lastOosMs;
    public int bitField1;
    public int scgEstablishFailCount;
    public int oosCount;
    public int dlRohcPduCount;
    public int rrcResumeSuccessCount;
    public int storedAndFullBandScanDurationMs;
    public int idleConfigDrxMs;
    public int lastAttachRegFailReason;
    public int rohcIrSentPktCount;
    public int scgEstablishSuccessCount;
    public int rrcConnectionSetupRejectCount;
    public int attachRegSuccessCount;
    public int lastRrcConnectionMs;
    public int rrcResumeRequestCountForRnaUpdateCount;
    public int lastRejectReason;
    public int rrcReestablishSuccessCount;
    public int maxRlfRecoveryLatencyMs;
    public int rrcIdleCount;
    public int idleSib24BroadcastMs;
    public int eventTriggeredMeasurementReportCount;
    public int totalAttachRegCompleteMs;
    public int serviceRequestCount;
    public int redirectionFailCount;
    public int attachRegFailCount;
    public int fullBandScanDurationMs;
    public int mobilityUpdateFailCount;
    public int dlRohcIrReceivedPktCount;
    public int lastRlfReason;
    public int totalMobilityUpdateMs;
    public int rrcConnectionFailCount;
    public int bitField2;
    public int totalScanFreqNumber;
    public int interRatHoFailCount;
    public int mobilityUpdateSuccessCount;
    public int lastScanNumOfDetectCells;
    public int rlfRecoveryLatencyMs;
    public int ulRohcDiscardPktCount;
    public int rrcReleaseUaiSentCount;
    public int storedAndFullBandScanCount;
    public int rrcReconfigurationSuccessCount;
    public int redirectionSuccessCount;
    public int rohcIrDynSentPktCount;
    public int serviceRejectCount;
    public int rrcReconfigurationFailCount;
    public int rrcResumeFailCount;
    public int storedFreqScanCount;
    public int oosDuration;
    public int fullBandScanCount;
    public int rrcInterratRedirectionFailCount;
    public int lastScanCause;
    public int dlRohcDroppedPduCount;
    public int attachRegAttemptCount;
    public int interRatHoSuccessCount;
    public int idle1RxMs;
    public int idle2RxMs;
    public int idle4RxMs;
    public int dlRohcCrcfailPktCount;
    public int nonEventTriggeredMeasurementReportCount;
    public int ulRohcNackReceivedCount;
    public int rrcReestablishFailCount;
    public int rrcInterratRedirectionSuccessCount;
    public int totalScanBandNumber;
    public int storedFreqScanDurationMs;
    public int dlRohcIrDynReceivedPktCount;
    public int metric0;
    public int field34;
    public int stackId;
    public int rat;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        registerDefaultInstance(SignalStats.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so outside this class instances come only from dynamicMethod or the default fields.
     */
    private SignalStats() {
    }

    /**
     * Switches on the selector minus one: 0 returns byte 1, 2 schema info with no object array, 3
     * a fresh instance, 4 a SignalStatsBuilder on the default, 5 the default and 6 the lazily
     * built parser. Selector 2 lands on case 1 and falls to default, which throws
     * NullPointerException, as does any value outside 1 to 7.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalStats();
            case 4:
                return new SignalStatsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the unlocked read handles the common case, and the re-read
            // inside the lock stops two threads from each creating a parser.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalStats.class) {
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
