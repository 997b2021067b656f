/*
 * Message type carrying SIM, source, action and timing fields. A default instance, also reachable
 * as defaultInstance, is built and registered when the class loads. dynamicMethod serves numbered
 * requests with a flag byte, message info, a fresh instance, a builder, the default instance or a
 * parser made on first use.
 */
package unnamed;

public final class RecoveryEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RecoveryEvent DEFAULT_INSTANCE = new RecoveryEvent();
    public static final RecoveryEvent defaultInstance = DEFAULT_INSTANCE;
    /**
     * No code in this class writes these public fields, so the numbers and multiSim keep their
     * zero or false defaults until other code sets them.
     */
    public int moduleSource;
    public int issueSource;
    public int bits;
    public int simSlot;
    public String simOperatorName;
    public int simCarrierId;
    public boolean multiSim;
    public long duration;
    public int action;
    public int actionResult;
    public int isResolved;
    public int newError;
    public int isDefault;
    public long timestamp;

    static {
        registerDefaultInstance(RecoveryEvent.class, DEFAULT_INSTANCE);
    }

    private RecoveryEvent() {
        // Set here so the string field starts non-null on every new instance, the default one
        // included.
        this.simOperatorName = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests count from 1, so method 1 is case 0; request 2 and numbers above 7 fall to the
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RecoveryEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecoveryEvent.class) {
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
