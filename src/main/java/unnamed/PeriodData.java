/*
 * Holds one period's telephony counters and settings as a protobuf-lite style message whose values
 * live in public fields, while dynamicMethod dispatches the generic message operations by code.
 * When the class loads, the static block registers DEFAULT_INSTANCE with the base type. One parser
 * is built lazily from that instance and then reused.
 */
package unnamed;

public final class PeriodData extends ProtoMessage implements ProtoMessageType {
    /**
     * This is volatile so that the double-checked creation below publishes a fully built parser to
     * other threads.
     */
    private static volatile ProtoParser PARSER;
    /**
     * The shared empty instance from which the builder, the default-instance case and the parser
     * all start.
     */
    public static final PeriodData DEFAULT_INSTANCE = new PeriodData();
    public long activeMillis;
    public int presenceBits;
    public long imsMillis;
    public long retryMillis;
    public long idleMillis;
    public long recoveryMillis;
    public long periodStartDateMillis;
    public int countPerDayPoModemOffRequestsIdle;
    public int countPerDayPoModemOnRequestsIdle;
    public int countPerDayPoModemOnDueToWifiLostRequestsIdle;
    public int countPerDayPoModemOnDueToImsNotRegOverWifi;
    public int countPerDayPoModemOnDueToImsUnregAndNoRecover;
    public int countPerDayPoModemOnCancelledRequestsIdle;
    public int countPerDayPoModemOffCancelledRequestsIdle;
    public int countPerDayModemOnEventsIdle;
    public int countPerDayModemOffEventsIdle;
    public long timePerDayUntetheredWifiConnectedModemOffMillis;
    public long timePerDayUntetheredWifiDisconnectedModemOnMillis;
    public long timePerDayUntetheredWifiConnectedModemOnMillis;
    public long timePerDayUntetheredWifiDisconnectedModemOffMillis;
    public long timePerDayTetheredMillis;
    public int countPerDayBtWifiTransitions;
    public int countPerDayBtCellularTransitions;
    public int countPerDayCellularCallsAtCallInitiation;
    public int countPerDayVowifiCallsAtCallInitiation;
    public boolean isWifiEnabledByUser;
    public boolean isWifiCallingEnabledByUser;
    public boolean isPowerOptimiserEnabled;
    public int wifiIdleRssiForModemOff;
    public int wifiIdleRssiForModemOn;
    public int bitField0;
    public int b;
    public int poModemOffCancelledRequestsIdle;
    public int flags;
    public int poModemOffRequestsIdle;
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
    public boolean wifiEnabledByUser;
    public boolean wifiCallingEnabledByUser;
    public boolean powerOptimiserEnabled;

    static {
        registerDefaultInstance(PeriodData.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so new instances come only from dynamicMethod's new-instance
     * case.
     */
    private PeriodData() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one, so code 1 maps to case 0 and code 7 to case 6. Code 2
        // maps to case 1, which has no branch and lands in default like any unknown code.
        switch (method - 1) {
            case 0:
                // Reports the message as initialized without checking any field.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PeriodData();
            case 4:
                return new PeriodDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field once outside the lock lets calls after the first skip
                // synchronization.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PeriodData.class) {
                        // Re-reading under the lock ensures that two racing threads create only
                        // one parser.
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
                // Throwing null raises a NullPointerException for any unsupported code.
                throw null;
        }
    }
}
