/*
 * Holds one transmit power reading as public fields. The default instance is registered when the
 * class loads, and dynamicMethod hands the message machinery new instances, a builder, that
 * default and one shared parser.
 */
package unnamed;

/**
 * A transmit power level change of a modem metrics report as MessageConverter kind 9 reads it: the
 * level number (bit 1) and when it was taken (bit 2).
 */
public final class TxPowerEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TxPowerEvent DEFAULT_INSTANCE = new TxPowerEvent();
    public int presence;
    /**
     * powerLevel and timestampMillis start at 0, and presence at 0 too, so a fresh event marks
     * neither value as set.
     */
    public int powerLevel;
    public long timestampMillis;

    static {
        registerDefaultInstance(TxPowerEvent.class, DEFAULT_INSTANCE);
    }

    private TxPowerEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Offset by one: method 4 returns a new TxPowerEvent, method 5 a MessageBuilder over the
        // default, and method 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TxPowerEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The class lock with the repeated read of the volatile PARSER guarantees that
                    // a single DefaultInstanceParser is created and shared.
                    synchronized (TxPowerEvent.class) {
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
