/*
 * Protocol message class of per-day counters (ints), durations (longs), user settings held as
 * ints, and a bitField0 word. The class itself does nothing but answer dynamicMethod, through
 * which the base class gets the default instance, new empty instances, a builder, schema info and
 * one shared parser.
 */
package unnamed;

public final class PersistentAccumulateData extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PersistentAccumulateData DEFAULT_INSTANCE = new PersistentAccumulateData();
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
    public int isWifiEnabledByUser;
    public int isWifiCallingEnabledByUser;
    public int isPowerOptimiserEnabled;
    public int wifiIdleRssiForModemOff;
    public int wifiIdleRssiForModemOn;
    public int bitField0;

    static {
        // Static initialisers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        registerDefaultInstance(PersistentAccumulateData.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from dynamicMethod code 4, which returns a fresh message
     * with every field zero.
     */
    private PersistentAccumulateData() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one, so method 1 lands on case 0. Code 2 has no case and, like
        // any other unlisted code, reaches throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PersistentAccumulateData();
            case 4:
                // The builder is a jcr over the shared default instance.
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and read once into a local. The re-read under the class lock
                // stops two racing threads from each making a parser, and later callers skip the
                // lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PersistentAccumulateData.class) {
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
