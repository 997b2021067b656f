/*
 * Message class carrying a wide connectivity snapshot: two strings, many ints and booleans, one
 * float, three nested messages and two int bitmask words. Unlike most message classes in this
 * package, it has only a private constructor. Its builder request returns a ProtoBuilder rather
 * than a MessageBuilder.
 */
package unnamed;

public final class ConnectivityReport extends MessageLite implements MessageOrBuilder {
    public int bitField0_;
    public int bitField1_;
    /**
     * Built by the private constructor, so the string initializers below also run for the default
     * instance, leaving operatorCode and carrierName non-null.
     */
    public static final ConnectivityReport DEFAULT_INSTANCE = new ConnectivityReport();
    private static volatile MessageParser PARSER;
    public String operatorCode = "";
    public int networkTypeCode;
    public float signalScore;
    public int retryBudget;
    public int errorCount;
    public int bandwidthKbps;
    public int latencyP50;
    public int latencyP95;
    public int jitterMs;
    public int packetLoss;
    public boolean ipv6Enabled;
    public boolean roaming;
    public boolean captivePortal;
    public boolean metered;
    public int linkSpeed;
    public boolean vpnActive;
    public int rssi;
    public int mtu;
    /**
     * dnsServer holds a ProtoTimestamp and startTime and endTime each hold a DebounceWindow. These
     * three nested messages stay null until something assigns them.
     */
    public ProtoTimestamp dnsServer;
    public boolean dnsReachable;
    public DebounceWindow startTime;
    public DebounceWindow endTime;
    public int successCount;
    public int failureCount;
    public boolean cellularConnected;
    public int cooldownMs;
    public boolean udpReachable;
    public int hopCount;
    public boolean batteryOptimized;
    public int routeCount;
    public boolean airplaneMode;
    public boolean wifiConnected;
    public boolean tcpReachable;
    public boolean dataSaver;
    public String carrierName = "";
    public boolean httpsReachable;
    public boolean backgroundRestricted;
    public int packetCount;
    public int retransmits;
    public int connectionCount;

    static {
        MessageLite.registerDefaultInstance(ConnectivityReport.class, DEFAULT_INSTANCE);
    }

    private ConnectivityReport() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The runtime passes method numbers 1 to 7, and subtracting 1 indexes the cases. So 4
        // (case 3) yields a fresh empty report and 5 (case 4) yields a builder.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                // Forty entries are passed with the default instance to RawMessageInfo. A new
                // RawMessageInfo is built on every such request; nothing is cached.
                Object[] fieldInfo = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                ConnectivityReport defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ConnectivityReport();
            case 4:
                // Seeds a ProtoBuilder, not a MessageBuilder, with the default instance.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Creates the single parser lazily under a lock; the volatile write lets threads
                // that skip the lock see it fully constructed.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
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
