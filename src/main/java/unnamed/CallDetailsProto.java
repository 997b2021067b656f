/*
 * Message type for one call's details: incoming, roaming and forced flags, a label, mode, call
 * type, end state and a timestamp, plus nested records for configuration, signal, coverage,
 * timing, diagnostics, times, status and media. One DEFAULT_INSTANCE is created and registered at
 * class load. dynamicMethod serves the runtime's numbered requests with a new instance, a
 * MessageBuilder, the default or the shared parser.
 */
package unnamed;

public final class CallDetailsProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallDetailsProto DEFAULT_INSTANCE = new CallDetailsProto();
    /**
     * Presence bits for the fields; nothing in this class sets them.
     */
    public int bitField0;
    public boolean incoming;
    public String callLabel;
    public int mode;
    public boolean roaming;
    public ServiceConfigProto serviceConfig;
    public ToggleProto toggle;
    public CongestionProto congestion;
    public SignalStateProto signalState;
    public SignalStrengthProto signalStrength;
    public MarginalCoverageProto marginalCoverage;
    public TimingProto timing;
    public CallDiagnosticsProto diagnostics;
    public int callType;
    public int endState;
    public boolean forced;
    public CallTimesProto times;
    public CallStatusProto status;
    public MediaStatsProto media;
    public long timestamp;

    static {
        registerDefaultInstance(CallDetailsProto.class, DEFAULT_INSTANCE);
    }

    /**
     * callLabel starts as an empty string rather than null, while every nested message field
     * starts null.
     */
    private CallDetailsProto() {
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
                return new CallDetailsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once, then again under the class lock, so only one
                // parser is created.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallDetailsProto.class) {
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
