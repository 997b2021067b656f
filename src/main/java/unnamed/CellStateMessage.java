/*
 * Defines a message type carrying cell-state fields: scalars, a label string and several nested
 * messages. It answers the ProtoMessage runtime's numbered requests through handleOperation. The
 * static block creates and registers one default instance, which then backs builders, the parser
 * and the default-instance request. Its schema array carries two CapabilityPredicate validators,
 * PREDICATE_2 and CALL_TYPE_PREDICATE.
 */
package unnamed;

public final class CellStateMessage extends ProtoMessage implements ProtoMessageType {
    public static final CellStateMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public boolean active_;
    public String label_;
    public long timestamp_;
    public int state_;
    public int mode_;
    public CellInfoMessage cellInfo_;
    public SignalState signal_;
    public int reason_;
    public TimingMessage timing_;
    public ToggleMessage toggle_;
    public ServiceConfigMessage serviceConfig_;
    public DiagnosticsReport voice_;
    public NetworkMessage network_;
    public StatusMessage status_;
    public SignalStrengthMessage signalStrength_;
    public ExtraMessage extra_;
    public CounterMessage counter_;
    public int count_;
    public boolean roaming_;
    public boolean forced_;

    static {
        CellStateMessage cellStateMessage = new CellStateMessage();
        DEFAULT_INSTANCE = cellStateMessage;
        registerDefaultInstance(CellStateMessage.class, cellStateMessage);
    }

    /**
     * Only two fields get non-zero starting values: label_ begins as an empty string instead of
     * null, and timestamp_ begins at -1, so an unset timestamp reads as -1 rather than 0.
     */
    private CellStateMessage() {
        String str = "";
        this.label_ = str;
        this.timestamp_ = -1;
    }

    @Override
    public final Object handleOperation(int i, Object obj) {
        // Request numbers start at 1, so the switch works on i - 1. Request 2, and any request
        // outside 1 to 7, reaches default, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", CapabilityPredicate.PREDICATE_2, "", "", "", CapabilityPredicate.CALL_TYPE_PREDICATE, "", "", ""});
            case 3:
                return new CellStateMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: it is read outside the lock, read
                // again inside it and created at most once, so racing callers get the same parser.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CellStateMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
