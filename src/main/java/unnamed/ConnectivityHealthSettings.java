/*
 * Message class that nests four sub-messages (CallSessionInfo, ProbeResult, ConnectivityCounters,
 * AudioQualityProto) alongside int and boolean fields and a bitField0_ word. The default instance
 * is created and registered when the class loads. dynamicMethod serves the runtime's numbered
 * requests for schema, instances, builders and a lazily created parser.
 */
package unnamed;

public final class ConnectivityHealthSettings extends MessageLite implements MessageOrBuilder {
    public int bitField0_;
    private static volatile MessageParser PARSER;
    public static final ConnectivityHealthSettings DEFAULT_INSTANCE = new ConnectivityHealthSettings(0);
    /**
     * Message-typed fields start null on new instances, because both constructors leave every
     * field at its Java default.
     */
    public CallSessionInfo schedule;
    public ProbeResult settings;
    public ConnectivityCounters health;
    public AudioQualityProto window;
    public int pollIntervalMs;
    public int carrierId;
    public int subId;
    public int callType;
    public boolean isEmergency;
    public boolean isMt;
    public boolean isRoaming;

    static {
        MessageLite.registerDefaultInstance(ConnectivityHealthSettings.class, DEFAULT_INSTANCE);
    }

    private ConnectivityHealthSettings() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Numbers 1 to 7 map onto cases 0 to 6. Number 2 (case 1) and any number outside 1 to 7
        // throw instead of returning.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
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
                };
                ConnectivityHealthSettings defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ConnectivityHealthSettings(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is copied into a local so the common path costs one volatile
                // read. The recheck inside the class lock stops two racing threads from installing
                // different parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityHealthSettings.class) {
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

    public ConnectivityHealthSettings(int i) {}
}
