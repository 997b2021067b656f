/*
 * Message type that groups six nested message fields with an int field. It uses the shared
 * numbered dynamicMethod dispatch for the default instance, builder, new instance, message info
 * and parser.
 */
package unnamed;

public final class DiagnosticsReport extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DiagnosticsReport DEFAULT_INSTANCE;
    public int b;
    /**
     * The nested message fields start as null, because the private constructor assigns nothing.
     */
    public SignalInfo c;
    public TimerConfig d;
    public RadioConfigMessage e;
    public SignalMessage f;
    public ConfigInfo g;
    public ErrorInfo h;

    static {
        DiagnosticsReport diagnosticsReport = new DiagnosticsReport();
        DEFAULT_INSTANCE = diagnosticsReport;
        ProtoMessage.registerDefaultInstance(DiagnosticsReport.class, diagnosticsReport);
    }

    private DiagnosticsReport() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                // Locking on the class object guards PARSER across threads, and
                                // because PARSER is volatile, a thread that sees it non-null
                                // outside the lock sees a fully built parser.
                                synchronized (DiagnosticsReport.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new DiagnosticsReport();
            }
            Object[] objArr = {"", "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        // Number 1 always returns the byte value 1, whatever the fields hold.
        return (byte) 1;
    }
}
