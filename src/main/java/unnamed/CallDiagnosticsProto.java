/*
 * Message type that groups a call's diagnostic records: setup latency, signal info, emergency
 * call, emergency scan, RLF recovery and handover. Each is a nested message that starts null. One
 * DEFAULT_INSTANCE is registered at class load, and dynamicMethod hands out new instances,
 * MessageBuilders, the default and one lazily created parser.
 */
package unnamed;

public final class CallDiagnosticsProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallDiagnosticsProto DEFAULT_INSTANCE = new CallDiagnosticsProto();
    public SetupLatencyProto setupLatency;
    public int bitField0;
    public SignalInfo signalInfo;
    public EmergencyCallProto emergencyCall;
    public EmergencyScanProto emergencyScan;
    public RlfRecoveryProto rlfRecovery;
    public HandoverProto handover;

    static {
        registerDefaultInstance(CallDiagnosticsProto.class, DEFAULT_INSTANCE);
    }

    private CallDiagnosticsProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one, so numbers 1 and 3 to 7 are served. 2 and any
        // other number reach the default case, where throw null raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallDiagnosticsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallDiagnosticsProto.class) {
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
